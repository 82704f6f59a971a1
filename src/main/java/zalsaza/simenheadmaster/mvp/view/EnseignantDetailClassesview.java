package zalsaza.simenheadmaster.mvp.view;

import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiques;

import rx.Observable;

/**
 * Reuses the ApiListClassesPedagogiques response type of ClassesPedagogiquesView, here keyed by
 * code_etab.
 */
public interface EnseignantDetailClassesview {

    void completed();

    void error(String s);

    Observable<ApiListClassesPedagogiques> getclassesPedagogiques(String code_etab);

    void onDataFound(ApiListClassesPedagogiques body);

    void PostUpdateCompleteMessage(String boutonclique);

}
