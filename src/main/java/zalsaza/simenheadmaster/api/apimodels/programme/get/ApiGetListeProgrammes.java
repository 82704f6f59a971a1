/*
 * Wraps a code string, a message string and an array of ApiGetListeProgrammesProgrammes for
 * passing through an Android Parcel. Its layout mirrors ApiGetListeContenuProgramme, but its
 * entries carry no disciplines array. writeToParcel and CREATOR both use the order code,
 * programmes, message, and each entry is rebuilt through ApiGetListeProgrammesProgrammes.CREATOR.
 */
package zalsaza.simenheadmaster.api.apimodels.programme.get;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiGetListeProgrammes implements Parcelable{


    public static final Creator<ApiGetListeProgrammes> CREATOR = new Creator<ApiGetListeProgrammes>() {
        @Override
        public ApiGetListeProgrammes createFromParcel(Parcel source) {

            ApiGetListeProgrammes apiGetListeProgrammes;
            apiGetListeProgrammes = new ApiGetListeProgrammes();
            apiGetListeProgrammes.code = source.readString();
            // Reads the array's length prefix and elements before message; a null programmes array
            // is restored as null, so callers of getProgrammes should allow for that.
            apiGetListeProgrammes.programmes = source.createTypedArray(ApiGetListeProgrammesProgrammes.CREATOR);
            apiGetListeProgrammes.message = source.readString();
            return apiGetListeProgrammes;
        }

        @Override
        public ApiGetListeProgrammes[] newArray(int size) {
            return new ApiGetListeProgrammes[size];
        }
    };

    private String code;
    private String message;

    private ApiGetListeProgrammesProgrammes[] programmes;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ApiGetListeProgrammesProgrammes[] getProgrammes() {
        return programmes;
    }

    public void setProgrammes(ApiGetListeProgrammesProgrammes[] programmes) {
        this.programmes = programmes;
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
        dest.writeTypedArray(this.programmes, flags);
        dest.writeString(this.message);
    }
}
