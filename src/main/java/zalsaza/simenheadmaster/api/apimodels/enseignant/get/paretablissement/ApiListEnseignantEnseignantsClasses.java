/*
 * Holds one class assignment of a teacher as four nullable strings: a class identifier and label,
 * a discipline label, and an id. writeToParcel and createFromParcel agree on the order
 * id_classe_pedagogique, libelle_classe_pedagogique, libelle_discipline, id, which differs from
 * the accessor order, where id comes first.
 */
package zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiListEnseignantEnseignantsClasses implements Parcelable {

    private String id_classe_pedagogique;

    private String libelle_classe_pedagogique;

    private String libelle_discipline;

    /**
     * Kept separate from id_classe_pedagogique; nothing in this class relates or compares the two.
     */
    private String id;

    public String getId()
    {
        return this.id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getId_classe_pedagogique()
    {
        return this.id_classe_pedagogique;
    }

    public void setId_classe_pedagogique(String id_classe_pedagogique)
    {
        this.id_classe_pedagogique = id_classe_pedagogique;
    }

    public String getLibelle_classe_pedagogique()
    {
        return this.libelle_classe_pedagogique;
    }

    public void setLibelle_classe_pedagogique(String libelle_classe_pedagogique)
    {
        this.libelle_classe_pedagogique = libelle_classe_pedagogique;
    }

    public String getLibelle_discipline()
    {
        return this.libelle_discipline;
    }

    public void setLibelle_discipline(String libelle_discipline)
    {
        this.libelle_discipline = libelle_discipline;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Parcel.writeString accepts null, so missing values survive the round trip as null rather
     * than turning into empty strings. Keep this sequence identical to the reads in
     * createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.id_classe_pedagogique);
        dest.writeString(this.libelle_classe_pedagogique);
        dest.writeString(this.libelle_discipline);
        dest.writeString(this.id);
    }

    /**
     * Used by ApiListEnseignantEnseignants, through createTypedArray, to rebuild its classes array
     * one element at a time.
     */
    public static final Creator<ApiListEnseignantEnseignantsClasses> CREATOR = new Creator<ApiListEnseignantEnseignantsClasses>() {
        @Override
        public ApiListEnseignantEnseignantsClasses createFromParcel(Parcel source)
        {
            ApiListEnseignantEnseignantsClasses item = new ApiListEnseignantEnseignantsClasses();
            item.id_classe_pedagogique = source.readString();
            item.libelle_classe_pedagogique = source.readString();
            item.libelle_discipline = source.readString();
            item.id = source.readString();

            return item;
        }

        @Override
        public ApiListEnseignantEnseignantsClasses[] newArray(int size)
        {
            return new ApiListEnseignantEnseignantsClasses[size];
        }
    };
}
