/*
 * Binds the fragment's views once its layout exists: bind finds three required views by id, casts
 * them into the target's fields, and gives the import button a debounced click listener that calls
 * ImportEnseignant. unbind clears the same three fields, so the fragment keeps no view references
 * after it.
 */
package zalsaza.simenheadmaster.fragments.enseignants;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zalsaza.simenheadmaster.R;

public class EnseignantsFragment$$ViewBinder<T extends zalsaza.simenheadmaster.fragments.enseignants.EnseignantsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.enseignants, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.enseignants, "field 'recyclerView'");
    // If a required view is absent from the layout, the finder reports this description, naming
    // both the field and the click method that need it.
    view = finder.findRequiredView(source, R.id.importenseignant, "field 'importenseignant' and method 'ImportEnseignant'");
    target.importenseignant = finder.castView(view, R.id.importenseignant, "field 'importenseignant'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.ImportEnseignant();
        }
      });
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.importenseignant = null;
    target.search = null;
  }
}
