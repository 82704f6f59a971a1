/*
 * Binds each discipline of a teacher, by its label, into the platform's single-text row layout.
 * The list passed in is kept as the same object, so the owner must notify the adapter after
 * changing it.
 */
package zalsaza.simenheadmaster.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignantEnseignantsDisciplines;

/**
 * The disciplines a teacher teaches, one label per row.
 */
public class EnseignantDetailDisciplinesAdapter extends RecyclerView.Adapter<EnseignantDetailDisciplinesAdapter.ViewHolder> {

    private final List<ApiListEnseignantEnseignantsDisciplines> mValues;

    /**
     * The context argument is neither stored nor used.
     */
    public EnseignantDetailDisciplinesAdapter(List<ApiListEnseignantEnseignantsDisciplines> items, Context context) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes mValues directly, so the list must not shrink without a notify.
        holder.Libelle.setText(mValues.get(position).getLibelle());
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView Libelle;

        public ViewHolder(View view) {
            super(view);
            // text1 is the id of the only TextView in simple_list_item_1.
            Libelle = (TextView) view.findViewById(android.R.id.text1);
        }
    }
}
