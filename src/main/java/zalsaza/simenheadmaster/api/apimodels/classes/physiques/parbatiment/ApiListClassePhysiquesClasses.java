/*
 * Holds one physical room entry as strings plus an array of equipment entries, and flattens it
 * into an Android Parcel so it can travel between components. writeToParcel writes the eight
 * values in a fixed order, and CREATOR.createFromParcel reads them back in that same order into a
 * fresh instance. Parcel reads are positional, so the two sequences must stay aligned: a field
 * added to one and not the other shifts every later value.
 */
package zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiListClassePhysiquesClasses implements Parcelable {
    private String longueur;
    private String capacite;
    /**
     * Nested equipment entries, parcelled through their own CREATOR, so that type's read and write
     * order must match as well.
     */
    private ApiListClassePhysiquesClassesEquipement[] equipements;
    private String largeur;
    private String libelle;
    private String id;
    private String id_type_salle;

    public String getLongueur ()
    {
        return longueur;
    }

    public void setLongueur (String longueur)
    {
        this.longueur = longueur;
    }

    public String getCapacite ()
    {
        return capacite;
    }

    public void setCapacite (String capacite)
    {
        this.capacite = capacite;
    }

    public ApiListClassePhysiquesClassesEquipement[] getEquipement ()
    {
        return equipements;
    }

    public void setEquipement (ApiListClassePhysiquesClassesEquipement[] equipements)
    {
        this.equipements = equipements;
    }

    public String getLargeur ()
    {
        return largeur;
    }

    public void setLargeur (String largeur)
    {
        this.largeur = largeur;
    }

    public String getLibelle ()
    {
        return libelle;
    }

    public void setLibelle (String libelle)
    {
        this.libelle = libelle;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getId_type_salle ()
    {
        return id_type_salle;
    }

    public void setId_type_salle (String id_type_salle)
    {
        this.id_type_salle = id_type_salle;
    }

    public String getLibelle_type_salle ()
    {
        return libelle_type_salle;
    }

    public void setLibelle_type_salle (String libelle_type_salle)
    {
        this.libelle_type_salle = libelle_type_salle;
    }

    /**
     * Declared after the accessors but still part of the parcel: it is the last value written and
     * the last read.
     */
    private String libelle_type_salle;



    public static final Parcelable.Creator<ApiListClassePhysiquesClasses> CREATOR = new Parcelable.Creator<ApiListClassePhysiquesClasses>() {
        @Override
        public ApiListClassePhysiquesClasses createFromParcel(Parcel source) {
            ApiListClassePhysiquesClasses apiListClassePhysiquesClasses = new ApiListClassePhysiquesClasses();
            apiListClassePhysiquesClasses.longueur = source.readString();
            apiListClassePhysiquesClasses.capacite = source.readString();
            // createTypedArray consumes the length prefix that writeTypedArray emits, so a null
            // array comes back as null and an empty one as empty.
            apiListClassePhysiquesClasses.equipements = source.createTypedArray(ApiListClassePhysiquesClassesEquipement.CREATOR);
            apiListClassePhysiquesClasses.largeur = source.readString();
            apiListClassePhysiquesClasses.libelle = source.readString();
            apiListClassePhysiquesClasses.id = source.readString();
            apiListClassePhysiquesClasses.id_type_salle = source.readString();
            apiListClassePhysiquesClasses.libelle_type_salle = source.readString();
            return apiListClassePhysiquesClasses;
        }

        @Override
        public ApiListClassePhysiquesClasses[] newArray(int size) {
            return new ApiListClassePhysiquesClasses[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.longueur);
        dest.writeString(this.capacite);
        // The flags are passed on so each equipment entry is written with the same context as its
        // parent.
        dest.writeTypedArray(this.equipements, flags);
        dest.writeString(this.largeur);
        dest.writeString(this.libelle);
        dest.writeString(this.id);
        dest.writeString(this.id_type_salle);
        dest.writeString(this.libelle_type_salle);
    }
}
