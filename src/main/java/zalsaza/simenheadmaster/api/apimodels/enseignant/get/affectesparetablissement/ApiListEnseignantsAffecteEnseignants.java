/*
 * Holds sixteen string fields for one element of the array in ApiListEnseignantsAffecte, and
 * converts it to and from an Android Parcel. Most accessors follow their field names, but the tel
 * field is reached through getTelephone and setTelephone. writeToParcel and
 * CREATOR.createFromParcel walk the fields in the same positional order, which follows the field
 * declarations, not the accessor listing; genre and tel come last in both.
 */
package zalsaza.simenheadmaster.api.apimodels.enseignant.get.affectesparetablissement;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiListEnseignantsAffecteEnseignants implements Parcelable {

    private String lieu_naissance;
    private String libelle_diplome_academique;
    private String matricule;
    private String specialite;
    private String nom;
    private String corps;
    private String prenom;
    private String date_entree_enseignement;
    private String libelle_diplome_professionnel;
    private String ien;
    private String date_entree_fonctionpublique;
    private String grade;
    private String fonction;
    private String date_naissance;
    private String genre;
    /**
     * This field is exposed only through getTelephone and setTelephone, whose names differ from
     * the field's.
     */
    private String tel;

    /**
     * Returns null until setTelephone is called, or until the object is rebuilt from a Parcel that
     * carried a value.
     */
    public String getTelephone() {
        return tel;
    }
    public void setTelephone(String telephone) {
        this.tel = telephone;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getLieu_naissance() {
        return lieu_naissance;
    }

    public void setLieu_naissance(String lieu_naissance) {
        this.lieu_naissance = lieu_naissance;
    }

    public String getLibelle_diplome_academique() {
        return libelle_diplome_academique;
    }

    public void setLibelle_diplome_academique(String libelle_diplome_academique) {
        this.libelle_diplome_academique = libelle_diplome_academique;
    }

    public String getMatricule() {
        return matricule;
    }

    public void setMatricule(String matricule) {
        this.matricule = matricule;
    }

    public String getSpecialite() {
        return specialite;
    }

    public void setSpecialite(String specialite) {
        this.specialite = specialite;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getCorps() {
        return corps;
    }

    public void setCorps(String corps) {
        this.corps = corps;
    }

    public String getPrenom() {
        return prenom;
    }

    public void setPrenom(String prenom) {
        this.prenom = prenom;
    }

    public String getDate_entree_enseignement() {
        return date_entree_enseignement;
    }

    public void setDate_entree_enseignement(String date_entree_enseignement) {
        this.date_entree_enseignement = date_entree_enseignement;
    }

    public String getLibelle_diplome_professionnel() {
        return libelle_diplome_professionnel;
    }

    public void setLibelle_diplome_professionnel(String libelle_diplome_professionnel) {
        this.libelle_diplome_professionnel = libelle_diplome_professionnel;
    }

    public String getIen() {
        return ien;
    }

    public void setIen(String ien) {
        this.ien = ien;
    }

    public String getDate_entree_fonctionpublique() {
        return date_entree_fonctionpublique;
    }

    public void setDate_entree_fonctionpublique(String date_entree_fonctionpublique) {
        this.date_entree_fonctionpublique = date_entree_fonctionpublique;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getFonction() {
        return fonction;
    }

    public void setFonction(String fonction) {
        this.fonction = fonction;
    }

    public String getDate_naissance() {
        return date_naissance;
    }

    public void setDate_naissance(String date_naissance) {
        this.date_naissance = date_naissance;
    }

    @Override
    public int describeContents() {
        // Only strings are written, with no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout: the fields as declared, from lieu_naissance through
        // date_naissance, then genre and tel. The accessors list tel and genre first, so use the
        // field declarations, not the getters, as the guide when editing this sequence.
        dest.writeString(this.lieu_naissance);
        dest.writeString(this.libelle_diplome_academique);
        dest.writeString(this.matricule);
        dest.writeString(this.specialite);
        dest.writeString(this.nom);
        dest.writeString(this.corps);
        dest.writeString(this.prenom);
        dest.writeString(this.date_entree_enseignement);
        dest.writeString(this.libelle_diplome_professionnel);
        dest.writeString(this.ien);
        dest.writeString(this.date_entree_fonctionpublique);
        dest.writeString(this.grade);
        dest.writeString(this.fonction);
        dest.writeString(this.date_naissance);
        // genre and tel follow date_naissance. A reader that stopped after date_naissance would
        // leave these two values in the Parcel, and the data after them would be misread.
        dest.writeString(this.genre);
        dest.writeString(this.tel);
    }

    public static final Creator<ApiListEnseignantsAffecteEnseignants> CREATOR = new Creator<ApiListEnseignantsAffecteEnseignants>() {
        @Override
        public ApiListEnseignantsAffecteEnseignants createFromParcel(Parcel source) {
            // Each readString consumes the next value in write order. For example, with matricule
            // set and nom null, the third read returns matricule and the fifth returns null,
            // matching what writeToParcel put in those positions.
            ApiListEnseignantsAffecteEnseignants model = new ApiListEnseignantsAffecteEnseignants();
            model.lieu_naissance = source.readString();
            model.libelle_diplome_academique = source.readString();
            model.matricule = source.readString();
            model.specialite = source.readString();
            model.nom = source.readString();
            model.corps = source.readString();
            model.prenom = source.readString();
            model.date_entree_enseignement = source.readString();
            model.libelle_diplome_professionnel = source.readString();
            model.ien = source.readString();
            model.date_entree_fonctionpublique = source.readString();
            model.grade = source.readString();
            model.fonction = source.readString();
            model.date_naissance = source.readString();
            // These two reads must stay last to match writeToParcel. Moving tel up to match its
            // accessor's position would swap its value with whichever field then sits in that
            // slot.
            model.genre = source.readString();
            model.tel = source.readString();
            return model;
        }

        @Override
        public ApiListEnseignantsAffecteEnseignants[] newArray(int size) {
            return new ApiListEnseignantsAffecteEnseignants[size];
        }
    };
}
