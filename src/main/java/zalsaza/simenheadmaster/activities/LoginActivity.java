/*
 * Login screen that takes an IEN, hands it to LoginPresenter, and serves as the presenter's view
 * by supplying the API observables and reacting to the result. A reply with code "0" is saved
 * through Config and passed to MainDrawerActivity as an extra; any other reply shows the server's
 * message. On resume, an IEN already stored in preferences triggers the same lookup without user
 * input, so a returning user is logged in again automatically. Injection must happen before
 * anything reads res or apiService.
 */
package zalsaza.simenheadmaster.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.login.get.ApiLogin;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.base.BaseActivity;
import zalsaza.simenheadmaster.mvp.presenter.LoginPresenter;
import zalsaza.simenheadmaster.mvp.view.LoginView;
import zalsaza.simenheadmaster.utils.ActualUserData;
import zalsaza.simenheadmaster.utils.Config;

import rx.Observable;

public class LoginActivity extends BaseActivity implements LoginView {

    public static String IEN = "ien";
    /**
     * Intent extra key for the ApiLogin passed on after login; MainDrawerActivity reads it back
     * with this same constant.
     */
    public static String LoginData = "logindata";
    @Bind(R.id.loginbtn)
    Button loginnow;
    @Inject
    HeadApiService apiService;
    @Inject
    Resources res;
    @Bind(R.id.login)
    EditText login;
    @Bind(R.id.pass)
    EditText pass;

    LoginPresenter loginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);




        // Binding fails here if any of the three annotated views is missing from the layout.
        ButterKnife.bind(this);
        // Must run before the next line: res is only set by injection, and reading it first would
        // throw a NullPointerException.
        resolveDependancy();

           boolean isLarge = res.getBoolean(R.bool.isLarge);

        // The isLarge resource flag picks orientation: sensor-driven landscape on large screens,
        // sensor-driven portrait otherwise.
        if (isLarge) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }


        // The presenter is created here, before onResume first runs, so the lifecycle calls
        // forwarded below find it set.
        loginPresenter = new LoginPresenter(this);
        loginPresenter.onCreate();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    private void resolveDependancy(){
        ((HeadMasterApplication)getApplication()).getComponent().inject(this);
    }

    @OnClick(R.id.loginbtn)
    public void login() {

        /* log in with the IEN */

        if (!TextUtils.isEmpty(login.getText().toString())) {

            loginPresenter.GetLoginInfosFromIEN(login.getText().toString());

        } else {
            Snackbar.make(login, "Vous devez fournir un IEN pour vous connecter", Snackbar.LENGTH_SHORT).show();
        }



    }

    @Override
    protected void onResume() {
        super.onResume();
        loginPresenter.onResume();


        /* GETLOGIN INFOS FROM SHARED PREFERENCES */

        String ien = prefs.getString(ActualUserData.ien, "-1");
        // "-1" is the default for no stored IEN; any other stored value is looked up at once,
        // logging the user in without a tap.
        if (!ien.equals("-1")) {
            loginPresenter.GetLoginInfosFromIEN(ien);
        }

    }

    @Override
    protected void onPause() {
        loginPresenter.onPause();
        super.onPause();
    }

    @Override
    public Observable<ApiLogin> getLoginInfosFromIEN(String ien) {
        return apiService.LoginWithIEN(ien);
    }

    @Override
    public Observable<ApiLogin> getNormalLogin(String email, String passw) {
        // The credentials go in the request body, never in the URL.
        Map<String, String> credentials = new HashMap<>();
        // The email argument is sent under the key "ien", with the password under "password".
        credentials.put("ien", email);
        credentials.put("password", passw);
        return apiService.NormalLogin(credentials);

    }

    @Override
    public void onDataFound(ApiLogin apiLogin) {
        // onDataFound, error and completed each hide the dialog first, so every outcome of a
        // request ends with it dismissed.
        hideDialog();

        // "0" is the success code; any other code shows apiLogin.getMessage() anchored on the
        // password field.
        if (apiLogin.getCode().equals("0")) {

            Log.d(TAG +" here we go " , " moving to the next page...");

            Log.d(TAG +" here we go " , " IEN " + apiLogin.getIen());
            Log.d(TAG +" here we go " , " code_cycle " + apiLogin.getCode_cycle());
            Log.d(TAG +" here we go " , " code_str " + apiLogin.getCode_str());

            /* save user data */
            Config.SetUserData(this, apiLogin.getIen()
                    ,apiLogin.getNomcomplet()
                    ,apiLogin.getCode_str()
                    ,apiLogin.getCode_cycle()
                    ,apiLogin.getLibelle()
                    ,apiLogin.getLibelle_cycle()
                    ,apiLogin.getStatut_etablissement());

            Intent go = new Intent(this, MainDrawerActivity.class);

            // The ApiLogin travels as a Parcelable extra, which MainDrawerActivity prefers over
            // the copy saved through Config.
            go.putExtra(LoginData, apiLogin);

            startActivity(go);


        } else {
            Snackbar.make(pass, apiLogin.getMessage(), Snackbar.LENGTH_SHORT).show();
        }

    }

    @Override
    public void error(String message) {
        Log.d(TAG, " " + message);
        hideDialog();
    }

    @Override
    public void completed() {
        hideDialog();
    }


}
