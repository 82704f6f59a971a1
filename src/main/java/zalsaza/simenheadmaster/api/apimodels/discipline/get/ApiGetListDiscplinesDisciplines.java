/*
 * Holds one discipline as an id and a label string and makes it Parcelable; the writer and
 * CREATOR.createFromParcel share the order id then libelle.
 */
package zalsaza.simenheadmaster.api.apimodels.discipline.get;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One discipline of the disciplines list: its id and label.
 */
public class ApiGetListDiscplinesDisciplines implements Parcelable {

    private String id;
    private String libelle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order below must stay the same as this write order.
        dest.writeString(this.id);
        dest.writeString(this.libelle);
    }

    /**
     * Android finds this creator by the field name CREATOR, and arrays of this type are rebuilt
     * through newArray and createFromParcel.
     */
    public static final Parcelable.Creator<ApiGetListDiscplinesDisciplines> CREATOR = new Parcelable.Creator<ApiGetListDiscplinesDisciplines>() {
        @Override
        public ApiGetListDiscplinesDisciplines createFromParcel(Parcel source) {
            ApiGetListDiscplinesDisciplines item = new ApiGetListDiscplinesDisciplines();
            item.id = source.readString();
            // The second read takes the second written string; with id "7" and libelle "Maths"
            // written in that order, item gets id "7" and libelle "Maths".
            item.libelle = source.readString();
            return item;
        }

        @Override
        public ApiGetListDiscplinesDisciplines[] newArray(int size) {
            return new ApiGetListDiscplinesDisciplines[size];
        }
    };
}
