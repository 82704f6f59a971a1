/*
 * Holds six string values, several of them identifiers plus credit_horaire and coefficient, with
 * getters, setters and Parcelable support. writeToParcel and CREATOR.createFromParcel handle the
 * six strings in the same fixed order. No constructor is declared, so the implicit no-argument one
 * creates the empty instance that the reader fills.
 */
package zalsaza.simenheadmaster.api.apimodels.options.post;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiPostOptionsProgrammePostoptions implements Parcelable {

    /**
     * credit_horaire and coefficient are stored as strings and never parsed here, so a value such
     * as 2.5 is carried as the text 2.5.
     */
    private String credit_horaire;
    private String id_serie;
    private String coefficient;
    private String id_niveau;
    private String id;
    private String id_programme;



    public String getCredit_horaire() {
        return credit_horaire;
    }

    public void setCredit_horaire(String credit_horaire) {
        this.credit_horaire = credit_horaire;
    }

    public String getId_serie() {
        return id_serie;
    }

    public void setId_serie(String id_serie) {
        this.id_serie = id_serie;
    }

    public String getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(String coefficient) {
        this.coefficient = coefficient;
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

    public String getId_programme() {
        return id_programme;
    }

    public void setId_programme(String id_programme) {
        this.id_programme = id_programme;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is credit_horaire, id_serie, coefficient, id_niveau, id, id_programme. Because
        // every slot is a string, a mismatched read does not fail; it silently swaps values, for
        // example putting coefficient into id_serie.
        dest.writeString(this.credit_horaire);
        dest.writeString(this.id_serie);
        dest.writeString(this.coefficient);
        dest.writeString(this.id_niveau);
        dest.writeString(this.id);
        dest.writeString(this.id_programme);
    }

    public static final Creator<ApiPostOptionsProgrammePostoptions> CREATOR = new Creator<ApiPostOptionsProgrammePostoptions>() {
        @Override
        public ApiPostOptionsProgrammePostoptions createFromParcel(Parcel source) {
            ApiPostOptionsProgrammePostoptions newInstance = new ApiPostOptionsProgrammePostoptions();
            newInstance.credit_horaire = source.readString();
            newInstance.id_serie = source.readString();
            newInstance.coefficient = source.readString();
            newInstance.id_niveau = source.readString();
            newInstance.id = source.readString();
            newInstance.id_programme = source.readString();
            return newInstance;
        }

        @Override
        public ApiPostOptionsProgrammePostoptions[] newArray(int size) {
            // createTypedArray in ApiPostOptionsProgramme calls this to allocate the array before
            // each element is read into it.
            return new ApiPostOptionsProgrammePostoptions[size];
        }
    };
}
