/*
 * Unwraps physical class types and their equipment from a response into lists. Callers can pull
 * the types, or their labels for display, then pass one type back to get its equipment. Types and
 * labels share array order, so label i names type i. No method checks for null arrays, so a
 * missing one throws NullPointerException, while an empty one gives an empty list.
 */
package zalsaza.simenheadmaster.mapper;

import java.util.ArrayList;

import zalsaza.simenheadmaster.api.apimodels.classes.physiques.type.ApiListMat_by_Class;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.type.ApiListMat_by_ClassTypes_classe_phy;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.type.ApiListMat_by_ClassTypes_classe_phyEquipements;

public class TypeClassePhysiqueMapper {

    public static ArrayList<ApiListMat_by_ClassTypes_classe_phy> getTypesClassesPhysiques(ApiListMat_by_Class apiListMat_by_class){
        ArrayList<ApiListMat_by_ClassTypes_classe_phy> types_classes_physiques = new ArrayList<>();
        for (int i = 0; i < apiListMat_by_class.getTypes_classe_phy().length; i++) {
            types_classes_physiques.add(apiListMat_by_class.getTypes_classe_phy()[i]);
        }
        return types_classes_physiques;
    }

    /**
     * The label comes from getLibelle_type_classe_physique, not from a getLibelle as in the other
     * mappers.
     */
    public static ArrayList<String> getTypesClassesPhysiquesLibelles(ApiListMat_by_Class apiListMat_by_class){
        ArrayList<String> types_classes_physiques_names = new ArrayList<>();
        for (int i = 0; i < apiListMat_by_class.getTypes_classe_phy().length; i++) {
            types_classes_physiques_names.add(apiListMat_by_class.getTypes_classe_phy()[i].getLibelle_type_classe_physique());
        }
        return types_classes_physiques_names;
    }

    /**
     * Works on one type already taken from getTypesClassesPhysiques.
     */
    public static ArrayList<ApiListMat_by_ClassTypes_classe_phyEquipements> getEquipementssparTypesClassesPhysiques(ApiListMat_by_ClassTypes_classe_phy apiListMat_by_classTypes_classe_phy){
        ArrayList<ApiListMat_by_ClassTypes_classe_phyEquipements> equipement = new ArrayList<>();
        for (int i = 0; i < apiListMat_by_classTypes_classe_phy.getEquipements().length; i++) {
            equipement.add(apiListMat_by_classTypes_classe_phy.getEquipements()[i]);
        }
        return equipement;
    }
}
