/*
 * Holds nine string values, among them a code and a message, with getters and setters, and
 * implements Parcelable so an instance can travel in a Parcel. writeToParcel flattens the nine
 * strings in declaration order. CREATOR.createFromParcel restores them in the same order into a
 * new instance built with the empty constructor. Nothing is validated or converted, any field may
 * be null, and null survives the round trip.
 */
package zalsaza.simenheadmaster.api.apimodels.login.get;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiLogin implements Parcelable {

    private String code_cycle;
    private String nomcomplet;
    private String code;
    private String ien;
    private String code_str;
    private String libelle;
    private String libelle_cycle;
    private String message;
    private String statut_etablissement;

    /**
     * The constructor is kept explicit and empty; createFromParcel calls it and then assigns the
     * fields directly.
     */
    public ApiLogin() {
    }

    public String getCode_cycle() {
        return code_cycle;
    }

    public void setCode_cycle(String code_cycle) {
        this.code_cycle = code_cycle;
    }

    public String getNomcomplet() {
        return nomcomplet;
    }

    public void setNomcomplet(String nomcomplet) {
        this.nomcomplet = nomcomplet;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public String getLibelle_cycle() {
        return libelle_cycle;
    }

    public void setLibelle_cycle(String libelle_cycle) {
        this.libelle_cycle = libelle_cycle;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatut_etablissement() {
        return statut_etablissement;
    }

    public void setStatut_etablissement(String statut_etablissement) {
        this.statut_etablissement = statut_etablissement;
    }


    @Override
    public int describeContents() {
        // Only strings are written, so no file-descriptor flag applies.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine writes fix nine slots, with code_cycle in slot one and statut_etablissement in slot
        // nine. A reader that skipped libelle, for instance, would store the libelle_cycle text in
        // libelle and shift every later field by one slot. statut_etablissement would then get
        // whatever follows in the Parcel.
        dest.writeString(this.code_cycle);
        dest.writeString(this.nomcomplet);
        dest.writeString(this.code);
        dest.writeString(this.ien);
        dest.writeString(this.code_str);
        dest.writeString(this.libelle);
        dest.writeString(this.libelle_cycle);
        dest.writeString(this.message);
        dest.writeString(this.statut_etablissement);
    }

    public static final Creator<ApiLogin> CREATOR = new Creator<ApiLogin>() {
        @Override
        public ApiLogin createFromParcel(Parcel source) {
            // Fields are assigned directly rather than through the setters, so logic added to a
            // setter would not run on unparceling.
            ApiLogin newInstance = new ApiLogin();
            newInstance.code_cycle = source.readString();
            newInstance.nomcomplet = source.readString();
            newInstance.code = source.readString();
            newInstance.ien = source.readString();
            newInstance.code_str = source.readString();
            newInstance.libelle = source.readString();
            newInstance.libelle_cycle = source.readString();
            newInstance.message = source.readString();
            newInstance.statut_etablissement = source.readString();
            return newInstance;
        }

        @Override
        public ApiLogin[] newArray(int size) {
            return new ApiLogin[size];
        }
    };
}
