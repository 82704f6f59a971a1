/*
 * Models one programme entry inside ApiGetListeContenuProgramme: eight string fields plus a nested
 * array of ApiGetListeContenuProgrammeProgrammesDisciplines, all carried through an Android
 * Parcel. It has the same string fields as ApiGetListeProgrammesProgrammes, plus code_str and the
 * disciplines array. writeToParcel and CREATOR share one fixed order: code, id_serie, disciplines,
 * libelle, libelle_niveau, code_str, id_niveau, id, libelle_serie. The array sits between strings
 * in that order, so both methods must be edited together.
 */
package zalsaza.simenheadmaster.api.apimodels.programme.get;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiGetListeContenuProgrammeProgrammes implements Parcelable{


    /**
     * Reads strictly in write order; because the disciplines array sits third, its length prefix
     * and elements must be read before libelle, otherwise every later string would be read from
     * the wrong position.
     */
    public static final Creator<ApiGetListeContenuProgrammeProgrammes> CREATOR = new Creator<ApiGetListeContenuProgrammeProgrammes>() {
        @Override
        public ApiGetListeContenuProgrammeProgrammes createFromParcel(Parcel source) {

            ApiGetListeContenuProgrammeProgrammes apiGetListeContenuProgrammeProgrammes;
            apiGetListeContenuProgrammeProgrammes = new ApiGetListeContenuProgrammeProgrammes();
            apiGetListeContenuProgrammeProgrammes.code = source.readString();
            apiGetListeContenuProgrammeProgrammes.id_serie = source.readString();
            // Hands each discipline element to that type's CREATOR; a null disciplines array
            // written by writeTypedArray comes back null, and an empty one comes back as a
            // zero-length array.
            apiGetListeContenuProgrammeProgrammes.disciplines = source.createTypedArray(ApiGetListeContenuProgrammeProgrammesDisciplines.CREATOR);
            apiGetListeContenuProgrammeProgrammes.libelle = source.readString();
            apiGetListeContenuProgrammeProgrammes.libelle_niveau = source.readString();
            apiGetListeContenuProgrammeProgrammes.code_str = source.readString();
            apiGetListeContenuProgrammeProgrammes.id_niveau = source.readString();
            apiGetListeContenuProgrammeProgrammes.id = source.readString();
            apiGetListeContenuProgrammeProgrammes.libelle_serie = source.readString();
            return apiGetListeContenuProgrammeProgrammes;
        }

        @Override
        public ApiGetListeContenuProgrammeProgrammes[] newArray(int size) {
            return new ApiGetListeContenuProgrammeProgrammes[size];
        }
    };

    /**
     * Identifiers such as id, id_serie and id_niveau are kept as strings exactly as received, with
     * no checks or conversion.
     */
    private String code;
    private String id_serie;
    private String libelle;
    private String libelle_niveau;
    private String code_str;
    private String id;
    private String id_niveau;
    private String libelle_serie;

    private ApiGetListeContenuProgrammeProgrammesDisciplines[] disciplines;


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

    public ApiGetListeContenuProgrammeProgrammesDisciplines[] getDisciplines() {
        return disciplines;
    }

    public void setDisciplines(ApiGetListeContenuProgrammeProgrammesDisciplines[] disciplines) {
        this.disciplines = disciplines;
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

    public String getCode_str() {
        return code_str;
    }

    public void setCode_str(String code_str) {
        this.code_str = code_str;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any change here, such as moving disciplines or adding a field, needs the same change in
     * createFromParcel; a Parcel stores no field names, so a mismatch fails silently rather than
     * with an error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.id_serie);
        dest.writeTypedArray(this.disciplines,flags);
        dest.writeString(this.libelle);
        dest.writeString(this.libelle_niveau);
        dest.writeString(this.code_str);
        dest.writeString(this.id_niveau);
        dest.writeString(this.id);
        dest.writeString(this.libelle_serie);
    }
}
