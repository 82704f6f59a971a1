/*
 * Response holder with a status code, a message and an array of disciplines, made Parcelable for
 * passing between Android components. writeToParcel writes code, the discipline array and message
 * in that order, and CREATOR.createFromParcel reads the same three values in the same order into a
 * new instance. Changing either side alone misaligns every following read.
 */
package zalsaza.simenheadmaster.api.apimodels.discipline.get;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiGetListDiscplines implements Parcelable {
    private String code;
    private ApiGetListDiscplinesDisciplines[] disciplines;
    private String message;

    public String getCode ()
    {
        return code;
    }

    public void setCode (String code)
    {
        this.code = code;
    }

    public ApiGetListDiscplinesDisciplines[] getDisciplines ()
    {
        return disciplines;
    }

    public void setDisciplines (ApiGetListDiscplinesDisciplines[] disciplines)
    {
        this.disciplines = disciplines;
    }

    public String getMessage ()
    {
        return message;
    }

    public void setMessage (String message)
    {
        this.message = message;
    }



    public static final Parcelable.Creator<ApiGetListDiscplines> CREATOR = new Parcelable.Creator<ApiGetListDiscplines>() {
        @Override
        public ApiGetListDiscplines createFromParcel(Parcel source) {
            ApiGetListDiscplines apiGetListDiscplines = new ApiGetListDiscplines();
            apiGetListDiscplines.code = source.readString();
            // Delegates each element to ApiGetListDiscplinesDisciplines.CREATOR; a null array is
            // restored as null and an empty one as empty.
            apiGetListDiscplines.disciplines = source.createTypedArray(ApiGetListDiscplinesDisciplines.CREATOR);
            apiGetListDiscplines.message = source.readString();
            return apiGetListDiscplines;
        }



        @Override
        public ApiGetListDiscplines[] newArray(int size) {
            return new ApiGetListDiscplines[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        // The typed array carries its own length prefix, so message is still read correctly after
        // it.
        dest.writeTypedArray(this.disciplines, flags);
        dest.writeString(this.message);
    }
}
