package zalsaza.simenheadmaster.mvp.view;

import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiques;

import rx.Observable;

/**
 * Reuses the ApiListClassesPedagogiques response type of ClassesPedagogiquesView, here keyed by
 * editenseignant.
 */
public interface EnseignantDetailClassesview {

    void completed();

    void error(String s);

    Observable<ApiListClassesPedagogiques> getclassesPedagogiques(String editenseignant);

    void onDataFound(ApiListClassesPedagogiques body);

    void PostUpdateCompleteMessage(String boutonclique);

}
