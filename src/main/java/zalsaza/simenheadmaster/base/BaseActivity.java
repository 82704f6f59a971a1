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
import android.view.View;
import android.widget.ProgressBar;

import javax.inject.Inject;

import zalsaza.simenheadmaster.application.HeadMasterApplication;

/**
 * Base for screens. Subclasses supply the layout id through getContentView and set up their views
 * in onViewReady.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public String TAG = getClass().getSimpleName();
    @Inject
    public SharedPreferences prefs;
    @Inject
    public Context context;
    @Inject
    public Resources res;
    private ProgressDialog mProgressDialog;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before onViewReady so subclasses can look up views there.
        setContentView(getContentView());
        onViewReady(savedInstanceState, getIntent());
        // Injection runs after onViewReady, so prefs, context and res are still null inside
        // onViewReady and are only usable after onCreate returns.
        resolveDependancy();
    }

    protected abstract int getContentView();

    private void resolveDependancy() {
        ((HeadMasterApplication) getApplication()).getComponent().inject(this);
    }

    @CallSuper
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
    }


    protected void showDialog(String msg) {
        // Created on the first call and reused, so later calls only toggle visibility.
        if (mProgressBar == null) {
            mProgressBar = new ProgressBar(this);
        }
        mProgressBar.setVisibility(View.VISIBLE);
    }

    protected void hideDialog() {
        if (mProgressBar != null && mProgressBar.getVisibility() == View.VISIBLE) mProgressBar.setVisibility(View.GONE);
    }
}
