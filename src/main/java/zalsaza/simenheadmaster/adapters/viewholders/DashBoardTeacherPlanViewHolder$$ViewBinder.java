/*
 * Connects the five view fields of a DashBoardTeacherPlanViewHolder to views in a source view,
 * looked up by layout id. bind finds each required view and casts it to the field's type. unbind
 * sets the same five fields back to null, so the holder keeps no references to the inflated
 * layout.
 */
package zalsaza.simenheadmaster.adapters.viewholders;

import android.view.View;

import butterknife.ButterKnife;

import zalsaza.simenheadmaster.R;

public class DashBoardTeacherPlanViewHolder$$ViewBinder<T extends DashBoardTeacherPlanViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife's findRequiredView throws if the id is missing from the source view. The
        // quoted field name is what the error message reports.
        view = finder.findRequiredView(source, R.id.dashteacherimg, "field 'timg'");
        // castView gives back the view typed as the field's declared type, so a layout view of
        // another type fails here rather than on later use.
        target.timg = finder.castView(view, R.id.dashteacherimg, "field 'timg'");
        view = finder.findRequiredView(source, R.id.dashteachername, "field 'tvname'");
        target.tvname = finder.castView(view, R.id.dashteachername, "field 'tvname'");
        view = finder.findRequiredView(source, R.id.dashteacherhourplan, "field 'tvplanhour'");
        target.tvplanhour = finder.castView(view, R.id.dashteacherhourplan, "field 'tvplanhour'");
        view = finder.findRequiredView(source, R.id.dashteacherclassname, "field 'tvclasse'");
        target.tvclasse = finder.castView(view, R.id.dashteacherclassname, "field 'tvclasse'");
        view = finder.findRequiredView(source, R.id.dashteachercourse, "field 'tvcourse'");
        target.tvcourse = finder.castView(view, R.id.dashteachercourse, "field 'tvcourse'");
    }

    @Override public void unbind(T target) {
        target.timg = null;
        target.tvname = null;
        target.tvplanhour = null;
        target.tvclasse = null;
        target.tvcourse = null;
    }
}
