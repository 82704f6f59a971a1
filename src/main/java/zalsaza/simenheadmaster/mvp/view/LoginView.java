/*
 * LoginPresenter drives this contract: it subscribes to either Observable here and routes the
 * outcome back through completed, error or onDataFound.
 */
package zalsaza.simenheadmaster.mvp.view;

import zalsaza.simenheadmaster.api.apimodels.login.get.ApiLogin;

import rx.Observable;

public interface LoginView {
    void completed();

    void error(String error);

    Observable<ApiLogin> getLoginInfosFromIEN(String IEN);

    Observable<ApiLogin> getNormalLogin(String pseudo, String pass);

    void onDataFound(ApiLogin apiLogin);
}
