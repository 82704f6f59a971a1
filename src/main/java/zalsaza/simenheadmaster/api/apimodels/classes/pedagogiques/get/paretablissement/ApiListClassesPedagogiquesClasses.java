/*
 * Holds six string fields for one entry of a listing as an Android Parcelable. writeToParcel
 * writes the fields in a fixed order: libelle, salle_fixe, serie, libelle_salle_fixe, id, niveau.
 * CREATOR rebuilds an instance by reading them back in that same order.
 */
package zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiListClassesPedagogiquesClasses implements Parcelable {

    /**
     * Every value is kept as a plain string with no checks. A null value passes through parcelling
     * unchanged.
     */
    private String libelle;
    private String salle_fixe;
    private String serie;
    private String libelle_salle_fixe;
    private String id;
    private String niveau;

    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public String getSalle_fixe() {
        return salle_fixe;
    }

    public void setSalle_fixe(String salle_fixe) {
        this.salle_fixe = salle_fixe;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getLibelle_salle_fixe() {
        return libelle_salle_fixe;
    }

    public void setLibelle_salle_fixe(String libelle_salle_fixe) {
        this.libelle_salle_fixe = libelle_salle_fixe;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNiveau() {
        return niveau;
    }

    public void setNiveau(String niveau) {
        this.niveau = niveau;
    }

    /**
     * The framework finds this static field by its exact name when it unparcels the class.
     */
    public static final Parcelable.Creator<ApiListClassesPedagogiquesClasses> CREATOR = new Parcelable.Creator<ApiListClassesPedagogiquesClasses>() {
        @Override
        public ApiListClassesPedagogiquesClasses createFromParcel(Parcel source) {
            // Each read matches one write in writeToParcel, position for position. If a field were
            // added to only one of the two methods, every read after it would shift and the later
            // values would come out wrong.
            ApiListClassesPedagogiquesClasses apiListClassesPedagogiquesClasses = new ApiListClassesPedagogiquesClasses();
            apiListClassesPedagogiquesClasses.libelle = source.readString();
            apiListClassesPedagogiquesClasses.salle_fixe = source.readString();
            apiListClassesPedagogiquesClasses.serie = source.readString();
            apiListClassesPedagogiquesClasses.libelle_salle_fixe = source.readString();
            apiListClassesPedagogiquesClasses.id = source.readString();
            apiListClassesPedagogiquesClasses.niveau = source.readString();
            return apiListClassesPedagogiquesClasses;
        }

        @Override
        public ApiListClassesPedagogiquesClasses[] newArray(int size) {
            return new ApiListClassesPedagogiquesClasses[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be mirrored in createFromParcel.
        dest.writeString(this.libelle);
        dest.writeString(this.salle_fixe);
        dest.writeString(this.serie);
        dest.writeString(this.libelle_salle_fixe);
        dest.writeString(this.id);
        dest.writeString(this.niveau);
    }
}
