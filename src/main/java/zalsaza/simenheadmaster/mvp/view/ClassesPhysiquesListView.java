/*
 * The implementer supplies an ApiListClassePhysiques stream through getListClasses and gets its
 * result in OnDataFound. Completion, error and one String message callback complete the contract.
 */
package zalsaza.simenheadmaster.mvp.view;

import zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment.ApiListClassePhysiques;

import rx.Observable;

public interface ClassesPhysiquesListView {

    void completed();

    void error(String s);

    Observable<ApiListClassePhysiques> getListClasses();

    void OnDataFound(ApiListClassePhysiques codeClasseListClasses);

    void onDeletionMessage(String boutonclique);

}
