/*
 * Carries one equipment entry as two strings and lets Android flatten it into a Parcel and rebuild
 * it; writeToParcel and CREATOR.createFromParcel form one two-string format that both must follow.
 */
package zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One equipment of a listed room: its label and quantity.
 */
public class ApiListClassePhysiquesClassesEquipement implements Parcelable {

    private String libelle;
    /**
     * Kept as a String, so a value such as "12" is stored and parcelled as text; nothing here
     * checks that it is numeric.
     */
    private String quantite;

    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public String getQuantite() {
        return quantite;
    }

    public void setQuantite(String quantite) {
        this.quantite = quantite;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order below must stay the same as this write order.
        dest.writeString(this.libelle);
        dest.writeString(this.quantite);
    }

    public static final Parcelable.Creator<ApiListClassePhysiquesClassesEquipement> CREATOR = new Parcelable.Creator<ApiListClassePhysiquesClassesEquipement>() {
        @Override
        public ApiListClassePhysiquesClassesEquipement createFromParcel(Parcel source) {
            ApiListClassePhysiquesClassesEquipement item = new ApiListClassePhysiquesClassesEquipement();
            // Reads libelle first because it was written first; swapping these two lines would put
            // the label into quantite.
            item.libelle = source.readString();
            item.quantite = source.readString();
            return item;
        }

        @Override
        public ApiListClassePhysiquesClassesEquipement[] newArray(int size) {
            return new ApiListClassePhysiquesClassesEquipement[size];
        }
    };
}
