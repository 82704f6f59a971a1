/*
 * Wraps a response made of a code, a message and an array of ApiListEnseignantEnseignants teacher
 * records, and is Parcelable so the whole list can travel in one Parcel. writeToParcel and
 * createFromParcel use the same order (code, then array, then message), and each array element is
 * written and rebuilt through its own parcel methods.
 */
package zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiListEnseignant implements Parcelable
{
    private String code;

    private ApiListEnseignantEnseignants[] enseignants;

    private String message;

    public String getCode()
    {
        return this.code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public ApiListEnseignantEnseignants[] getEnseignants()
    {
        return this.enseignants;
    }

    public void setEnseignants(ApiListEnseignantEnseignants[] enseignants)
    {
        this.enseignants = enseignants;
    }

    public String getMessage()
    {
        return this.message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.code);
        // A null enseignants array is written as length -1 and read back as null, so callers of
        // getEnseignants must still handle null after a round trip.
        dest.writeTypedArray(this.enseignants, flags);
        dest.writeString(this.message);
    }

    public static final Parcelable.Creator<ApiListEnseignant> CREATOR = new Parcelable.Creator<ApiListEnseignant>() {
        @Override
        public ApiListEnseignant createFromParcel(Parcel source)
        {
            ApiListEnseignant item = new ApiListEnseignant();
            item.code = source.readString();
            item.enseignants = source.createTypedArray(ApiListEnseignantEnseignants.CREATOR);
            item.message = source.readString();

            return item;
        }

        @Override
        public ApiListEnseignant[] newArray(int size)
        {
            return new ApiListEnseignant[size];
        }
    };
}
