/*
 * Wires the create-programme screen's widgets and its two buttons to an activity instance when
 * ButterKnife binds it, and clears those fields again on unbind. bind looks up each required view
 * by its id in the given source, casts it to the field's type and stores it on the target. The
 * save and close buttons also get a debouncing click listener that calls the matching method on
 * the target. unbind only nulls the six fields that bind set.
 */
package zalsaza.simenheadmaster.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zalsaza.simenheadmaster.R;

public class ProgrammeCreateActivity$$ViewBinder<T extends ProgrammeCreateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.createprogrammerecycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.createprogrammerecycler, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.createprogrammesearch, "field 'search'");
    target.search = finder.castView(view, R.id.createprogrammesearch, "field 'search'");
    view = finder.findRequiredView(source, R.id.createprogrammesection, "field 'spinnersections'");
    target.spinnersections = finder.castView(view, R.id.createprogrammesection, "field 'spinnersections'");
    view = finder.findRequiredView(source, R.id.createprogrammeserie, "field 'spinnerseries'");
    target.spinnerseries = finder.castView(view, R.id.createprogrammeserie, "field 'spinnerseries'");
    // The lookup text names both the field and the method because this one view serves both, and
    // it is the text reported if the id cannot be found.
    view = finder.findRequiredView(source, R.id.createprogrammebtnok, "field 'Enregistrer' and method 'Enregistrer'");
    target.Enregistrer = finder.castView(view, R.id.createprogrammebtnok, "field 'Enregistrer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.Enregistrer();
      }
    });
    view = finder.findRequiredView(source, R.id.createprogrammebtnclose, "field 'Close' and method 'Close'");
    target.Close = finder.castView(view, R.id.createprogrammebtnclose, "field 'Close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.Close();
      }
    });
  }

  /**
   * Dropping the view references lets the released views be collected; the click listeners stay on
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.search = null;
    target.spinnersections = null;
    target.spinnerseries = null;
    target.Enregistrer = null;
    target.Close = null;
  }
}
