/*
 * Drives login for a LoginView: each Get method takes an Observable<ApiLogin> from the view and
 * subscribes this presenter to it, so the result comes back to the same view through the Observer
 * callbacks.
 */
package zalsaza.simenheadmaster.mvp.presenter;

import zalsaza.simenheadmaster.api.apimodels.login.get.ApiLogin;
import zalsaza.simenheadmaster.base.BasePresenter;
import zalsaza.simenheadmaster.mvp.view.LoginView;

import rx.Observer;

public class LoginPresenter extends BasePresenter implements Observer<ApiLogin> {


    LoginView loginView;

    public LoginPresenter(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onCompleted() {
        loginView.completed();
    }

    @Override
    public void onError(Throwable e) {

        // Throwable.getMessage() can return null, so the view may receive a null error text.
        loginView.error(e.getMessage());
    }

    @Override
    public void onNext(ApiLogin apiLogin) {
        loginView.onDataFound(apiLogin);
    }

    public void GetLoginInfosFromIEN(String ien) {
        unsuscribeAll();
        subscribe(loginView.getLoginInfosFromIEN(ien), this);
    }

    public void GetNormalLogin(String email, String pass) {
        unsuscribeAll();
        subscribe(loginView.getNormalLogin(email, pass), this);
    }
}
