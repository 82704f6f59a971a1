/*
 * Holds one discipline entry of a programme post, with every value kept as a String, and makes it
 * Parcelable. writeToParcel writes the seven fields in a fixed order, and CREATOR's
 * createFromParcel reads them back in that same order into a fresh instance.
 * ApiPostDisciplineOption relies on this CREATOR to rebuild each element of its array.
 */
package zalsaza.simenheadmaster.api.apimodels.programme.post;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiPostDisciplineOptionDisciplinesprog implements Parcelable {

    /**
     * Each field is a nullable String with no parsing or validation here. A null survives a parcel
     * round trip as null because writeString and readString both handle null.
     */
    private String credit_horaire;
    private String id_serie;
    private String code_str;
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

    public String getCode_str() {
        return code_str;
    }

    public void setCode_str(String code_str) {
        this.code_str = code_str;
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
        // Zero means no special contents, such as file descriptors, are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel layout: credit_horaire, id_serie, code_str,
        // coefficient, id_niveau, id, id_programme. Adding, removing or reordering a field needs
        // the same change in createFromParcel, or values land in the wrong fields.
        dest.writeString(credit_horaire);
        dest.writeString(id_serie);
        dest.writeString(code_str);
        dest.writeString(coefficient);
        dest.writeString(id_niveau);
        dest.writeString(id);
        dest.writeString(id_programme);
    }

    public static final Parcelable.Creator<ApiPostDisciplineOptionDisciplinesprog> CREATOR =
            new Parcelable.Creator<ApiPostDisciplineOptionDisciplinesprog>() {
                @Override
                public ApiPostDisciplineOptionDisciplinesprog createFromParcel(Parcel source) {
                    ApiPostDisciplineOptionDisciplinesprog item = new ApiPostDisciplineOptionDisciplinesprog();
                    // Reads follow the exact order of writeToParcel, and fields are assigned
                    // directly rather than through the setters.
                    item.credit_horaire = source.readString();
                    item.id_serie = source.readString();
                    item.code_str = source.readString();
                    item.coefficient = source.readString();
                    item.id_niveau = source.readString();
                    item.id = source.readString();
                    item.id_programme = source.readString();
                    return item;
                }

                @Override
                public ApiPostDisciplineOptionDisciplinesprog[] newArray(int size) {
                    return new ApiPostDisciplineOptionDisciplinesprog[size];
                }

            };
}
