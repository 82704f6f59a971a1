/*
 * Holds one entry of a discipline programme as six string fields and copies them to and from an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel walk the fields in the same fixed
 * order, from credit_horaire to id_programme. The stream carries no field names or tags, so the
 * two sequences must stay aligned.
 */
package zalsaza.simenheadmaster.api.apimodels.discipline.post;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiPostDisciplineProgrammeDisciplinesprog implements Parcelable {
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


    /**
     * The parent's createTypedArray uses this to rebuild each element. Reads are positional, so a
     * new field needs a readString here and a writeString in writeToParcel at the same position.
     */
    public static final Creator<ApiPostDisciplineProgrammeDisciplinesprog> CREATOR = new Creator<ApiPostDisciplineProgrammeDisciplinesprog>() {
        @Override
        public ApiPostDisciplineProgrammeDisciplinesprog createFromParcel(Parcel source) {

            ApiPostDisciplineProgrammeDisciplinesprog disciplinesprog = new ApiPostDisciplineProgrammeDisciplinesprog();

            // Swapping any two reads would quietly put, say, the id_serie value into
            // credit_horaire, because every field is a String and nothing checks which value is
            // which.
            disciplinesprog.credit_horaire = source.readString();
            disciplinesprog.id_serie = source.readString();
            disciplinesprog.coefficient = source.readString();
            disciplinesprog.id_niveau = source.readString();
            disciplinesprog.id = source.readString();
            disciplinesprog.id_programme = source.readString();


            return disciplinesprog;
        }

        @Override
        public ApiPostDisciplineProgrammeDisciplinesprog[] newArray(int size) {
            return new ApiPostDisciplineProgrammeDisciplinesprog[size];
        }

    };

    /**
     * Zero means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeString accepts null and readString returns it as null, so unset fields survive a
        // round trip; this order must mirror createFromParcel exactly.
        dest.writeString(credit_horaire);
        dest.writeString(id_serie);
        dest.writeString(coefficient);
        dest.writeString(id_niveau);
        dest.writeString(id);
        dest.writeString(id_programme);


    }
}
