/*
 * Carries a response made of a code, a message and an array of ApiListSectionParCodeCycleSections,
 * and flattens it into an Android Parcel. Both writeToParcel and the CREATOR handle the two
 * strings first and then the typed array. The read order must match the write order.
 */
package zalsaza.simenheadmaster.api.apimodels.divers;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiListSectionParCodeCycle implements Parcelable {
    private String code;
    private String message;
    private ApiListSectionParCodeCycleSections[] sections;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ApiListSectionParCodeCycleSections[] getSections() {
        return sections;
    }

    public void setSections(ApiListSectionParCodeCycleSections[] sections) {
        this.sections = sections;
    }

    public static final Creator<ApiListSectionParCodeCycle> CREATOR = new Creator<ApiListSectionParCodeCycle>() {
        @Override
        public ApiListSectionParCodeCycle createFromParcel(Parcel source) {

            ApiListSectionParCodeCycle sectionParCodeCycle = new ApiListSectionParCodeCycle();

            sectionParCodeCycle.code = source.readString();
            sectionParCodeCycle.message  = source.readString();
            // ApiListSectionParCodeCycleSections.CREATOR rebuilds each element. A null sections
            // array written by writeTypedArray comes back as null, not as an empty array, so
            // callers of getSections must allow for null.
            sectionParCodeCycle.sections  = source.createTypedArray(ApiListSectionParCodeCycleSections.CREATOR);


            return sectionParCodeCycle;
        }

        @Override
        public ApiListSectionParCodeCycle[] newArray(int size) {
            return new ApiListSectionParCodeCycle[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(code);
        dest.writeString(message);
        // flags is passed on to each element's writeToParcel. The array goes last, after both
        // strings, matching the read sequence in createFromParcel.
        dest.writeTypedArray(sections, flags);
    }
}
