/*
 * Connects EleveAffectationFragment to its inflated layout by looking up four views by id and
 * storing them in the fragment's fields. bind also wires the assign button to the fragment's
 * Affecation method, and unbind clears the same four fields.
 */
package zalsaza.simenheadmaster.fragments.eleves;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import zalsaza.simenheadmaster.R;

public class EleveAffectationFragment$$ViewBinder<T extends EleveAffectationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, and the quoted text names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.elevelist, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.elevelist, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.elspinnertype, "field 'spinnertype'");
    target.spinnertype = finder.castView(view, R.id.elspinnertype, "field 'spinnertype'");
    view = finder.findRequiredView(source, R.id.elspinnersection, "field 'spinnersection'");
    target.spinnersection = finder.castView(view, R.id.elspinnersection, "field 'spinnersection'");
    view = finder.findRequiredView(source, R.id.affectationelevebtn, "field 'affectem' and method 'Affecation'");
    target.affectem = finder.castView(view, R.id.affectationelevebtn, "field 'affectem'");
    // The debouncing listener ignores rapid repeat taps, so one quick double tap starts only one
    // assignment request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.Affecation();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the old views be collected once the fragment's view is gone.
    target.recyclerView = null;
    target.spinnertype = null;
    target.spinnersection = null;
    target.affectem = null;
  }
}
