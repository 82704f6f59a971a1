/*
 * Groups a code string, a message string and an array of ApiGetListOptionsOptions, and implements
 * Parcelable by writing the two strings around the typed array. The array is flattened element by
 * element through each element's own writeToParcel and rebuilt with that type's CREATOR.
 */
package zalsaza.simenheadmaster.api.apimodels.options.get;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiGetListOptions implements Parcelable{

    private String code;
    private ApiGetListOptionsOptions[] options;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ApiGetListOptionsOptions[] getOptions() {
        return options;
    }

    public void setOptions(ApiGetListOptionsOptions[] options) {
        this.options = options;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        // writeTypedArray records the length first, or -1 for a null array, so a null options
        // array comes back as null rather than as an empty array.
        dest.writeTypedArray(this.options, flags);
        dest.writeString(this.message);
    }

    public static final Creator<ApiGetListOptions> CREATOR = new Creator<ApiGetListOptions>() {
        @Override
        public ApiGetListOptions createFromParcel(Parcel source) {
            ApiGetListOptions newInstance = new ApiGetListOptions();
            newInstance.code = source.readString();
            // This read must sit between the two string reads to match the write order, because
            // the array's length and elements occupy the slots before message.
            newInstance.options = source.createTypedArray(ApiGetListOptionsOptions.CREATOR);
            newInstance.message = source.readString();
            return newInstance;
        }

        @Override
        public ApiGetListOptions[] newArray(int size) {
            return new ApiGetListOptions[size];
        }
    };
}
