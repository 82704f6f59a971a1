/*
 * A caller drives this contract: getListTypesBatiments supplies the ApiTypeBatiment stream and
 * OnDataFound receives its result. The other methods take completion, error and String message
 * signals.
 */
package zalsaza.simenheadmaster.mvp.view;

import zalsaza.simenheadmaster.api.apimodels.batiments.sandbox.ApiTypeBatiment;

import rx.Observable;

public interface BatimentCreateView {

    void completed();

    void error(String error);

    Observable<ApiTypeBatiment> getListTypesBatiments();

    void OnDataFound(ApiTypeBatiment apitypesbatiments);

    void PostCompleteMessage(String boutonclique);

    void UpdateCompleteMessage(String boutonclique);

    void UpdateNoComplete(String boutonclique);

}
