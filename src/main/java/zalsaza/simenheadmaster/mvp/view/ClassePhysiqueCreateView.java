/*
 * The implementer supplies an ApiListMat_by_Class stream and receives it in OnDataFound. The post
 * outcome returns through one of two String callbacks, OK or NOK.
 */
package zalsaza.simenheadmaster.mvp.view;

import zalsaza.simenheadmaster.api.apimodels.classes.physiques.type.ApiListMat_by_Class;

import rx.Observable;

public interface ClassePhysiqueCreateView  {

    void completed();

    void error(String s);

    Observable<ApiListMat_by_Class> getListMat_by_Class();

    void OnDataFound(ApiListMat_by_Class listMat_by_class);

    void OnPostCompleteMessageNOK(String item_position);

    void OnPostCompleteMessageOK(String item_position);
}
