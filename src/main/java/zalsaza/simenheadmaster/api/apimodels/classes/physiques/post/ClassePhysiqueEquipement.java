/*
 * Carries one equipment entry as three strings and lets Android copy it through a Parcel;
 * writeToParcel and CREATOR.createFromParcel must agree on the order id, libelle, quantite.
 */
package zalsaza.simenheadmaster.api.apimodels.classes.physiques.post;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One equipment sent with a new room: its id, label and quantity.
 */
public class ClassePhysiqueEquipement implements Parcelable {

    private String id;
    private String libelle;
    private String quantite;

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
        dest.writeString(this.id);
        dest.writeString(this.libelle);
        dest.writeString(this.quantite);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object, so it
     * must keep that name.
     */
    public static final Parcelable.Creator<ClassePhysiqueEquipement> CREATOR = new Parcelable.Creator<ClassePhysiqueEquipement>() {
        @Override
        public ClassePhysiqueEquipement createFromParcel(Parcel source) {
            ClassePhysiqueEquipement item = new ClassePhysiqueEquipement();
            // writeString stores a null field as a null marker, and readString gives null back
            // here, so an unset id survives the round trip.
            item.id = source.readString();
            item.libelle = source.readString();
            item.quantite = source.readString();
            return item;
        }

        @Override
        public ClassePhysiqueEquipement[] newArray(int size) {
            return new ClassePhysiqueEquipement[size];
        }
    };
}
