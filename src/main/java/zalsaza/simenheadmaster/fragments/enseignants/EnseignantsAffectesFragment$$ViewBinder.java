/*
 * Connects the fragment's two view fields to views found by id. bind looks up each required view
 * in the source and casts it into its field, and unbind sets both fields back to null.
 */
package zalsaza.simenheadmaster.fragments.enseignants;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import zalsaza.simenheadmaster.R;

public class EnseignantsAffectesFragment$$ViewBinder<T extends EnseignantsAffectesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the required view is missing.
    view = finder.findRequiredView(source, R.id.enseignantaffecte, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.enseignantaffecte, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.enseignantaffectesearch, "field 'search'");
    target.search = finder.castView(view, R.id.enseignantaffectesearch, "field 'search'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.search = null;
  }
}
