/*
 * Builds a fixed ClassePhysique holding two equipment entries and serializes it to JSON with Gson.
 */
package zalsaza.simenheadmaster.utils;

import com.google.gson.Gson;

import zalsaza.simenheadmaster.api.apimodels.classes.physiques.post.ClassePhysique;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.post.ClassePhysiqueEquipement;

public class Test {
    ClassePhysique c = new ClassePhysique();
    public Test() {
        ClassePhysiqueEquipement eq=new ClassePhysiqueEquipement();
        ClassePhysiqueEquipement eq_=new ClassePhysiqueEquipement();
        eq.setId("7");
        eq.setLibelle("8");
        eq.setQuantite("9");
        eq_.setId("71");
        eq_.setLibelle("81");
        eq_.setQuantite("91");
        ClassePhysiqueEquipement[] equipements={eq,eq_};

        c.setId_type_classe_physique("0");
        // This call replaces the "0" set on the line above, so the serialized type id is "1".
        c.setId_type_classe_physique("1");
        c.setCapacite("10");
        c.setId_batiment("8");
        c.setLargeur("09");
        c.setLongueur("78");
        c.setEquipement(equipements);

    }

    public String JSONData(){
        Gson g = new Gson();
        // The equipment array is written as a JSON array of two objects inside the serialized
        // class object.
        return g.toJson(c);
    }

}
