/*
 * Holds six string fields for one item as an Android Parcelable, with getters, setters and a
 * static getCREATOR accessor. writeToParcel writes id_serie, code_str, libelle, id_niveau,
 * id_classe_physique and id in that order. CREATOR reads the same sequence to rebuild the object.
 */
package zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.post;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassePedagogique implements Parcelable {

    private String id_serie;
    private String code_str;
    private String libelle;
    private String id_niveau;
    private String id_classe_physique;
    private String id;

    /**
     * Returns the same CREATOR instance declared below. It is safe to declare it before that field
     * because the static initializer has finished by the time the method can run.
     */
    public static Creator<ClassePedagogique> getCREATOR() {
        return CREATOR;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId_serie() {
        return id_serie;
    }

    public void setId_serie(String id_serie) {
        this.id_serie = id_serie;
    }

    public String getCode_str() {
        return code_str;
    }

    public void setCode_str(String code_str) {
        this.code_str = code_str;
    }

    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public String getId_niveau() {
        return id_niveau;
    }

    public void setId_niveau(String id_niveau) {
        this.id_niveau = id_niveau;
    }

    public String getId_classe_physique() {
        return id_classe_physique;
    }

    public void setId_classe_physique(String id_classe_physique) {
        this.id_classe_physique = id_classe_physique;
    }

    /**
     * Rebuilds the object with the implicit no-argument constructor and then sets the private
     * fields directly, without going through the setters.
     */
    public static final Parcelable.Creator<ClassePedagogique> CREATOR = new Parcelable.Creator<ClassePedagogique>() {
        @Override
        public ClassePedagogique createFromParcel(Parcel source) {
            // The read order must stay aligned with writeToParcel. Note that id is the last value
            // in the stream, not the first.
            ClassePedagogique classePedagogique = new ClassePedagogique();
            classePedagogique.id_serie = source.readString();
            classePedagogique.code_str = source.readString();
            classePedagogique.libelle = source.readString();
            classePedagogique.id_niveau = source.readString();
            classePedagogique.id_classe_physique = source.readString();
            classePedagogique.id = source.readString();
            return classePedagogique;
        }

        @Override
        public ClassePedagogique[] newArray(int size) {
            return new ClassePedagogique[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each write has a read at the same position in createFromParcel. Inserting a new field
        // here without also adding it there would shift every later value.
        parcel.writeString(this.id_serie);
        parcel.writeString(this.code_str);
        parcel.writeString(this.libelle);
        parcel.writeString(this.id_niveau);
        parcel.writeString(this.id_classe_physique);
        parcel.writeString(this.id);
    }
}
