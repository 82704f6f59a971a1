/*
 * Response holder with a status code, a message and an array of programmes, each holding its
 * optional disciplines. It is Parcelable: writeToParcel writes code, then the programme array,
 * then message, and CREATOR.createFromParcel reads them back in that order. Because Parcel reads
 * are positional, the two sequences must change together.
 */
package zalsaza.simenheadmaster.api.apimodels.discipline.get;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiGetListDisciplinesOptionnelles implements Parcelable {
    private String code;
    private ApiGetListDisciplinesOptionnellesProgrammes[] programmes;
    private String message;

    public String getCode ()
    {
        return code;
    }

    public void setCode (String code)
    {
        this.code = code;
    }

    public ApiGetListDisciplinesOptionnellesProgrammes[] getProgrammes ()
    {
        return programmes;
    }

    public void setProgrammes (ApiGetListDisciplinesOptionnellesProgrammes[] programmes)
    {
        this.programmes = programmes;
    }

    public String getMessage ()
    {
        return message;
    }

    public void setMessage (String message)
    {
        this.message = message;
    }



    public static final Parcelable.Creator<ApiGetListDisciplinesOptionnelles> CREATOR = new Parcelable.Creator<ApiGetListDisciplinesOptionnelles>() {
        @Override
        public ApiGetListDisciplinesOptionnelles createFromParcel(Parcel source) {
            ApiGetListDisciplinesOptionnelles apiGetListDisciplinesOptionnelles = new ApiGetListDisciplinesOptionnelles();
            apiGetListDisciplinesOptionnelles.code = source.readString();
            // Each programme is rebuilt by its own CREATOR, so the programme class must keep its
            // own read and write order in step.
            apiGetListDisciplinesOptionnelles.programmes = source.createTypedArray(ApiGetListDisciplinesOptionnellesProgrammes.CREATOR);
            apiGetListDisciplinesOptionnelles.message = source.readString();

            return apiGetListDisciplinesOptionnelles;
        }



        @Override
        public ApiGetListDisciplinesOptionnelles[] newArray(int size) {
            return new ApiGetListDisciplinesOptionnelles[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        // Written between code and message to match the read order in createFromParcel.
        dest.writeTypedArray(this.programmes, flags);
        dest.writeString(this.message);
    }
}
