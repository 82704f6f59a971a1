/*
 * Gives a RecyclerView its rows from a list of ApiListClassePhysiquesClasses. Each row is inflated
 * from item_dashboard_list_teacher_plan, and the item at that position goes to
 * DashBoardTeacherPlanViewHolder.bindview, so all per-row display happens in that holder.
 */
package zalsaza.simenheadmaster.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.adapters.viewholders.DashBoardTeacherPlanViewHolder;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment.ApiListClassePhysiquesClasses;

public class DashTeachetPlanAdpater extends RecyclerView.Adapter<DashBoardTeacherPlanViewHolder> {

    public ArrayList<ApiListClassePhysiquesClasses> articles = new ArrayList<>();

    /**
     * Static, so each new adapter overwrites the one value that every instance sees.
     */
    public static Context context;

    public DashTeachetPlanAdpater(ArrayList<ApiListClassePhysiquesClasses> articles_list, Context applicationContext) {
        // The caller's list is kept by reference, replacing the default empty list. Later changes
        // to it show once the adapter is notified.
        articles = articles_list;
        context = applicationContext;
    }

    @Override
    public DashBoardTeacherPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View successView = inflater.inflate(R.layout.item_dashboard_list_teacher_plan, parent, false);
        return new DashBoardTeacherPlanViewHolder(successView);
    }

    @Override
    public void onBindViewHolder(DashBoardTeacherPlanViewHolder holder, int position) {
        holder.bindview(articles.get(position));
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }



}
