/*
 * Gives a field-less option type the Parcelable contract so it can be carried in a Parcel; it
 * writes and reads no data.
 */
package zalsaza.simenheadmaster.api.apimodels.options.get;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One option. Nothing reads its values, so it keeps none.
 */
public class ApiGetListOptionsOptions implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<ApiGetListOptionsOptions> CREATOR = new Parcelable.Creator<ApiGetListOptionsOptions>() {
        @Override
        public ApiGetListOptionsOptions createFromParcel(Parcel source) {
            // Reads nothing, so every rebuilt option is a fresh empty instance.
            return new ApiGetListOptionsOptions();
        }

        @Override
        public ApiGetListOptionsOptions[] newArray(int size) {
            return new ApiGetListOptionsOptions[size];
        }
    };
}
