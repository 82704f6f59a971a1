package zalsaza.simenheadmaster.api.apimodels.programme.get;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One discipline of a programme: its id (the id a new content row is posted with) and its label,
 * named discipline.
 */
public class ApiGetListeContenuProgrammeProgrammesDisciplines implements Parcelable {

    private String id;
    private String discipline;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDiscipline() {
        return discipline;
    }

    public void setDiscipline(String discipline) {
        this.discipline = discipline;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order below must stay the same as this write order.
        dest.writeString(this.id);
        dest.writeString(this.discipline);
    }

    public static final Parcelable.Creator<ApiGetListeContenuProgrammeProgrammesDisciplines> CREATOR = new Parcelable.Creator<ApiGetListeContenuProgrammeProgrammesDisciplines>() {
        @Override
        public ApiGetListeContenuProgrammeProgrammesDisciplines createFromParcel(Parcel source) {
            ApiGetListeContenuProgrammeProgrammesDisciplines item = new ApiGetListeContenuProgrammeProgrammesDisciplines();
            item.id = source.readString();
            item.discipline = source.readString();
            return item;
        }

        @Override
        public ApiGetListeContenuProgrammeProgrammesDisciplines[] newArray(int size) {
            return new ApiGetListeContenuProgrammeProgrammesDisciplines[size];
        }
    };
}
