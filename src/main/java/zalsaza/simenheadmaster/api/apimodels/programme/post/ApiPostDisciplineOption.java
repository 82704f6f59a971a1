/*
 * Wraps an array of discipline-programme entries so it can travel between Android components
 * inside a Parcel. writeToParcel writes the array as a typed array, and CREATOR rebuilds it with
 * the element type's own CREATOR, so the element class's write and read order decides the layout.
 */
package zalsaza.simenheadmaster.api.apimodels.programme.post;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiPostDisciplineOption implements Parcelable {

    private ApiPostDisciplineOptionDisciplinesprog[] disciplinesprog;

    public ApiPostDisciplineOptionDisciplinesprog[] getDisciplinesprog() {
        return disciplinesprog;
    }

    public void setDisciplinesprog(ApiPostDisciplineOptionDisciplinesprog[] disciplinesprog) {
        this.disciplinesprog = disciplinesprog;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null array is written as a null marker, and createFromParcel then gets null back
        // rather than an empty array.
        dest.writeTypedArray(disciplinesprog, flags);
    }

    public static final Parcelable.Creator<ApiPostDisciplineOption> CREATOR =
            new Parcelable.Creator<ApiPostDisciplineOption>() {
                @Override
                public ApiPostDisciplineOption createFromParcel(Parcel source) {
                    ApiPostDisciplineOption item = new ApiPostDisciplineOption();
                    item.disciplinesprog = source.createTypedArray(ApiPostDisciplineOptionDisciplinesprog.CREATOR);
                    return item;
                }

                @Override
                public ApiPostDisciplineOption[] newArray(int size) {
                    return new ApiPostDisciplineOption[size];
                }

            };
}
