/*
 * The implementer supplies an ApiGetEleves stream, yet OnDataFound takes an ApiGetElevesEleves
 * array, so its caller must unwrap the response first. Other callbacks carry class lists, section
 * feeds and String messages.
 */
package zalsaza.simenheadmaster.mvp.view;

import java.util.ArrayList;

import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiquesClasses;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiListSectionParCodeCycleSections;
import zalsaza.simenheadmaster.api.apimodels.eleves.get.ApiGetEleves;
import zalsaza.simenheadmaster.api.apimodels.eleves.get.ApiGetElevesEleves;

import rx.Observable;

public interface ElevesView {

    void completed();

    void error(String s);

    /**
     * Students are loaded for a single code_str.
     */
    Observable<ApiGetEleves> getEleves(String code_str);

    void OnDataFound(ApiGetElevesEleves[] elevesEleves);

    void affectationclasepedago(ArrayList<ApiListClassesPedagogiquesClasses> listClassesPedagogiques);
void InscriptionComplete(String message);
    void AffectationComplete(String message);

    /**
     * Same two-list shape as feedSections in ProgrammeCreateView: section objects and name
     * strings.
     */
    void feedSections(ArrayList<ApiListSectionParCodeCycleSections> codeSections, ArrayList<String> nameSections);
}
