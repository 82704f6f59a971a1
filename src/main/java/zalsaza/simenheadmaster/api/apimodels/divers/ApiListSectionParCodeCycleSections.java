/*
 * Represents one section entry with four string fields and makes it transferable through an
 * Android Parcel, on its own or as an element of the typed array in ApiListSectionParCodeCycle.
 * Fields are written and read by position in the order idcycle, libelle, libelle_cycle, id.
 */
package zalsaza.simenheadmaster.api.apimodels.divers;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiListSectionParCodeCycleSections implements  Parcelable {
    private String idcycle;
    private String libelle;
    private String libelle_cycle;
    private String id;

    public String getIdcycle() {
        return idcycle;
    }

    public void setIdcycle(String idcycle) {
        this.idcycle = idcycle;
    }

    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public String getLibelle_cycle() {
        return libelle_cycle;
    }

    public void setLibelle_cycle(String libelle_cycle) {
        this.libelle_cycle = libelle_cycle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The parent's createTypedArray calls this once per non-null element. For a three-element
     * array it runs three times, and each run reads exactly four strings.
     */
    public static final Creator<ApiListSectionParCodeCycleSections> CREATOR = new Creator<ApiListSectionParCodeCycleSections>() {
        @Override
        public ApiListSectionParCodeCycleSections createFromParcel(Parcel source) {

            ApiListSectionParCodeCycleSections sections = new ApiListSectionParCodeCycleSections();

            sections.idcycle = source.readString();
            sections.libelle = source.readString();
            sections.libelle_cycle = source.readString();
            sections.id = source.readString();


            return sections;
        }

        @Override
        public ApiListSectionParCodeCycleSections[] newArray(int size) {
            return new ApiListSectionParCodeCycleSections[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // A null field is written as a null marker and read back as null. Changing this order
        // without matching it in createFromParcel shifts every later value into the wrong field.
        dest.writeString(idcycle);
        dest.writeString(libelle);
        dest.writeString(libelle_cycle);
        dest.writeString(id);
    }
}
