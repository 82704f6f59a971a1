/*
 * Unpacks teacher API responses into ArrayLists: the teachers of an establishment, each teacher's
 * pedagogical classes, disciplines and establishments, the disciplines of an imported teacher, and
 * assigned teachers. Every method copies array elements in order into a fresh list holding the
 * same object references. Unlike the class and section mappers, none checks for null, so a missing
 * array throws NullPointerException, while an empty array gives an empty list. The name helpers
 * turn disciplines into their labels for display.
 */
package zalsaza.simenheadmaster.mapper;

import java.util.ArrayList;

import zalsaza.simenheadmaster.api.apimodels.enseignant.get.affectesparetablissement.ApiListEnseignantsAffecte;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.affectesparetablissement.ApiListEnseignantsAffecteEnseignants;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.importenseignant.Api_Import_Enseignant;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.importenseignant.Api_Import_EnseignantDisciplines;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignant;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignantEnseignants;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignantEnseignantsClasses;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignantEnseignantsDisciplines;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignantEnseignantsEtablissements;

public class EnseignantMapper {

    /**
     * Element order follows the response array, so index i matches the i-th teacher the server
     * returned.
     */
    public static ArrayList<ApiListEnseignantEnseignants> getEnseignants(ApiListEnseignant apiListEnseignant){
        ArrayList<ApiListEnseignantEnseignants> enseignants = new ArrayList<>();
        for (int i = 0; i < apiListEnseignant.getEnseignants().length; i++) {
            enseignants.add(apiListEnseignant.getEnseignants()[i]);
        }
        return enseignants;
    }

    /**
     * Takes a single teacher, such as one from getEnseignants, and lists the classes linked to
     * that teacher.
     */
    public static ArrayList<ApiListEnseignantEnseignantsClasses> getClassePedagogiqueAssocieaunEnseignant(ApiListEnseignantEnseignants apiListEnseignantEnseignants){
        ArrayList<ApiListEnseignantEnseignantsClasses> classespedago = new ArrayList<>();
        for (int i = 0; i < apiListEnseignantEnseignants.getClasses().length; i++) {
            classespedago.add(apiListEnseignantEnseignants.getClasses()[i]);
        }
        return classespedago;
    }

    public static ArrayList<ApiListEnseignantEnseignantsDisciplines> getEnseignantDisciplines(ApiListEnseignantEnseignants apiListEnseignantEnseignants){
        ArrayList<ApiListEnseignantEnseignantsDisciplines> disciplines = new ArrayList<>();
        for (int i = 0; i < apiListEnseignantEnseignants.getDisciplines().length; i++) {
            disciplines.add(apiListEnseignantEnseignants.getDisciplines()[i]);
        }
        return disciplines;
    }

    /**
     * Reads labels straight from the teacher's discipline array, so their order matches
     * getEnseignantDisciplines for the same teacher.
     */
    public static ArrayList<String> getEnseignantDisciplinesNames(ApiListEnseignantEnseignants apiListEnseignantEnseignants){
        ArrayList<String> disciplines = new ArrayList<>();
        for (int i = 0; i < apiListEnseignantEnseignants.getDisciplines().length; i++) {
            disciplines.add(apiListEnseignantEnseignants.getDisciplines()[i].getLibelle());
        }
        return disciplines;
    }


    /**
     * Overload for a list already built by getEnseignantDisciplines, letting callers reuse that
     * list; a null entry in it throws when its label is read.
     */
    public static ArrayList<String> getEnseignantDisciplinesNames(ArrayList<ApiListEnseignantEnseignantsDisciplines> disciplines){
        ArrayList<String> disciplinesnames = new ArrayList<>();
        for (int i = 0; i < disciplines.size(); i++) {
            disciplinesnames.add(disciplines.get(i).getLibelle());
        }
        return disciplinesnames;
    }

    /**
     * Lists the establishments attached to one teacher, in array order.
     */
    public static ArrayList<ApiListEnseignantEnseignantsEtablissements> getEnseignantEtablissements(ApiListEnseignantEnseignants apiListEnseignantEnseignants){
        ArrayList<ApiListEnseignantEnseignantsEtablissements> etablissements = new ArrayList<>();
        for (int i = 0; i < apiListEnseignantEnseignants.getEtablissements().length; i++) {
            etablissements.add(apiListEnseignantEnseignants.getEtablissements()[i]);
        }
        return etablissements;
    }

    /**
     * Works on the imported-teacher model, whose discipline type differs from the
     * per-establishment one.
     */
    public static ArrayList<Api_Import_EnseignantDisciplines> getEnseignantImporteDisciplines(Api_Import_Enseignant api_import_enseignant){
        ArrayList<Api_Import_EnseignantDisciplines> disciplines = new ArrayList<>();
        for (int i = 0; i < api_import_enseignant.getDisciplines().length; i++) {
            disciplines.add(api_import_enseignant.getDisciplines()[i]);
        }
        return disciplines;
    }

    /**
     * Same copy for the assigned-teachers response; a null teachers array throws.
     */
    public static ArrayList<ApiListEnseignantsAffecteEnseignants> getEnseignantSAffectes(ApiListEnseignantsAffecte apiListEnseignantsAffecte){
        ArrayList<ApiListEnseignantsAffecteEnseignants> enseignants = new ArrayList<>();
        for (int i = 0; i < apiListEnseignantsAffecte.getEnseignants().length; i++) {
            enseignants.add(apiListEnseignantsAffecte.getEnseignants()[i]);
        }
        return enseignants;
    }
}
