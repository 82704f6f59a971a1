/*
 * Holds one building record as eight String fields, any of which may be null, and lets it travel
 * between Android components as a Parcelable. The no-argument constructor and the setters build an
 * instance field by field. writeToParcel flattens it, and CREATOR rebuilds it through the Parcel
 * constructor, which must read the fields in the same order they were written.
 */
package zalsaza.simenheadmaster.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Batiment implements Parcelable {

    /**
     * Every field, including the lat and long values, is kept as a String. No number parsing
     * happens here, and a null value passes through parcelling unchanged.
     */
    private   String long_batiments;
    private   String etat_batiments;
    private   String libelle_batiments;
    private   String code_batiments;
    private   String code_str;
    private   String id_type_batiments;
    private   String id_batiments;
    private   String lat_batiments;

    /**
     * Leaves every field null until a setter fills it.
     */
    public Batiment() {
    }

    public String getLong_batiments() {
        return long_batiments;
    }

    public void setLong_batiments(String long_batiments) {
        this.long_batiments = long_batiments;
    }

    public String getEtat_batiments() {
        return etat_batiments;
    }

    public void setEtat_batiments(String etat_batiments) {
        this.etat_batiments = etat_batiments;
    }

    public String getLibelle_batiments() {
        return libelle_batiments;
    }

    public void setLibelle_batiments(String libelle_batiments) {
        this.libelle_batiments = libelle_batiments;
    }

    public String getCode_batiments() {
        return code_batiments;
    }

    public void setCode_batiments(String code_batiments) {
        this.code_batiments = code_batiments;
    }

    public String getCode_str() {
        return code_str;
    }

    public void setCode_str(String code_str) {
        this.code_str = code_str;
    }

    public String getId_type_batiments() {
        return id_type_batiments;
    }

    public void setId_type_batiments(String id_type_batiments) {
        this.id_type_batiments = id_type_batiments;
    }

    public String getId_batiments() {
        return id_batiments;
    }

    public void setId_batiments(String id_batiments) {
        this.id_batiments = id_batiments;
    }

    public String getLat_batiments() {
        return lat_batiments;
    }

    public void setLat_batiments(String lat_batiments) {
        this.lat_batiments = lat_batiments;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel holds no special objects such as file descriptors,
        // which fits because only Strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel's format. The Parcel constructor reads the same eight
        // values back in this exact sequence, so adding, removing or reordering a field must be
        // done in both places, or values land in the wrong fields.
        dest.writeString(this.long_batiments);
        dest.writeString(this.etat_batiments);
        dest.writeString(this.libelle_batiments);
        dest.writeString(this.code_batiments);
        dest.writeString(this.code_str);
        dest.writeString(this.id_type_batiments);
        dest.writeString(this.id_batiments);
        dest.writeString(this.lat_batiments);
    }

    protected Batiment(Parcel in) {
        this.long_batiments = in.readString();
        this.etat_batiments = in.readString();
        this.libelle_batiments = in.readString();
        this.code_batiments = in.readString();
        this.code_str = in.readString();
        this.id_type_batiments = in.readString();
        this.id_batiments = in.readString();
        this.lat_batiments = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances. newArray returns an array of
     * nulls of the requested size for the platform to fill.
     */
    public static final Parcelable.Creator<Batiment> CREATOR = new Parcelable.Creator<Batiment>() {
        @Override
        public Batiment createFromParcel(Parcel source) {
            return new Batiment(source);
        }

        @Override
        public Batiment[] newArray(int size) {
            return new Batiment[size];
        }
    };
}
