/*
 * Carries five string values through getters and setters and implements Parcelable, so an instance
 * can be flattened into a Parcel and rebuilt. writeToParcel and CREATOR.createFromParcel must walk
 * the fields in the same order. No constructor is declared, so CREATOR uses the implicit
 * no-argument one, which leaves every field null until it is read.
 */
package zalsaza.simenheadmaster.api.apimodels.enseignant.post.priseservice;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiPriseServiceEnseignant implements Parcelable {

    private String numero_affectation;
    private String ien;
    private String date_affectation_enseignement;
    private String date_priseservice;
    private String code_str;

    /**
     * Returns the shared CREATOR field declared below, the same object Android uses when
     * unparceling.
     */
    public static Creator<ApiPriseServiceEnseignant> getCREATOR() {
        return CREATOR;
    }

    public String getCode_str() {
        return code_str;
    }

    public void setCode_str(String code_str) {
        this.code_str = code_str;
    }

    public String getNumero_affectation() {
        return numero_affectation;
    }

    public void setNumero_affectation(String numero_affectation) {
        this.numero_affectation = numero_affectation;
    }

    public String getIen() {
        return ien;
    }

    public void setIen(String ien) {
        this.ien = ien;
    }

    public String getDate_affectation_enseignement() {
        return date_affectation_enseignement;
    }

    public void setDate_affectation_enseignement(String date_affectation_enseignement) {
        this.date_affectation_enseignement = date_affectation_enseignement;
    }

    public String getDate_priseservice() {
        return date_priseservice;
    }

    public void setDate_priseservice(String date_priseservice) {
        this.date_priseservice = date_priseservice;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence here is numero_affectation, ien, date_affectation_enseignement,
        // date_priseservice, code_str, and createFromParcel reads those five slots in exactly that
        // order. Adding a field means inserting it at the same position in both methods. The dates
        // are kept as strings and written unchanged, with no parsing or format check.
        dest.writeString(this.numero_affectation);
        dest.writeString(this.ien);
        dest.writeString(this.date_affectation_enseignement);
        dest.writeString(this.date_priseservice);
        dest.writeString(this.code_str);
    }

    public static final Creator<ApiPriseServiceEnseignant> CREATOR = new Creator<ApiPriseServiceEnseignant>() {
        @Override
        public ApiPriseServiceEnseignant createFromParcel(Parcel source) {
            ApiPriseServiceEnseignant newInstance = new ApiPriseServiceEnseignant();
            newInstance.numero_affectation = source.readString();
            newInstance.ien = source.readString();
            newInstance.date_affectation_enseignement = source.readString();
            newInstance.date_priseservice = source.readString();
            newInstance.code_str = source.readString();
            return newInstance;
        }

        @Override
        public ApiPriseServiceEnseignant[] newArray(int size) {
            return new ApiPriseServiceEnseignant[size];
        }
    };
}
