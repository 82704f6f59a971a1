/*
 * Unwraps class API responses into ArrayLists: physical classes, their equipment, pedagogical
 * classes, a level-filtered subset of those, and label-only lists for display. Each static method
 * builds a fresh list, re-reads the source array through its getter on every loop step, and keeps
 * element order. Every method returns an empty list when the array is null or empty, so callers
 * can always iterate the result; only the wrapper object itself must be non-null.
 */
package zalsaza.simenheadmaster.mapper;

import android.util.Log;

import java.util.ArrayList;

import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiques;
import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiquesClasses;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment.ApiListClassePhysiques;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment.ApiListClassePhysiquesClasses;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment.ApiListClassePhysiquesClassesEquipement;

public class ClasseMapper {

    public static ArrayList<ApiListClassePhysiquesClasses> getClassesPhysiques(ApiListClassePhysiques apiListClassePhysiques){
        ArrayList<ApiListClassePhysiquesClasses> classes = new ArrayList<>();
        // The null check keeps a missing classes array from throwing; a zero length simply skips
        // the loop.
        if (apiListClassePhysiques.getClasses() != null && apiListClassePhysiques.getClasses().length > 0){
            for (int i = 0; i < apiListClassePhysiques.getClasses().length; i++) {
                classes.add(apiListClassePhysiques.getClasses()[i]);
            }
        }
        return classes;
    }
    /**
     * Same null-or-empty guard, applied to the equipment array of a single physical class.
     */
    public static ArrayList<ApiListClassePhysiquesClassesEquipement> getEquipementsParClassePhysique(ApiListClassePhysiquesClasses apiListClassePhysiquesClasses){
        ArrayList<ApiListClassePhysiquesClassesEquipement> equipements = new ArrayList<>();
        if (apiListClassePhysiquesClasses.getEquipement() != null && apiListClassePhysiquesClasses.getEquipement().length > 0){
            for (int i = 0; i < apiListClassePhysiquesClasses.getEquipement().length; i++) {
                equipements.add(apiListClassePhysiquesClasses.getEquipement()[i]);
            }
        }
        return equipements;
    }

    /**
     * Produces one label per physical class in the same order as getClassesPhysiques, so index i
     * in both lists refers to the same class.
     */
    public static ArrayList<String> getClassesPhysiquesNames(ApiListClassePhysiques apiListClassePhysiques){
        ArrayList<String> classesnames = new ArrayList<>();
        if (apiListClassePhysiques.getClasses() != null && apiListClassePhysiques.getClasses().length > 0){
            for (int i = 0; i < apiListClassePhysiques.getClasses().length; i++) {
                classesnames.add(apiListClassePhysiques.getClasses()[i].getLibelle());
            }
        }
        return classesnames;
    }


    public static ArrayList<ApiListClassesPedagogiquesClasses> getClassesPedagogiques(ApiListClassesPedagogiques apiListClassesPedagogiques){
        ArrayList<ApiListClassesPedagogiquesClasses> classespedagogiques = new ArrayList<>();
        if (apiListClassesPedagogiques.getClasses() != null && apiListClassesPedagogiques.getClasses().length > 0){
            for (int i = 0; i < apiListClassesPedagogiques.getClasses().length; i++) {
                classespedagogiques.add(apiListClassesPedagogiques.getClasses()[i]);
            }
        }
        return classespedagogiques;
    }
    /**
     * Keeps only the pedagogical classes whose level equals the given string; for levels [A, B, A]
     * and niveau A, the first and third entries are returned.
     */
    public static ArrayList<ApiListClassesPedagogiquesClasses> getClassesPedagogiquesBySection(ApiListClassesPedagogiques apiListClassesPedagogiques, String niveau){
        Log.d("niveau filter ", "getClassesPedagogiquesBySection: "+ niveau);
        ArrayList<ApiListClassesPedagogiquesClasses> classespedagogiques = new ArrayList<>();
        if (apiListClassesPedagogiques.getClasses() != null && apiListClassesPedagogiques.getClasses().length > 0){
            for (int i = 0; i < apiListClassesPedagogiques.getClasses().length; i++) {
                // equals is called on each class's level, so a class with a null level throws
                // NullPointerException, while a null niveau argument matches nothing.
                if (apiListClassesPedagogiques.getClasses()[i].getNiveau().equals(niveau)){
                    classespedagogiques.add(apiListClassesPedagogiques.getClasses()[i]);
                }
            }
        }
        return classespedagogiques;
    }
    /**
     * Labels of all pedagogical classes in array order, with no level filter.
     */
    public static ArrayList<String> getClassesPedagogiquesNames(ApiListClassesPedagogiques apiListClassesPedagogiques){
        ArrayList<String> classespedagogiques = new ArrayList<>();
        if (apiListClassesPedagogiques.getClasses() != null && apiListClassesPedagogiques.getClasses().length > 0){
            for (int i = 0; i < apiListClassesPedagogiques.getClasses().length; i++) {
                classespedagogiques.add(apiListClassesPedagogiques.getClasses()[i].getLibelle());
            }
        }
        return classespedagogiques;
    }
}
