/*
 * Gives a field-less discipline type the Parcelable contract; writeToParcel writes nothing and
 * createFromParcel reads nothing, so each copy is a new empty object.
 */
package zalsaza.simenheadmaster.api.apimodels.enseignant.get.importenseignant;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One discipline of an imported teacher. Nothing reads its values, so it keeps none.
 */
public class Api_Import_EnseignantDisciplines implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Anything written here must also be read in createFromParcel, in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<Api_Import_EnseignantDisciplines> CREATOR = new Parcelable.Creator<Api_Import_EnseignantDisciplines>() {
        @Override
        public Api_Import_EnseignantDisciplines createFromParcel(Parcel source) {
            return new Api_Import_EnseignantDisciplines();
        }

        @Override
        public Api_Import_EnseignantDisciplines[] newArray(int size) {
            return new Api_Import_EnseignantDisciplines[size];
        }
    };
}
