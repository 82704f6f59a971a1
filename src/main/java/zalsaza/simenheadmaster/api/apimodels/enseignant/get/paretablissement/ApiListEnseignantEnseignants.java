/*
 * Describes one teacher in the list response: identity, birth, diploma and career date strings, a
 * status and a phone number, plus three nested arrays for classes, disciplines and establishments.
 * All scalar values are Strings, so any date or code parsing is left to callers. The class
 * round-trips through a Parcel: writeToParcel emits all 22 fields in a set order, and
 * CREATOR.createFromParcel reads them in that same order, with each nested array going through its
 * element type's CREATOR.
 */
package zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiListEnseignantEnseignants implements Parcelable {

    private String lieu_naissance;

    private String libelle_diplome_academique;

    private String matricule;

    private String specialite;

    private String date_affectation;

    /**
     * Each element pairs a class with a discipline label (see
     * ApiListEnseignantEnseignantsClasses); the field stays null until it is set or unparcelled
     * from a non-null array.
     */
    private ApiListEnseignantEnseignantsClasses[] classes;

    private String nom;

    private String corps;

    private String prenom;

    private String date_entree_enseignement;

    private String libelle_diplome_professionnel;

    private String ien;

    private String date_entree_fonctionpublique;

    /**
     * Rebuilt with ApiListEnseignantEnseignantsDisciplines.CREATOR when unparcelled, so that type
     * must remain Parcelable with a matching CREATOR.
     */
    private ApiListEnseignantEnseignantsDisciplines[] disciplines;

    private String grade;

    private String fonction;

    /**
     * Holds one entry per establishment, each with entry and exit date strings; see
     * ApiListEnseignantEnseignantsEtablissements.
     */
    private ApiListEnseignantEnseignantsEtablissements[] etablissements;

    private String date_priseservice;

    private String date_naissance;

    private String genre;

    private String etat;

    /**
     * Its accessors come first in the class, but the field is written and read last in the parcel;
     * only the parcel order matters for the round trip, not the declaration order.
     */
    private String telephone;

    public String getTelephone()
    {
        return this.telephone;
    }

    public void setTelephone(String telephone)
    {
        this.telephone = telephone;
    }

    public String getLieu_naissance()
    {
        return this.lieu_naissance;
    }

    public void setLieu_naissance(String lieu_naissance)
    {
        this.lieu_naissance = lieu_naissance;
    }

    public String getLibelle_diplome_academique()
    {
        return this.libelle_diplome_academique;
    }

    public void setLibelle_diplome_academique(String libelle_diplome_academique)
    {
        this.libelle_diplome_academique = libelle_diplome_academique;
    }

    public String getMatricule()
    {
        return this.matricule;
    }

    public void setMatricule(String matricule)
    {
        this.matricule = matricule;
    }

    public String getSpecialite()
    {
        return this.specialite;
    }

    public void setSpecialite(String specialite)
    {
        this.specialite = specialite;
    }

    public String getDate_affectation()
    {
        return this.date_affectation;
    }

    public void setDate_affectation(String date_affectation)
    {
        this.date_affectation = date_affectation;
    }

    public ApiListEnseignantEnseignantsClasses[] getClasses()
    {
        return this.classes;
    }

    public void setClasses(ApiListEnseignantEnseignantsClasses[] classes)
    {
        this.classes = classes;
    }

    public String getNom()
    {
        return this.nom;
    }

    public void setNom(String nom)
    {
        this.nom = nom;
    }

    public String getCorps()
    {
        return this.corps;
    }

    public void setCorps(String corps)
    {
        this.corps = corps;
    }

    public String getPrenom()
    {
        return this.prenom;
    }

    public void setPrenom(String prenom)
    {
        this.prenom = prenom;
    }

    public String getDate_entree_enseignement()
    {
        return this.date_entree_enseignement;
    }

    public void setDate_entree_enseignement(String date_entree_enseignement)
    {
        this.date_entree_enseignement = date_entree_enseignement;
    }

    public String getLibelle_diplome_professionnel()
    {
        return this.libelle_diplome_professionnel;
    }

    public void setLibelle_diplome_professionnel(String libelle_diplome_professionnel)
    {
        this.libelle_diplome_professionnel = libelle_diplome_professionnel;
    }

    public String getIen()
    {
        return this.ien;
    }

    public void setIen(String ien)
    {
        this.ien = ien;
    }

    public String getDate_entree_fonctionpublique()
    {
        return this.date_entree_fonctionpublique;
    }

    public void setDate_entree_fonctionpublique(String date_entree_fonctionpublique)
    {
        this.date_entree_fonctionpublique = date_entree_fonctionpublique;
    }

    public ApiListEnseignantEnseignantsDisciplines[] getDisciplines()
    {
        return this.disciplines;
    }

    public void setDisciplines(ApiListEnseignantEnseignantsDisciplines[] disciplines)
    {
        this.disciplines = disciplines;
    }

    public String getGrade()
    {
        return this.grade;
    }

    public void setGrade(String grade)
    {
        this.grade = grade;
    }

    public String getFonction()
    {
        return this.fonction;
    }

    public void setFonction(String fonction)
    {
        this.fonction = fonction;
    }

    public ApiListEnseignantEnseignantsEtablissements[] getEtablissements()
    {
        return this.etablissements;
    }

    public void setEtablissements(ApiListEnseignantEnseignantsEtablissements[] etablissements)
    {
        this.etablissements = etablissements;
    }

    public String getDate_priseservice()
    {
        return this.date_priseservice;
    }

    public void setDate_priseservice(String date_priseservice)
    {
        this.date_priseservice = date_priseservice;
    }

    public String getDate_naissance()
    {
        return this.date_naissance;
    }

    public void setDate_naissance(String date_naissance)
    {
        this.date_naissance = date_naissance;
    }

    public String getGenre()
    {
        return this.genre;
    }

    public void setGenre(String genre)
    {
        this.genre = genre;
    }

    public String getEtat()
    {
        return this.etat;
    }

    public void setEtat(String etat)
    {
        this.etat = etat;
    }

    /**
     * Returns 0, declaring that none of this object's own fields hold file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Three typed arrays sit among the strings, in the sixth, fourteenth and seventeenth
     * positions. Each one writes its length first (or -1 for null), then a presence marker and the
     * fields for each element. The reader must therefore consume them with createTypedArray at
     * exactly the same points.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.lieu_naissance);
        dest.writeString(this.libelle_diplome_academique);
        dest.writeString(this.matricule);
        dest.writeString(this.specialite);
        dest.writeString(this.date_affectation);
        // The nested elements receive the same flags value that was passed to this call.
        dest.writeTypedArray(this.classes, flags);
        dest.writeString(this.nom);
        dest.writeString(this.corps);
        dest.writeString(this.prenom);
        dest.writeString(this.date_entree_enseignement);
        dest.writeString(this.libelle_diplome_professionnel);
        dest.writeString(this.ien);
        dest.writeString(this.date_entree_fonctionpublique);
        dest.writeTypedArray(this.disciplines, flags);
        dest.writeString(this.grade);
        dest.writeString(this.fonction);
        dest.writeTypedArray(this.etablissements, flags);
        dest.writeString(this.date_priseservice);
        dest.writeString(this.date_naissance);
        dest.writeString(this.genre);
        dest.writeString(this.etat);
        dest.writeString(this.telephone);
    }

    /**
     * Must remain a public static final field named CREATOR, because the framework looks it up
     * when unparcelling this type, including when it rebuilds the enseignants array in
     * ApiListEnseignant.
     */
    public static final Creator<ApiListEnseignantEnseignants> CREATOR = new Creator<ApiListEnseignantEnseignants>() {
        @Override
        public ApiListEnseignantEnseignants createFromParcel(Parcel source)
        {
            // Writes straight to the private fields, which the anonymous class can do because it
            // is nested in this class.
            ApiListEnseignantEnseignants item = new ApiListEnseignantEnseignants();
            item.lieu_naissance = source.readString();
            item.libelle_diplome_academique = source.readString();
            item.matricule = source.readString();
            item.specialite = source.readString();
            item.date_affectation = source.readString();
            // Sixth in the sequence, matching writeTypedArray(this.classes) in writeToParcel; an
            // array written as -1 because it was null is restored as null.
            item.classes = source.createTypedArray(ApiListEnseignantEnseignantsClasses.CREATOR);
            item.nom = source.readString();
            item.corps = source.readString();
            item.prenom = source.readString();
            item.date_entree_enseignement = source.readString();
            item.libelle_diplome_professionnel = source.readString();
            item.ien = source.readString();
            item.date_entree_fonctionpublique = source.readString();
            item.disciplines = source.createTypedArray(ApiListEnseignantEnseignantsDisciplines.CREATOR);
            item.grade = source.readString();
            item.fonction = source.readString();
            // Reading etablissements with a different CREATOR, or in a different slot, would
            // misread the stream and corrupt every later field, through telephone.
            item.etablissements = source.createTypedArray(ApiListEnseignantEnseignantsEtablissements.CREATOR);
            item.date_priseservice = source.readString();
            item.date_naissance = source.readString();
            item.genre = source.readString();
            item.etat = source.readString();
            item.telephone = source.readString();

            return item;
        }

        // Allocates an array whose entries all start as null; the framework uses it when
        // unparcelling arrays of teacher records.
        @Override
        public ApiListEnseignantEnseignants[] newArray(int size)
        {
            return new ApiListEnseignantEnseignants[size];
        }
    };
}
