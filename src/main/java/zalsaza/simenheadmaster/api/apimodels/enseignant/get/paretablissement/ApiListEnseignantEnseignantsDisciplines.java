/*
 * Holds one teacher discipline as an id and a label string and makes it Parcelable; writeToParcel
 * and CREATOR.createFromParcel share the order id then libelle.
 */
package zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One discipline a teacher teaches: its id and label.
 */
public class ApiListEnseignantEnseignantsDisciplines implements Parcelable {

    private String id;
    private String libelle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order below must stay the same as this write order.
        dest.writeString(this.id);
        dest.writeString(this.libelle);
    }

    /**
     * Android looks up this field by the name CREATOR; it must stay public and static, and be a
     * Creator of this type.
     */
    public static final Parcelable.Creator<ApiListEnseignantEnseignantsDisciplines> CREATOR = new Parcelable.Creator<ApiListEnseignantEnseignantsDisciplines>() {
        @Override
        public ApiListEnseignantEnseignantsDisciplines createFromParcel(Parcel source) {
            ApiListEnseignantEnseignantsDisciplines item = new ApiListEnseignantEnseignantsDisciplines();
            // Reads id first, matching the write; a null id written as a null marker comes back as
            // null.
            item.id = source.readString();
            item.libelle = source.readString();
            return item;
        }

        @Override
        public ApiListEnseignantEnseignantsDisciplines[] newArray(int size) {
            // Gives an all-null array of the requested size for Android to fill.
            return new ApiListEnseignantEnseignantsDisciplines[size];
        }
    };
}
