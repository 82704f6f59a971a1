/*
 * Holds one teacher record returned by an import request, with a code and message alongside the
 * teacher's identity, career strings and an array of discipline entries, and lets Android pass it
 * between components inside a Parcel. writeToParcel flattens the fields in one fixed sequence, and
 * CREATOR.createFromParcel reads them back in exactly that sequence, so the two lists together
 * define a single format that must change as one. The disciplines array is delegated to
 * Api_Import_EnseignantDisciplines.CREATOR, which makes that class part of the same format. Every
 * other value is carried as a plain String that may be null.
 */
package zalsaza.simenheadmaster.api.apimodels.enseignant.get.importenseignant;

import android.os.Parcel;
import android.os.Parcelable;

public class Api_Import_Enseignant implements Parcelable
{
    private String code;

    private String matricule;

    private String specialite;

    private String date_affectation;

    private String message;

    private String nom;

    private String corps;

    private String prenom;

    private String ien;

    private Api_Import_EnseignantDisciplines[] disciplines;

    private String grade;

    private String fonction;

    private String date_priseservice;

    /**
     * Reached through getTelephone and setTelephone rather than through accessors named after the
     * field; it is the last value written to the parcel and the last read back.
     */
    private String tel;

    public String getTelephone()
    {
        return this.tel;
    }

    public void setTelephone(String telephone)
    {
        this.tel = telephone;
    }

    public String getCode()
    {
        return this.code;
    }

    public void setCode(String code)
    {
        this.code = code;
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

    public String getMessage()
    {
        return this.message;
    }

    public void setMessage(String message)
    {
        this.message = message;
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

    public String getIen()
    {
        return this.ien;
    }

    public void setIen(String ien)
    {
        this.ien = ien;
    }

    public Api_Import_EnseignantDisciplines[] getDisciplines()
    {
        return this.disciplines;
    }

    public void setDisciplines(Api_Import_EnseignantDisciplines[] disciplines)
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

    public String getDate_priseservice()
    {
        return this.date_priseservice;
    }

    public void setDate_priseservice(String date_priseservice)
    {
        this.date_priseservice = date_priseservice;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel needs no special-object
     * flag.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes the fields in a fixed sequence that createFromParcel mirrors one for one. Inserting,
     * removing or reordering a line here without the same change there shifts every later value
     * into the wrong field; for example, dropping the grade line would leave grade holding
     * fonction's string and tel receiving nothing valid.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.code);
        dest.writeString(this.matricule);
        dest.writeString(this.specialite);
        dest.writeString(this.date_affectation);
        dest.writeString(this.message);
        dest.writeString(this.nom);
        dest.writeString(this.corps);
        dest.writeString(this.prenom);
        dest.writeString(this.ien);
        // writeTypedArray records the length before the elements, or -1 when the array is null, so
        // a null disciplines array comes back as null rather than as an empty array. The flags are
        // passed on to each element's own writeToParcel.
        dest.writeTypedArray(this.disciplines, flags);
        dest.writeString(this.grade);
        dest.writeString(this.fonction);
        dest.writeString(this.date_priseservice);
        dest.writeString(this.tel);
    }

    /**
     * Required by the Parcelable contract: Android looks up this public static field by name to
     * rebuild instances, so it must keep its name and modifiers.
     */
    public static final Creator<Api_Import_Enseignant> CREATOR = new Creator<Api_Import_Enseignant>()
    {
        public Api_Import_Enseignant createFromParcel(Parcel source)
        {
            // Fields are assigned directly on a fresh instance made with the no-argument
            // constructor, without going through the setters.
            Api_Import_Enseignant item = new Api_Import_Enseignant();
            item.code = source.readString();
            item.matricule = source.readString();
            item.specialite = source.readString();
            item.date_affectation = source.readString();
            item.message = source.readString();
            item.nom = source.readString();
            item.corps = source.readString();
            item.prenom = source.readString();
            item.ien = source.readString();
            // Reads the length written by writeTypedArray and builds each element with the
            // disciplines type's own CREATOR, in the same slot where writeToParcel put the array.
            item.disciplines = source.createTypedArray(Api_Import_EnseignantDisciplines.CREATOR);
            item.grade = source.readString();
            item.fonction = source.readString();
            item.date_priseservice = source.readString();
            item.tel = source.readString();

            return item;
        }

        // Called by the framework to allocate arrays when a whole array of these objects is
        // unparcelled; every entry starts as null.
        public Api_Import_Enseignant[] newArray(int size)
        {
            return new Api_Import_Enseignant[size];
        }
    };
}
