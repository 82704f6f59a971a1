/*
 * Holds one serie as an id and a label string and makes it Parcelable, with writeToParcel and
 * CREATOR.createFromParcel using the same order, id then libelle.
 */
package zalsaza.simenheadmaster.api.apimodels.divers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One serie: its id and label.
 */
public class ApiSeriesSeries implements Parcelable {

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

    public static final Parcelable.Creator<ApiSeriesSeries> CREATOR = new Parcelable.Creator<ApiSeriesSeries>() {
        @Override
        public ApiSeriesSeries createFromParcel(Parcel source) {
            ApiSeriesSeries item = new ApiSeriesSeries();
            item.id = source.readString();
            // Read second because it was written second; reading libelle first would swap the two
            // values.
            item.libelle = source.readString();
            return item;
        }

        @Override
        public ApiSeriesSeries[] newArray(int size) {
            // Returns an array of the given size with every slot null; Android fills it with
            // createFromParcel results.
            return new ApiSeriesSeries[size];
        }
    };
}
