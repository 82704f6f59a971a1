/*
 * Binds ElevesFragment's list and search views from an inflated layout and releases them again:
 * bind looks up each required id in source and casts it to the field type, and unbind sets both
 * fields back to null.
 */
package zalsaza.simenheadmaster.fragments.eleves;

import android.view.View;

import butterknife.ButterKnife;

import zalsaza.simenheadmaster.R;

public class ElevesFragment$$ViewBinder<T extends zalsaza.simenheadmaster.fragments.eleves.ElevesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.elevelist, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.elevelist, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.search = null;
  }
}
