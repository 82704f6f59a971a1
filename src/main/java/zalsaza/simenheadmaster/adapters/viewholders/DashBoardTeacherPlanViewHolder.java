/*
 * Holds the views of one dashboard row that shows a teacher's name, picture, planned hours, class
 * and course in a RecyclerView list. The constructor fills the annotated fields through
 * ButterKnife, which assigns them with the generated binder.
 */
package zalsaza.simenheadmaster.adapters.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment.ApiListClassePhysiquesClasses;
import zalsaza.simenheadmaster.utils.BezelImageView;

public class DashBoardTeacherPlanViewHolder extends RecyclerView.ViewHolder {
    /**
     * The fields stay package-private, so the generated binder in this package can assign them
     * directly.
     */
    @Bind(R.id.dashteacherimg)
    BezelImageView timg;

    @Bind(R.id.dashteachername)
    TextView tvname;
    @Bind(R.id.dashteacherhourplan)
    TextView tvplanhour;
    @Bind(R.id.dashteacherclassname)
    TextView tvclasse;
    @Bind(R.id.dashteachercourse)
    TextView tvcourse;

    public DashBoardTeacherPlanViewHolder(View itemView) {
        super(itemView);
        // The binding runs once per holder, when it is created, so every field is set before the
        // adapter reads any of them.
        ButterKnife.bind(this, itemView);
    }

    public void bindview( ApiListClassePhysiquesClasses xClasse){

    }
}
