/*
 * The implementer supplies an ApiListBatiments stream through getListBatiments and receives it in
 * OnDataFound, plus String-based status callbacks.
 */
package zalsaza.simenheadmaster.mvp.view;

import zalsaza.simenheadmaster.api.apimodels.batiments.ApiListBatiments;

import rx.Observable;

public interface BatimentListView {

    void completed();

    void error(String error);

    Observable<ApiListBatiments> getListBatiments();

    void OnDataFound(ApiListBatiments apiListBatiments);

    void OnDeletionComplete(String item_position);

    void showdeletestatus(String statut, String codebat);

}
