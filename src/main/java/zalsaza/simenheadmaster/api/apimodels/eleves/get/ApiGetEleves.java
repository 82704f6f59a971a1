/*
 * Makes the student list response Parcelable: code, then the eleves array element by element, then
 * message, and createFromParcel reads them back in exactly that order.
 */
package zalsaza.simenheadmaster.api.apimodels.eleves.get;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Students of a school: a code, the eleves array and a message.
 */
public class ApiGetEleves implements Parcelable {

    private String code;
    private ApiGetElevesEleves[] eleves;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ApiGetElevesEleves[] getEleves() {
        return eleves;
    }

    public void setEleves(ApiGetElevesEleves[] eleves) {
        this.eleves = eleves;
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
        // The read order below must stay the same as this write order.
        dest.writeString(this.code);
        // writeTypedArray writes the length, or -1 for a null array, then for each element a null
        // marker and that element's writeToParcel output.
        dest.writeTypedArray(this.eleves, flags);
        // Written after the array, so it is read only after every element has been read.
        dest.writeString(this.message);
    }

    public static final Parcelable.Creator<ApiGetEleves> CREATOR = new Parcelable.Creator<ApiGetEleves>() {
        @Override
        public ApiGetEleves createFromParcel(Parcel source) {
            ApiGetEleves item = new ApiGetEleves();
            item.code = source.readString();
            // createTypedArray returns null when the length is -1, so a missing eleves array comes
            // back as null, not empty; reading each element is left to ApiGetElevesEleves.CREATOR.
            item.eleves = source.createTypedArray(ApiGetElevesEleves.CREATOR);
            item.message = source.readString();
            return item;
        }

        @Override
        public ApiGetEleves[] newArray(int size) {
            return new ApiGetEleves[size];
        }
    };
}
