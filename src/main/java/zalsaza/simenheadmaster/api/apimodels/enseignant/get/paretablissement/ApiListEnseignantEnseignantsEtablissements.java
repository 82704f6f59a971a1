/*
 * Records one establishment in a teacher's history: its label, its code, and entry and exit dates,
 * all kept as unparsed Strings. It is Parcelable so it can travel inside the etablissements array
 * of ApiListEnseignantEnseignants. writeToParcel and createFromParcel share the same four-field
 * order, which is the whole format and must be changed on both sides together.
 */
package zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiListEnseignantEnseignantsEtablissements implements Parcelable {

    private String libelle_etablissement;

    private String code_etablissement;

    private String date_entree;

    /**
     * Kept as raw text with no parsing; a null value, which the parcel methods allow, passes
     * through a round trip unchanged.
     */
    private String date_sortie;

    public String getLibelle_etablissement()
    {
        return this.libelle_etablissement;
    }

    public void setLibelle_etablissement(String libelle_etablissement)
    {
        this.libelle_etablissement = libelle_etablissement;
    }

    public String getCode_etablissement()
    {
        return this.code_etablissement;
    }

    public void setCode_etablissement(String code_etablissement)
    {
        this.code_etablissement = code_etablissement;
    }

    public String getDate_entree()
    {
        return this.date_entree;
    }

    public void setDate_entree(String date_entree)
    {
        this.date_entree = date_entree;
    }

    public String getDate_sortie()
    {
        return this.date_sortie;
    }

    public void setDate_sortie(String date_sortie)
    {
        this.date_sortie = date_sortie;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes libelle, code, date_entree and date_sortie in that order; createFromParcel reads them
     * in exactly the same sequence, so swapping the two dates here alone would swap them on
     * arrival.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.libelle_etablissement);
        dest.writeString(this.code_etablissement);
        dest.writeString(this.date_entree);
        dest.writeString(this.date_sortie);
    }

    /**
     * Passed to createTypedArray by the parent teacher record when it rebuilds its etablissements
     * array.
     */
    public static final Creator<ApiListEnseignantEnseignantsEtablissements> CREATOR = new Creator<ApiListEnseignantEnseignantsEtablissements>() {
        @Override
        public ApiListEnseignantEnseignantsEtablissements createFromParcel(Parcel source)
        {
            ApiListEnseignantEnseignantsEtablissements item = new ApiListEnseignantEnseignantsEtablissements();
            item.libelle_etablissement = source.readString();
            item.code_etablissement = source.readString();
            item.date_entree = source.readString();
            item.date_sortie = source.readString();

            return item;
        }

        @Override
        public ApiListEnseignantEnseignantsEtablissements[] newArray(int size)
        {
            return new ApiListEnseignantEnseignantsEtablissements[size];
        }
    };
}
