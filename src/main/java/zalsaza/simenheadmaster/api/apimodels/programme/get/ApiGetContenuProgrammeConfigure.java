/*
 * Holds two string fields and two arrays of ApiGetContenuProgrammeConfigureContenu, and lets
 * Android pass the whole tree between components as a Parcel. writeToParcel writes code, then
 * message, then each array in that order. CREATOR rebuilds an instance by reading the same order
 * back, and hands each array element to the element type's own CREATOR. A Parcel stores no field
 * names, so the two methods are tied together only by this shared order, and any field added or
 * moved must be changed in both at once.
 */
package zalsaza.simenheadmaster.api.apimodels.programme.get;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiGetContenuProgrammeConfigure implements Parcelable{


    /**
     * Rebuilds an instance through the no-argument constructor and direct field writes; reading
     * out of order would shift every later value into the wrong field.
     */
    public static final Creator<ApiGetContenuProgrammeConfigure> CREATOR = new Creator<ApiGetContenuProgrammeConfigure>() {
        @Override
        public ApiGetContenuProgrammeConfigure createFromParcel(Parcel source) {

            ApiGetContenuProgrammeConfigure apiGetContenuProgrammeConfigure;
            apiGetContenuProgrammeConfigure = new ApiGetContenuProgrammeConfigure();
            apiGetContenuProgrammeConfigure.code = source.readString();
            apiGetContenuProgrammeConfigure.message = source.readString();

            // createTypedArray reads the length prefix written by writeTypedArray and returns null
            // when a null array was written, so a null array comes back as null after the round
            // trip.
            apiGetContenuProgrammeConfigure.contenu_discipline = source.createTypedArray(ApiGetContenuProgrammeConfigureContenu.CREATOR);
            apiGetContenuProgrammeConfigure.contenu_options =source.createTypedArray(ApiGetContenuProgrammeConfigureContenu.CREATOR);
            return apiGetContenuProgrammeConfigure;
        }

        @Override
        public ApiGetContenuProgrammeConfigure[] newArray(int size) {
            return new ApiGetContenuProgrammeConfigure[size];
        }
    };

    private String code;

    private String message;

    private ApiGetContenuProgrammeConfigureContenu[] contenu_discipline;
    private ApiGetContenuProgrammeConfigureContenu[] contenu_options;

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

    public ApiGetContenuProgrammeConfigureContenu[] getContenu_discipline() {
        return contenu_discipline;
    }

    public void setContenu_discipline(ApiGetContenuProgrammeConfigureContenu[] contenu_discipline) {
        this.contenu_discipline = contenu_discipline;
    }

    public ApiGetContenuProgrammeConfigureContenu[] getContenu_options() {
        return contenu_options;
    }

    public void setContenu_options(ApiGetContenuProgrammeConfigureContenu[] contenu_options) {
        this.contenu_options = contenu_options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.message);
        dest.writeTypedArray(this.contenu_discipline, flags);
        dest.writeTypedArray(this.contenu_options, flags);
    }
}
