/*
 * Carries the values for one physical room (dimensions, capacity, label, type id, building id and
 * an equipment array) and makes it Parcelable. writeToParcel and CREATOR.createFromParcel move the
 * seven values in the same positional order; any change to one sequence must be mirrored in the
 * other, or later fields receive the wrong values.
 */
package zalsaza.simenheadmaster.api.apimodels.classes.physiques.post;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassePhysique implements Parcelable {
    private String longueur;
    private String capacite;
    /**
     * Parcelled as a typed array, so ClassePhysiqueEquipement must supply a matching CREATOR and
     * keep its own field order consistent.
     */
    private ClassePhysiqueEquipement[] equipement;
    private String largeur;
    private String libelle;
    private String id_type_classe_physique;
    private String id_batiment;

    public String getLongueur ()
    {
        return longueur;
    }

    public void setLongueur (String longueur)
    {
        this.longueur = longueur;
    }

    public String getCapacite ()
    {
        return capacite;
    }

    public void setCapacite (String capacite)
    {
        this.capacite = capacite;
    }

    public ClassePhysiqueEquipement[] getEquipement ()
    {
        return equipement;
    }

    public void setEquipement (ClassePhysiqueEquipement[] equipement)
    {
        this.equipement = equipement;
    }

    public String getLargeur ()
    {
        return largeur;
    }

    public void setLargeur (String largeur)
    {
        this.largeur = largeur;
    }

    public String getLibelle ()
    {
        return libelle;
    }

    public void setLibelle (String libelle)
    {
        this.libelle = libelle;
    }

    public String getId_type_classe_physique ()
    {
        return id_type_classe_physique;
    }

    public void setId_type_classe_physique (String id_type_classe_physique)
    {
        this.id_type_classe_physique = id_type_classe_physique;
    }

    public String getId_batiment ()
    {
        return id_batiment;
    }

    public void setId_batiment (String id_batiment)
    {
        this.id_batiment = id_batiment;
    }

    public static final Parcelable.Creator<ClassePhysique> CREATOR = new Parcelable.Creator<ClassePhysique>() {
        @Override
        public ClassePhysique createFromParcel(Parcel source) {
            ClassePhysique classePhysique = new ClassePhysique();
            classePhysique.longueur = source.readString();
            classePhysique.capacite = source.readString();
            // Reads the length prefix first; a null array written by writeTypedArray is restored
            // as null rather than as an empty array.
            classePhysique.equipement = source.createTypedArray(ClassePhysiqueEquipement.CREATOR);
            classePhysique.largeur = source.readString();
            classePhysique.libelle = source.readString();
            classePhysique.id_type_classe_physique = source.readString();
            classePhysique.id_batiment = source.readString();
            return classePhysique;
        }

        @Override
        public ClassePhysique[] newArray(int size) {
            return new ClassePhysique[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.longueur);
        dest.writeString(this.capacite);
        // Written third, between capacite and largeur, which is exactly where createFromParcel
        // expects it.
        dest.writeTypedArray(this.equipement, flags);
        dest.writeString(this.largeur);
        dest.writeString(this.libelle);
        dest.writeString(this.id_type_classe_physique);
        // Last value written; createFromParcel must also read id_batiment last.
        dest.writeString(this.id_batiment);
    }
}
