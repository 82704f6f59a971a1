/*
 * Wraps a code string, a message string and an array of ApiGetListeContenuProgrammeProgrammes so
 * the whole list can travel in an Android Parcel. The order written is code, then the programmes
 * array, then message, which differs from the field declaration order. CREATOR must read in that
 * exact order, or message would be taken from the array's bytes.
 */
package zalsaza.simenheadmaster.api.apimodels.programme.get;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiGetListeContenuProgramme implements Parcelable{


    public static final Creator<ApiGetListeContenuProgramme> CREATOR = new Creator<ApiGetListeContenuProgramme>() {
        @Override
        public ApiGetListeContenuProgramme createFromParcel(Parcel source) {

            ApiGetListeContenuProgramme apiGetListeContenuProgramme;
            apiGetListeContenuProgramme = new ApiGetListeContenuProgramme();
            apiGetListeContenuProgramme.code = source.readString();
            // Each array element is rebuilt by ApiGetListeContenuProgrammeProgrammes.CREATOR,
            // which in turn rebuilds its own disciplines array, so the nested tree is restored in
            // one call.
            apiGetListeContenuProgramme.programmes = source.createTypedArray(ApiGetListeContenuProgrammeProgrammes.CREATOR);
            apiGetListeContenuProgramme.message = source.readString();
            return apiGetListeContenuProgramme;
        }

        @Override
        public ApiGetListeContenuProgramme[] newArray(int size) {
            return new ApiGetListeContenuProgramme[size];
        }
    };

    private String code;
    private String message;

    private ApiGetListeContenuProgrammeProgrammes[] programmes;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ApiGetListeContenuProgrammeProgrammes[] getProgrammes() {
        return programmes;
    }

    public void setProgrammes(ApiGetListeContenuProgrammeProgrammes[] programmes) {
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
