/*
 * Holds five string values with plain getters and setters and lets Android flatten an instance
 * into a Parcel as a Parcelable. writeToParcel writes the five values in a fixed order.
 * CREATOR.createFromParcel reads them back in that same order into a fresh instance, assigning the
 * fields directly instead of going through the setters.
 */
package zalsaza.simenheadmaster.api.apimodels.enseignant.post.affectation;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiAffectationClasseAEnseignant implements Parcelable{

    private String id_classe_pedagogique;
    private String id_discipline;
    private String id_enseignant;
    private String code_str;
    private String id;


    /**
     * The no-argument constructor leaves every field null, and createFromParcel relies on it
     * before filling the fields one by one.
     */
    public ApiAffectationClasseAEnseignant() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode_str() {
        return code_str;
    }

    public void setCode_str(String code_str) {
        this.code_str = code_str;
    }

    public String getId_classe_pedagogique() {
        return id_classe_pedagogique;
    }

    public void setId_classe_pedagogique(String id_classe_pedagogique) {
        this.id_classe_pedagogique = id_classe_pedagogique;
    }

    public String getId_discipline() {
        return id_discipline;
    }

    public void setId_discipline(String id_discipline) {
        this.id_discipline = id_discipline;
    }

    public String getId_enseignant() {
        return id_enseignant;
    }

    public void setId_enseignant(String id_enseignant) {
        this.id_enseignant = id_enseignant;
    }

    @Override
    public int describeContents() {
        // Zero means no special contents such as file descriptors are flattened, since only
        // strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the Parcel layout, and the read order must match it. Reads consume
        // slots in sequence, so the fifth value read is always id. Swapping two writes without
        // swapping the matching reads would, for example, put the id_enseignant value into
        // id_discipline. A null field is written as null and read back as null.
        dest.writeString(this.id_classe_pedagogique);
        dest.writeString(this.id_discipline);
        dest.writeString(this.id_enseignant);
        dest.writeString(this.code_str);
        dest.writeString(this.id);
    }

    /**
     * The static field must be named CREATOR, because that is the field Android looks up to
     * rebuild single instances and arrays of this type.
     */
    public static final Creator<ApiAffectationClasseAEnseignant> CREATOR = new Creator<ApiAffectationClasseAEnseignant>() {
        @Override
        public ApiAffectationClasseAEnseignant createFromParcel(Parcel source) {
            ApiAffectationClasseAEnseignant newInstance = new ApiAffectationClasseAEnseignant();
            newInstance.id_classe_pedagogique = source.readString();
            newInstance.id_discipline = source.readString();
            newInstance.id_enseignant = source.readString();
            newInstance.code_str = source.readString();
            newInstance.id = source.readString();
            return newInstance;
        }

        @Override
        public ApiAffectationClasseAEnseignant[] newArray(int size) {
            return new ApiAffectationClasseAEnseignant[size];
        }
    };
}
