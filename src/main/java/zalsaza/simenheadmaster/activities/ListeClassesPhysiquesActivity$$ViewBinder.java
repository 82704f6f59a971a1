/*
 * Connects a ListeClassesPhysiquesActivity to its recycler, progress bar, create button and
 * building-name label by resource id. unbind sets those four fields back to null. A missing id or
 * a wrong view type makes bind throw.
 */
package zalsaza.simenheadmaster.activities;

import android.view.View;

import butterknife.ButterKnife;

import zalsaza.simenheadmaster.R;

public class ListeClassesPhysiquesActivity$$ViewBinder<T extends ListeClassesPhysiquesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.salleslistrecycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.salleslistrecycler, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.batcreatepbar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.batcreatepbar, "field 'progressBar'");
    // Only the field is set here. The activity looks this button up again and attaches its click
    // listener itself in onCreate.
    view = finder.findRequiredView(source, R.id.create_sal, "field 'addBatiment'");
    target.addBatiment = finder.castView(view, R.id.create_sal, "field 'addBatiment'");
    view = finder.findRequiredView(source, R.id.batimentname, "field 'batiname'");
    target.batiname = finder.castView(view, R.id.batimentname, "field 'batiname'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.progressBar = null;
    target.addBatiment = null;
    target.batiname = null;
  }
}
