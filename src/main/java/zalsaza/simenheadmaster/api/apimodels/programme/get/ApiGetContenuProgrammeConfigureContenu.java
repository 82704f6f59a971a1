/*
 * Models one entry of the arrays held by ApiGetContenuProgrammeConfigure as six string fields and
 * carries it through an Android Parcel. writeToParcel writes the fields as credit_horaire, code,
 * libelle, coefficient, id, isoption, which is not the order they are declared in. CREATOR reads
 * them back in that same written order. Both sides must be kept in step, because a Parcel holds no
 * field names and a mismatch silently swaps values between fields of the same type.
 */
package zalsaza.simenheadmaster.api.apimodels.programme.get;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiGetContenuProgrammeConfigureContenu implements Parcelable{


    /**
     * Called directly, and also by the parent's createTypedArray, which invokes it once for each
     * non-null element of each array.
     */
    public static final Creator<ApiGetContenuProgrammeConfigureContenu> CREATOR = new Creator<ApiGetContenuProgrammeConfigureContenu>() {
        @Override
        public ApiGetContenuProgrammeConfigureContenu createFromParcel(Parcel source) {

            ApiGetContenuProgrammeConfigureContenu apiGetContenuProgrammeConfigureContenu;
            apiGetContenuProgrammeConfigureContenu = new ApiGetContenuProgrammeConfigureContenu();

            apiGetContenuProgrammeConfigureContenu.credit_horaire = source.readString();
            apiGetContenuProgrammeConfigureContenu.code = source.readString();
            apiGetContenuProgrammeConfigureContenu.libelle = source.readString();
            apiGetContenuProgrammeConfigureContenu.coefficient = source.readString();
            apiGetContenuProgrammeConfigureContenu.id = source.readString();
            apiGetContenuProgrammeConfigureContenu.isoption = source.readString();
            return apiGetContenuProgrammeConfigureContenu;
        }

        @Override
        public ApiGetContenuProgrammeConfigureContenu[] newArray(int size) {
            return new ApiGetContenuProgrammeConfigureContenu[size];
        }
    };

    /**
     * Every field, whatever its name, is kept as a String with no parsing or checks; writeString
     * and readString carry a null field through the Parcel as null.
     */
    private String code;
    private String credit_horaire;
    private String isoption;

    private String id;

    private String coefficient;

    private String libelle;

    public String getIsoption() {
        return isoption;
    }

    public void setIsoption(String isoption) {
        this.isoption = isoption;
    }

    public String getCredit_horaire() {
        return credit_horaire;
    }

    public void setCredit_horaire(String credit_horaire) {
        this.credit_horaire = credit_horaire;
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

    public String getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(String coefficient) {
        this.coefficient = coefficient;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.credit_horaire);
        dest.writeString(this.code);
        dest.writeString(this.libelle);
        dest.writeString(this.coefficient);
        dest.writeString(this.id);
        dest.writeString(this.isoption);
    }
}
