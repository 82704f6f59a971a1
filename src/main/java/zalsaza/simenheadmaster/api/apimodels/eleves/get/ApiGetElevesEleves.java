/*
 * Models one record of twelve string fields and moves it across an Android Parcel. The getters and
 * setters expose the fields unchanged, with no parsing or validation. writeToParcel writes the
 * fields in declaration order, from lieunais to prenoms, and CREATOR.createFromParcel reads them
 * back in that same order.
 */
package zalsaza.simenheadmaster.api.apimodels.eleves.get;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiGetElevesEleves implements Parcelable {
    private String lieunais;
    private String ien;
    private String exemptioneps;
    private String id;
    private String nom;
    private String datenais;
    private String numdossier;
    private String niveau;
    private String libelleclasse;
    private String statut;
    private String ancien;
    private String prenoms;

    public String getLieunais() {
        return lieunais;
    }

    public void setLieunais(String lieunais) {
        this.lieunais = lieunais;
    }

    public String getIen() {
        return ien;
    }

    public void setIen(String ien) {
        this.ien = ien;
    }

    public String getExemptioneps() {
        return exemptioneps;
    }

    public void setExemptioneps(String exemptioneps) {
        this.exemptioneps = exemptioneps;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getDatenais() {
        return datenais;
    }

    public void setDatenais(String datenais) {
        this.datenais = datenais;
    }

    public String getNumdossier() {
        return numdossier;
    }

    public void setNumdossier(String numdossier) {
        this.numdossier = numdossier;
    }

    public String getNiveau() {
        return niveau;
    }

    public void setNiveau(String niveau) {
        this.niveau = niveau;
    }

    public String getLibelleclasse() {
        return libelleclasse;
    }

    public void setLibelleclasse(String libelleclasse) {
        this.libelleclasse = libelleclasse;
    }

    public String getStatut() {
        return statut;
    }

    public void setStatut(String statut) {
        this.statut = statut;
    }

    public String getAncien() {
        return ancien;
    }

    public void setAncien(String ancien) {
        this.ancien = ancien;
    }

    public String getPrenoms() {
        return prenoms;
    }

    public void setPrenoms(String prenoms) {
        this.prenoms = prenoms;
    }

    /**
     * Rebuilds an instance from a Parcel with twelve positional readString calls. The stream holds
     * no field names, so the position of each call is the only thing that ties a value to its
     * field.
     */
    public static final Creator<ApiGetElevesEleves> CREATOR = new Creator<ApiGetElevesEleves>() {
        @Override
        public ApiGetElevesEleves createFromParcel(Parcel source) {

            ApiGetElevesEleves elevesEleves = new ApiGetElevesEleves();

            // If the writer and this reader differ by one position, for example by reading ien
            // first, ien would get the lieunais value and every later field would shift by one.
            // The last read would then take whatever follows in the Parcel.
            elevesEleves.lieunais = source.readString();
            elevesEleves.ien = source.readString();
            elevesEleves.exemptioneps = source.readString();
            elevesEleves.id = source.readString();
            elevesEleves.nom = source.readString();
            elevesEleves.datenais = source.readString();
            elevesEleves.numdossier = source.readString();
            elevesEleves.niveau = source.readString();
            elevesEleves.libelleclasse = source.readString();
            elevesEleves.statut = source.readString();
            elevesEleves.ancien = source.readString();
            elevesEleves.prenoms = source.readString();

            return elevesEleves;
        }

        // Returns an array of the given length filled with nulls, which the Parcel machinery then
        // fills in.
        @Override
        public ApiGetElevesEleves[] newArray(int size) {
            return new ApiGetElevesEleves[size];
        }

    };

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null marker and comes back as null, so a partly filled
        // record keeps its gaps after a round trip.
        dest.writeString(lieunais);
        dest.writeString(ien);
        dest.writeString(exemptioneps);
        dest.writeString(id);
        dest.writeString(nom);
        dest.writeString(datenais);
        dest.writeString(numdossier);
        dest.writeString(niveau);
        dest.writeString(libelleclasse);
        dest.writeString(statut);
        dest.writeString(ancien);
        dest.writeString(prenoms);
    }
}
