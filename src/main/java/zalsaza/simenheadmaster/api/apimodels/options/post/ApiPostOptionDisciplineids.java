/*
 * Gives a field-less type the Parcelable contract; writeToParcel writes no bytes and
 * createFromParcel reads none, so a round trip yields a new empty instance.
 */
package zalsaza.simenheadmaster.api.apimodels.options.post;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One discipline entry of a posted option. Nothing sets its values, so it keeps none.
 */
public class ApiPostOptionDisciplineids implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; a field added here needs a matching read in createFromParcel at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<ApiPostOptionDisciplineids> CREATOR = new Parcelable.Creator<ApiPostOptionDisciplineids>() {
        @Override
        public ApiPostOptionDisciplineids createFromParcel(Parcel source) {
            return new ApiPostOptionDisciplineids();
        }

        @Override
        public ApiPostOptionDisciplineids[] newArray(int size) {
            return new ApiPostOptionDisciplineids[size];
        }
    };
}
