/*
 * Binds the activity's recycler list and its two add buttons to their views by id, and sends each
 * button's clicks to the activity's matching add method.
 */
package zalsaza.simenheadmaster.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zalsaza.simenheadmaster.R;

public class ConfigurationcontenuProgrammeActivity$$ViewBinder<T extends ConfigurationcontenuProgrammeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not in the layout, so
    // every id used here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.contenuprogrammedata, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.contenuprogrammedata, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.addisplines, "field 'AddDiscipline' and method 'AjoutDisplines'");
    target.AddDiscipline = finder.castView(view, R.id.addisplines, "field 'AddDiscipline'");
    // DebouncingOnClickListener merges taps that come in quick succession, so a fast double tap
    // does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.AjoutDisplines();
      }
    });
    view = finder.findRequiredView(source, R.id.addoptions, "field 'AddOptions' and method 'AjoutOptions'");
    target.AddOptions = finder.castView(view, R.id.addoptions, "field 'AddOptions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.AjoutOptions();
      }
    });
  }

  /**
   * unbind only clears the fields. The click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.AddDiscipline = null;
    target.AddOptions = null;
  }
}
