/*
 * Looks up the drawer layout, navigation view, toolbar and disconnect button of a
 * MainDrawerActivity, stores them in its fields, and sends disconnect clicks to Godisconnect;
 * unbind clears all four fields.
 */
package zalsaza.simenheadmaster.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zalsaza.simenheadmaster.R;

public class MainDrawerActivity$$ViewBinder<T extends MainDrawerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description when its id is absent from the layout, so all
    // four views are required.
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.navigation_view, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.navigation_view, "field 'navigationView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.disconnect, "field 'disconnect' and method 'Godisconnect'");
    target.disconnect = finder.castView(view, R.id.disconnect, "field 'disconnect'");
    // Debouncing ignores a second tap that follows right after the first, so Godisconnect runs
    // once per press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Godisconnect();
      }
    });
  }

  @Override public void unbind(T target) {
    // Clearing the fields releases the view references after unbinding.
    target.drawerLayout = null;
    target.navigationView = null;
    target.toolbar = null;
    target.disconnect = null;
  }
}
