/*
 * Looks up the four views BatimentCreateActivity uses and stores them in its fields. bind finds
 * each view by id in the source, which throws if the view is missing, then casts it to the field's
 * type; the quoted string names the field in that error. unbind sets the same four fields back to
 * null, so the activity stops holding those views.
 */
package zalsaza.simenheadmaster.activities;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import zalsaza.simenheadmaster.R;

public class BatimentCreateActivity$$ViewBinder<T extends BatimentCreateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.create_batbtn, "field 'addbtn'");
    target.addbtn = finder.castView(view, R.id.create_batbtn, "field 'addbtn'");
    view = finder.findRequiredView(source, R.id.nombatiment, "field 'Batname'");
    target.Batname = finder.castView(view, R.id.nombatiment, "field 'Batname'");
    view = finder.findRequiredView(source, R.id.codebatiment, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.codebatiment, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.create_bat_pbar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.create_bat_pbar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.addbtn = null;
    target.Batname = null;
    target.spinner = null;
    target.progressBar = null;
  }
}
