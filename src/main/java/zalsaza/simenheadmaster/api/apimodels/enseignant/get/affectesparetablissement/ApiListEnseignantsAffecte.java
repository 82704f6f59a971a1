/*
 * Holds a code string, a message string and an array of ApiListEnseignantsAffecteEnseignants
 * elements, and passes all three through an Android Parcel. Each element is written and read by
 * the element class's own CREATOR, so this class only fixes the array's position between the two
 * strings.
 */
package zalsaza.simenheadmaster.api.apimodels.enseignant.get.affectesparetablissement;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiListEnseignantsAffecte implements Parcelable {


    private String code;
    private ApiListEnseignantsAffecteEnseignants[] enseignants;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ApiListEnseignantsAffecteEnseignants[] getEnseignants() {
        return enseignants;
    }

    public void setEnseignants(ApiListEnseignantsAffecteEnseignants[] enseignants) {
        this.enseignants = enseignants;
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
        // createFromParcel must read code, then the typed array, then message; the array's length
        // prefix tells the reader how many elements to consume before message.
        dest.writeString(this.code);
        dest.writeTypedArray(this.enseignants, flags);
        dest.writeString(this.message);
    }

    public static final Creator<ApiListEnseignantsAffecte> CREATOR = new Creator<ApiListEnseignantsAffecte>() {
        @Override
        public ApiListEnseignantsAffecte createFromParcel(Parcel source) {
            ApiListEnseignantsAffecte model = new ApiListEnseignantsAffecte();
            model.code = source.readString();
            // A null array, written as length -1, reads back as null rather than empty, so
            // getEnseignants can still return null after unparcelling.
            model.enseignants = source.createTypedArray(ApiListEnseignantsAffecteEnseignants.CREATOR);
            model.message = source.readString();
            return model;
        }

        @Override
        public ApiListEnseignantsAffecte[] newArray(int size) {
            return new ApiListEnseignantsAffecte[size];
        }
    };
}
