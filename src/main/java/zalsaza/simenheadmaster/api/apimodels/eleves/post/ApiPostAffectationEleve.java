/*
 * Holds an array of ApiPostAffectationEleveAffectationeleves records and moves it through an
 * Android Parcel. writeToParcel writes the array as one typed array. CREATOR.createFromParcel
 * rebuilds it with the element class's own CREATOR, so the field order inside each element is set
 * by that class.
 */
package zalsaza.simenheadmaster.api.apimodels.eleves.post;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiPostAffectationEleve implements Parcelable {

    private ApiPostAffectationEleveAffectationeleves[] affectationeleves;

    public ApiPostAffectationEleveAffectationeleves[] getAffectationeleves() {
        return affectationeleves;
    }

    public void setAffectationeleves(ApiPostAffectationEleveAffectationeleves[] affectationeleves) {
        this.affectationeleves = affectationeleves;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null array is written as length -1, and createTypedArray turns that back into null, so
        // an unset field comes back null rather than as an empty array.
        dest.writeTypedArray(this.affectationeleves, flags);
    }

    public static final Creator<ApiPostAffectationEleve> CREATOR = new Creator<ApiPostAffectationEleve>() {
        @Override
        public ApiPostAffectationEleve createFromParcel(Parcel source) {
            ApiPostAffectationEleve model = new ApiPostAffectationEleve();
            model.affectationeleves = source.createTypedArray(ApiPostAffectationEleveAffectationeleves.CREATOR);
            return model;
        }

        @Override
        public ApiPostAffectationEleve[] newArray(int size) {
            return new ApiPostAffectationEleve[size];
        }
    };
}
