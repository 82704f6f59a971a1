/*
 * Connects LoginActivity's login and pass fields and its loginnow button to views in the given
 * source, and routes button clicks to login(); unbind clears the same three fields.
 */
package zalsaza.simenheadmaster.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zalsaza.simenheadmaster.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so the layout must
    // contain all three views.
    view = finder.findRequiredView(source, R.id.login, "field 'login'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view = finder.findRequiredView(source, R.id.pass, "field 'pass'");
    target.pass = finder.castView(view, R.id.pass, "field 'pass'");
    view = finder.findRequiredView(source, R.id.loginbtn, "field 'loginnow' and method 'login'");
    target.loginnow = finder.castView(view, R.id.loginbtn, "field 'loginnow'");
    // The debouncing listener drops a repeat click that arrives right after the first, so one tap
    // starts only one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override public void unbind(T target) {
    // Nulling the fields lets the views be released after unbinding.
    target.login = null;
    target.pass = null;
    target.loginnow = null;
  }
}
