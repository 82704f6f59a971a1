/*
 * Holds five string fields for one element of the array carried by ApiPostAffectationEleve, and
 * converts it to and from an Android Parcel. writeToParcel emits the fields in a fixed sequence
 * and CREATOR.createFromParcel reads them back in that same sequence; the Parcel stores no field
 * names, so the two lists must stay aligned.
 */
package zalsaza.simenheadmaster.api.apimodels.eleves.post;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiPostAffectationEleveAffectationeleves implements Parcelable {

    private String ien;
    private String code_classe;
    private String code_str;
    private String id_niveau;
    private String id;

    public String getIen() {
        return ien;
    }

    public void setIen(String ien) {
        this.ien = ien;
    }

    public String getCode_classe() {
        return code_classe;
    }

    public void setCode_classe(String code_classe) {
        this.code_classe = code_classe;
    }

    public String getCode_str() {
        return code_str;
    }

    public void setCode_str(String code_str) {
        this.code_str = code_str;
    }

    public String getId_niveau() {
        return id_niveau;
    }

    public void setId_niveau(String id_niveau) {
        this.id_niveau = id_niveau;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout: ien, code_classe, code_str, id_niveau, id. A new field
        // must be added at the same position here and in createFromParcel, or every later value
        // lands in the wrong field.
        dest.writeString(this.ien);
        dest.writeString(this.code_classe);
        dest.writeString(this.code_str);
        dest.writeString(this.id_niveau);
        dest.writeString(this.id);
    }

    public static final Creator<ApiPostAffectationEleveAffectationeleves> CREATOR = new Creator<ApiPostAffectationEleveAffectationeleves>() {
        @Override
        public ApiPostAffectationEleveAffectationeleves createFromParcel(Parcel source) {
            // Fields are assigned directly, not through setters; each stays null until its read,
            // and a null written by writeString reads back as null.
            ApiPostAffectationEleveAffectationeleves model = new ApiPostAffectationEleveAffectationeleves();
            model.ien = source.readString();
            model.code_classe = source.readString();
            model.code_str = source.readString();
            model.id_niveau = source.readString();
            model.id = source.readString();
            return model;
        }

        @Override
        public ApiPostAffectationEleveAffectationeleves[] newArray(int size) {
            return new ApiPostAffectationEleveAffectationeleves[size];
        }
    };
}
