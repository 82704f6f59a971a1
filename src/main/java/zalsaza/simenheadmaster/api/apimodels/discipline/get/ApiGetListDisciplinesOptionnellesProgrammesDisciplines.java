/*
 * Gives a field-less type the Parcelable contract so it can be carried in a Parcel; it writes and
 * reads no data.
 */
package zalsaza.simenheadmaster.api.apimodels.discipline.get;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One discipline of a programme. Nothing reads its values, so it keeps none.
 */
public class ApiGetListDisciplinesOptionnellesProgrammesDisciplines implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; any field added here must also be read in createFromParcel, in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<ApiGetListDisciplinesOptionnellesProgrammesDisciplines> CREATOR = new Parcelable.Creator<ApiGetListDisciplinesOptionnellesProgrammesDisciplines>() {
        @Override
        public ApiGetListDisciplinesOptionnellesProgrammesDisciplines createFromParcel(Parcel source) {
            // Reads nothing, so each unparcelled copy is a fresh empty instance.
            return new ApiGetListDisciplinesOptionnellesProgrammesDisciplines();
        }

        @Override
        public ApiGetListDisciplinesOptionnellesProgrammesDisciplines[] newArray(int size) {
            return new ApiGetListDisciplinesOptionnellesProgrammesDisciplines[size];
        }
    };
}
