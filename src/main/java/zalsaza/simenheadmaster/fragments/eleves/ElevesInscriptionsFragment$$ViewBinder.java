/*
 * Binds ElevesInscriptionsFragment's list and its two MaterialSpinner fields from an inflated
 * layout, and unbind releases all three by setting them to null.
 */
package zalsaza.simenheadmaster.fragments.eleves;

import android.view.View;

import butterknife.ButterKnife;

import zalsaza.simenheadmaster.R;

public class ElevesInscriptionsFragment$$ViewBinder<T extends zalsaza.simenheadmaster.fragments.eleves.ElevesInscriptionsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Uses the same elevelist id as ElevesFragment's list; a required lookup fails when its id is
    // absent from source, and the quoted text names the field in that failure.
    view = finder.findRequiredView(source, R.id.elevelist, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.elevelist, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.elspinnertype, "field 'spinnertype'");
    target.spinnertype = finder.castView(view, R.id.elspinnertype, "field 'spinnertype'");
    view = finder.findRequiredView(source, R.id.elspinnersection, "field 'spinnersection'");
    target.spinnersection = finder.castView(view, R.id.elspinnersection, "field 'spinnersection'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.spinnertype = null;
    target.spinnersection = null;
  }
}
