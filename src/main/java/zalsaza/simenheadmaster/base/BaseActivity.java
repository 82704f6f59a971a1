/*
 * Base for activities that inflate a layout, receive preferences, a context and resources by
 * injection, and can show a progress dialog. onCreate sets the subclass's layout, injects the
 * three fields through the application's component, then calls onViewReady, so subclasses do their
 * setup there.
 */
package zalsaza.simenheadmaster.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import javax.inject.Inject;

import zalsaza.simenheadmaster.application.HeadMasterApplication;

public abstract class BaseActivity extends AppCompatActivity {

    public String TAG = getClass().getSimpleName();
    @Inject
    public SharedPreferences prefs;
    @Inject
    public Context context;
    @Inject
    public Resources res;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContentView runs before injection, so a subclass must not use prefs, context or res
        // while returning its layout id.
        setContentView(getContentView());
        // Injection runs before onViewReady, so prefs, context and res are usable there.
        resolveDependancy();
        onViewReady(savedInstanceState, getIntent());
    }

    protected abstract int getContentView();

    /**
     * The cast means the app's Application class must be HeadMasterApplication, or this throws
     * ClassCastException.
     */
    private void resolveDependancy() {
        ((HeadMasterApplication) getApplication()).getComponent().inject(this);
    }

    @CallSuper
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
    }


    protected void showDialog(String msg) {
        // Created on the first call and reused, so later calls only change the message.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    protected void hideDialog() {
        // Does nothing if no dialog was ever created or it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();
    }
}
