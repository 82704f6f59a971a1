/*
 * One programme entry inside the optional-disciplines response: codes, series and level ids with
 * their labels, and an array of disciplines. It is Parcelable through a fixed positional sequence
 * of nine values. writeToParcel and CREATOR.createFromParcel list them in the same order: code,
 * id_serie, disciplines, libelle, libelle_niveau, code_str, id_niveau, id, libelle_serie.
 * Inserting, removing or reordering a field in only one of the two shifts every value read after
 * it, and a misplaced typed array throws the reader off entirely.
 */
package zalsaza.simenheadmaster.api.apimodels.discipline.get;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiGetListDisciplinesOptionnellesProgrammes implements Parcelable {
    private String code;
    private String id_serie;
    /**
     * Nested discipline entries, parcelled through their own CREATOR as a length-prefixed typed
     * array.
     */
    private ApiGetListDisciplinesOptionnellesProgrammesDisciplines[] disciplines;
    private String libelle;
    private String libelle_niveau;
    private String code_str;
    private String id_niveau;
    private String id;
    private String libelle_serie;

    public String getCode ()
    {
        return code;
    }

    public void setCode (String code)
    {
        this.code = code;
    }

    public String getId_serie ()
    {
        return id_serie;
    }

    public void setId_serie (String id_serie)
    {
        this.id_serie = id_serie;
    }

    public ApiGetListDisciplinesOptionnellesProgrammesDisciplines[] getDisciplines ()
    {
        return disciplines;
    }

    public void setDisciplines (ApiGetListDisciplinesOptionnellesProgrammesDisciplines[] disciplines)
    {
        this.disciplines = disciplines;
    }

    public String getLibelle ()
    {
        return libelle;
    }

    public void setLibelle (String libelle)
    {
        this.libelle = libelle;
    }

    public String getLibelle_niveau ()
    {
        return libelle_niveau;
    }

    public void setLibelle_niveau (String libelle_niveau)
    {
        this.libelle_niveau = libelle_niveau;
    }

    public String getCode_str ()
    {
        return code_str;
    }

    public void setCode_str (String code_str)
    {
        this.code_str = code_str;
    }

    public String getId_niveau ()
    {
        return id_niveau;
    }

    public void setId_niveau (String id_niveau)
    {
        this.id_niveau = id_niveau;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getLibelle_serie ()
    {
        return libelle_serie;
    }

    public void setLibelle_serie (String libelle_serie)
    {
        this.libelle_serie = libelle_serie;
    }



    public static final Parcelable.Creator<ApiGetListDisciplinesOptionnellesProgrammes> CREATOR = new Parcelable.Creator<ApiGetListDisciplinesOptionnellesProgrammes>() {
        @Override
        public ApiGetListDisciplinesOptionnellesProgrammes createFromParcel(Parcel source) {
            ApiGetListDisciplinesOptionnellesProgrammes apiGetListDisciplinesOptionnellesProgrammes = new ApiGetListDisciplinesOptionnellesProgrammes();
            apiGetListDisciplinesOptionnellesProgrammes.code = source.readString();
            apiGetListDisciplinesOptionnellesProgrammes.id_serie = source.readString();
            // Third value read, matching the third value written; a null array written earlier
            // comes back as null here.
            apiGetListDisciplinesOptionnellesProgrammes.disciplines = source.createTypedArray(ApiGetListDisciplinesOptionnellesProgrammesDisciplines.CREATOR);
            apiGetListDisciplinesOptionnellesProgrammes.libelle = source.readString();
            apiGetListDisciplinesOptionnellesProgrammes.libelle_niveau = source.readString();
            apiGetListDisciplinesOptionnellesProgrammes.code_str = source.readString();
            apiGetListDisciplinesOptionnellesProgrammes.id_niveau = source.readString();
            apiGetListDisciplinesOptionnellesProgrammes.id =source.readString();
            apiGetListDisciplinesOptionnellesProgrammes.libelle_serie = source.readString();


            // Every field has now been read in write order, so the parcel position is left just
            // after libelle_serie for whatever the caller reads next.
            return apiGetListDisciplinesOptionnellesProgrammes;
        }



        @Override
        public ApiGetListDisciplinesOptionnellesProgrammes[] newArray(int size) {
            return new ApiGetListDisciplinesOptionnellesProgrammes[size];
        }
    };

    @Override
    public int describeContents() {
        // Reports no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.id_serie);
        // The flags are forwarded so each discipline is written with the same context as this
        // programme.
        dest.writeTypedArray(this.disciplines, flags);
        dest.writeString(this.libelle);
        dest.writeString(this.libelle_niveau);
        dest.writeString(this.code_str);
        dest.writeString(this.id_niveau);
        dest.writeString(this.id);
        // Last value written, matching the last readString in createFromParcel.
        dest.writeString(this.libelle_serie);
    }
}
