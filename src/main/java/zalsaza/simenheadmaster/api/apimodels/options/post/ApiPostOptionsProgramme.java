/*
 * Wraps a single array of ApiPostOptionsProgrammePostoptions with a getter, a setter and
 * Parcelable support. The whole payload is delegated to the element type's writeToParcel and
 * CREATOR.
 */
package zalsaza.simenheadmaster.api.apimodels.options.post;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiPostOptionsProgramme implements Parcelable {


    /**
     * The array stays null until it is set or unparceled, and a null array is written and restored
     * as null, not as an empty array.
     */
    private ApiPostOptionsProgrammePostoptions[] postoptions;

    public ApiPostOptionsProgrammePostoptions[] getPostoptions() {
        return postoptions;
    }

    public void setPostoptions(ApiPostOptionsProgrammePostoptions[] postoptions) {
        this.postoptions = postoptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(this.postoptions, flags);
    }

    public static final Creator<ApiPostOptionsProgramme> CREATOR = new Creator<ApiPostOptionsProgramme>() {
        @Override
        public ApiPostOptionsProgramme createFromParcel(Parcel source) {
            ApiPostOptionsProgramme newInstance = new ApiPostOptionsProgramme();
            // Returns null when the Parcel recorded a null array, so callers of getPostoptions
            // must handle null.
            newInstance.postoptions = source.createTypedArray(ApiPostOptionsProgrammePostoptions.CREATOR);
            return newInstance;
        }

        @Override
        public ApiPostOptionsProgramme[] newArray(int size) {
            return new ApiPostOptionsProgramme[size];
        }
    };
}
