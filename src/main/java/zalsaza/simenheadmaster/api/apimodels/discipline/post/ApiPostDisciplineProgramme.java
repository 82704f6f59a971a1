/*
 * Wraps an array of ApiPostDisciplineProgrammeDisciplinesprog entries so it can travel through an
 * Android Parcel. writeToParcel writes the array as a typed array, and CREATOR reads it back with
 * the element type's own CREATOR, so that class fixes the field order inside each element.
 */
package zalsaza.simenheadmaster.api.apimodels.discipline.post;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiPostDisciplineProgramme implements Parcelable {
    private ApiPostDisciplineProgrammeDisciplinesprog[] disciplinesprog;

    public ApiPostDisciplineProgrammeDisciplinesprog[] getDisciplinesprog() {
        return disciplinesprog;
    }

    public void setDisciplinesprog(ApiPostDisciplineProgrammeDisciplinesprog[] disciplinesprog) {
        this.disciplinesprog = disciplinesprog;
    }

    public static final Creator<ApiPostDisciplineProgramme> CREATOR = new Creator<ApiPostDisciplineProgramme>() {
        @Override
        public ApiPostDisciplineProgramme createFromParcel(Parcel source) {

            ApiPostDisciplineProgramme apiPostDisciplineProgramme = new ApiPostDisciplineProgramme();

            // createTypedArray reads the length prefix that writeTypedArray wrote, so a null array
            // comes back as null, not as an empty array.
            apiPostDisciplineProgramme.disciplinesprog = source.createTypedArray(ApiPostDisciplineProgrammeDisciplinesprog.CREATOR);


            return apiPostDisciplineProgramme;
        }

        @Override
        public ApiPostDisciplineProgramme[] newArray(int size) {
            return new ApiPostDisciplineProgramme[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(disciplinesprog, flags);

    }
}
