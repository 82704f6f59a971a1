/*
 * Holds a code, a message and an array of ApiGetOptionsByIdProgrammeDisciplines, with getters,
 * setters and Parcelable support. The Parcel order is code, disciplines, message, which differs
 * from the field declaration order. createFromParcel follows the Parcel order, and that order, not
 * the declarations, is what the two methods must keep in step.
 */
package zalsaza.simenheadmaster.api.apimodels.options.get;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiGetOptionsByIdProgramme implements Parcelable {

    private String code;
    private String message;
    private ApiGetOptionsByIdProgrammeDisciplines[] disciplines;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ApiGetOptionsByIdProgrammeDisciplines[] getDisciplines() {
        return disciplines;
    }

    public void setDisciplines(ApiGetOptionsByIdProgrammeDisciplines[] disciplines) {
        this.disciplines = disciplines;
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
        // An empty array and a null array stay distinct: length 0 rebuilds as an empty array,
        // while null is written as -1 and read back as null.
        dest.writeTypedArray(this.disciplines, flags);
        dest.writeString(this.message);
    }

    public static final Creator<ApiGetOptionsByIdProgramme> CREATOR = new Creator<ApiGetOptionsByIdProgramme>() {
        @Override
        public ApiGetOptionsByIdProgramme createFromParcel(Parcel source) {
            ApiGetOptionsByIdProgramme newInstance = new ApiGetOptionsByIdProgramme();
            newInstance.code = source.readString();
            newInstance.disciplines = source.createTypedArray(ApiGetOptionsByIdProgrammeDisciplines.CREATOR);
            newInstance.message = source.readString();
            return newInstance;
        }

        @Override
        public ApiGetOptionsByIdProgramme[] newArray(int size) {
            return new ApiGetOptionsByIdProgramme[size];
        }
    };
}
