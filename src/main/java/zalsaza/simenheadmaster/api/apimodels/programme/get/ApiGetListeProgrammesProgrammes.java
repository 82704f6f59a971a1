/*
 * Models one programme entry in ApiGetListeProgrammes as seven string fields carried through an
 * Android Parcel. It has the same fields as ApiGetListeContenuProgrammeProgrammes, minus code_str
 * and the disciplines array. writeToParcel and CREATOR both use the order code, id_serie, libelle,
 * libelle_niveau, id_niveau, id, libelle_serie, and must be kept in step.
 */
package zalsaza.simenheadmaster.api.apimodels.programme.get;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiGetListeProgrammesProgrammes implements Parcelable{


    /**
     * Creates an empty instance and fills its fields in write order; since all seven are strings,
     * reading them out of order would raise no error and would just swap values such as id and
     * id_niveau.
     */
    public static final Creator<ApiGetListeProgrammesProgrammes> CREATOR = new Creator<ApiGetListeProgrammesProgrammes>() {
        @Override
        public ApiGetListeProgrammesProgrammes createFromParcel(Parcel source) {

            ApiGetListeProgrammesProgrammes apiGetListeProgrammesProgrammes;
            apiGetListeProgrammesProgrammes = new ApiGetListeProgrammesProgrammes();
            apiGetListeProgrammesProgrammes.code = source.readString();
            apiGetListeProgrammesProgrammes.id_serie = source.readString();
            apiGetListeProgrammesProgrammes.libelle = source.readString();
            apiGetListeProgrammesProgrammes.libelle_niveau = source.readString();
            apiGetListeProgrammesProgrammes.id_niveau = source.readString();
            apiGetListeProgrammesProgrammes.id = source.readString();
            apiGetListeProgrammesProgrammes.libelle_serie = source.readString();
            return apiGetListeProgrammesProgrammes;
        }

        @Override
        public ApiGetListeProgrammesProgrammes[] newArray(int size) {
            return new ApiGetListeProgrammesProgrammes[size];
        }
    };

    /**
     * Every field may be null: writeString records null and readString gives it back, so nothing
     * here enforces that a field is set.
     */
    private String code;
    private String id_serie;
    private String libelle;
    private String libelle_niveau;
    private String id_niveau;
    private String id;
    private String libelle_serie;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId_serie() {
        return id_serie;
    }

    public void setId_serie(String id_serie) {
        this.id_serie = id_serie;
    }

    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public String getLibelle_niveau() {
        return libelle_niveau;
    }

    public void setLibelle_niveau(String libelle_niveau) {
        this.libelle_niveau = libelle_niveau;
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

    public String getLibelle_serie() {
        return libelle_serie;
    }

    public void setLibelle_serie(String libelle_serie) {
        this.libelle_serie = libelle_serie;
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.id_serie);
        dest.writeString(this.libelle);
        dest.writeString(this.libelle_niveau);
        dest.writeString(this.id_niveau);
        dest.writeString(this.id);
        dest.writeString(this.libelle_serie);
    }
}
