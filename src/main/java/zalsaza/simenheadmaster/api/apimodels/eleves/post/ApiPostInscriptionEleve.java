/*
 * Carries six string values for one record and moves them through an Android Parcel. The getters
 * and setters are plain field access. The only logic is writeToParcel and
 * CREATOR.createFromParcel, which must write and read the fields in one shared order because a
 * Parcel keeps values by position only.
 */
package zalsaza.simenheadmaster.api.apimodels.eleves.post;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiPostInscriptionEleve implements Parcelable {

    private String id_eleve;
    private String numresu;
    private String ien;
    private String code_str;
    private String date_inscription;
    private String statut;

    public String getId_eleve() {
        return id_eleve;
    }

    public void setId_eleve(String id_eleve) {
        this.id_eleve = id_eleve;
    }

    public String getNumresu() {
        return numresu;
    }

    public void setNumresu(String numresu) {
        this.numresu = numresu;
    }

    public String getIen() {
        return ien;
    }

    public void setIen(String ien) {
        this.ien = ien;
    }

    public String getCode_str() {
        return code_str;
    }

    public void setCode_str(String code_str) {
        this.code_str = code_str;
    }

    public String getDate_inscription() {
        return date_inscription;
    }

    public void setDate_inscription(String date_inscription) {
        this.date_inscription = date_inscription;
    }

    public String getStatut() {
        return statut;
    }

    public void setStatut(String statut) {
        this.statut = statut;
    }

    @Override
    public int describeContents() {
        // Only strings are written, with no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is id_eleve, numresu, ien, code_str, date_inscription, statut. If two lines
        // are swapped here but not in createFromParcel, for example ien and code_str, each value
        // comes back in the other's field.
        dest.writeString(this.id_eleve);
        dest.writeString(this.numresu);
        dest.writeString(this.ien);
        dest.writeString(this.code_str);
        dest.writeString(this.date_inscription);
        dest.writeString(this.statut);
    }

    public static final Creator<ApiPostInscriptionEleve> CREATOR = new Creator<ApiPostInscriptionEleve>() {
        @Override
        public ApiPostInscriptionEleve createFromParcel(Parcel source) {
            // Null strings round trip as null, so a model with unset fields is restored with the
            // same fields unset.
            ApiPostInscriptionEleve model = new ApiPostInscriptionEleve();
            model.id_eleve = source.readString();
            model.numresu = source.readString();
            model.ien = source.readString();
            model.code_str = source.readString();
            model.date_inscription = source.readString();
            model.statut = source.readString();
            return model;
        }

        @Override
        public ApiPostInscriptionEleve[] newArray(int size) {
            return new ApiPostInscriptionEleve[size];
        }
    };
}
