/*
 * Holds four strings and an array of ApiPostOptionDisciplineids, exposes them through getters and
 * setters, and implements Parcelable. The array sits fourth in the Parcel, between libelle and
 * id_section. It is flattened and rebuilt through the element type's own writeToParcel and
 * CREATOR, which requires that type to be Parcelable itself.
 */
package zalsaza.simenheadmaster.api.apimodels.options.post;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiPostOption implements Parcelable {

    private String id_serie;
    private String code;
    private String libelle;
    private ApiPostOptionDisciplineids[] disciplineids;
    private String id_section;

    public String getId_serie() {
        return id_serie;
    }

    public void setId_serie(String id_serie) {
        this.id_serie = id_serie;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public ApiPostOptionDisciplineids[] getDisciplineids() {
        // Returns the stored array itself, so a caller that changes its elements changes this
        // object's contents.
        return disciplineids;
    }

    public void setDisciplineids(ApiPostOptionDisciplineids[] disciplineids) {
        this.disciplineids = disciplineids;
    }

    public String getId_section() {
        return id_section;
    }

    public void setId_section(String id_section) {
        this.id_section = id_section;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id_serie);
        dest.writeString(this.code);
        dest.writeString(this.libelle);
        // Each element is preceded by a marker that says whether it is null, so null entries
        // inside the array survive as null.
        dest.writeTypedArray(this.disciplineids, flags);
        dest.writeString(this.id_section);
    }

    public static final Creator<ApiPostOption> CREATOR = new Creator<ApiPostOption>() {
        @Override
        public ApiPostOption createFromParcel(Parcel source) {
            ApiPostOption newInstance = new ApiPostOption();
            newInstance.id_serie = source.readString();
            newInstance.code = source.readString();
            newInstance.libelle = source.readString();
            // Reading id_section before this line would consume the array's length slot as a
            // string and misalign everything after it.
            newInstance.disciplineids = source.createTypedArray(ApiPostOptionDisciplineids.CREATOR);
            newInstance.id_section = source.readString();
            return newInstance;
        }

        @Override
        public ApiPostOption[] newArray(int size) {
            return new ApiPostOption[size];
        }
    };
}
