/*
 * Holds three string fields for one entry of the records array in ApiTypeBatiment. The fields are
 * written in writeToParcel and read back in CREATOR in the same order: libelle, etat, id.
 */
package zalsaza.simenheadmaster.api.apimodels.batiments.sandbox;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiTypeBatimentRecords implements Parcelable {

    private String libelle_type_batiments;
    private String etat_type_batiments;
    private String id_type_batiments;

    public String getLibelle_type_batiments() {
        return libelle_type_batiments;
    }

    public void setLibelle_type_batiments(String libelle_type_batiments) {
        this.libelle_type_batiments = libelle_type_batiments;
    }

    public String getEtat_type_batiments() {
        return etat_type_batiments;
    }

    public void setEtat_type_batiments(String etat_type_batiments) {
        this.etat_type_batiments = etat_type_batiments;
    }

    public String getId_type_batiments() {
        return id_type_batiments;
    }

    public void setId_type_batiments(String id_type_batiments) {
        this.id_type_batiments = id_type_batiments;
    }

    /**
     * ApiTypeBatiment uses this CREATOR in createTypedArray, so each array element is rebuilt
     * here.
     */
    public static final Parcelable.Creator<ApiTypeBatimentRecords> CREATOR = new Parcelable.Creator<ApiTypeBatimentRecords>() {
        @Override
        public ApiTypeBatimentRecords createFromParcel(Parcel source) {
            // The reads must follow the write order in writeToParcel exactly. Because Parcel
            // values carry no names, a reordered line would move a value into the wrong field. For
            // example, etat could end up in libelle.
            ApiTypeBatimentRecords apiTypeBatimentRecords = new ApiTypeBatimentRecords();
            apiTypeBatimentRecords.libelle_type_batiments = source.readString();
            apiTypeBatimentRecords.etat_type_batiments = source.readString();
            apiTypeBatimentRecords.id_type_batiments = source.readString();
            return apiTypeBatimentRecords;
        }

        @Override
        public ApiTypeBatimentRecords[] newArray(int size) {
            return new ApiTypeBatimentRecords[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the one that createFromParcel expects.
        dest.writeString(this.libelle_type_batiments);
        dest.writeString(this.etat_type_batiments);
        dest.writeString(this.id_type_batiments);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
