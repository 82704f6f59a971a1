/*
 * Shows, for each of a teacher's class assignments, the class label and the discipline taught in
 * it. On every bind it attaches three click handlers, for the row, the edit icon and the delete
 * icon. Each handler passes the listener the item and position bound at that moment. The adapter
 * changes nothing itself, so after an edit or delete the owner must update the list and notify.
 */
package zalsaza.simenheadmaster.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignantEnseignantsClasses;

/**
 * A teacher's classes, each with its discipline. Row, edit and delete taps go to the listener
 * with the bound item and position.
 */
public class EnseignantDetailClassesAdapter extends RecyclerView.Adapter<EnseignantDetailClassesAdapter.ViewHolder> {

    private final List<ApiListEnseignantEnseignantsClasses> mValues;
    /**
     * None of the click handlers checks for null, so a listener must be supplied before any row
     * can be tapped.
     */
    private final OnListFragmentInteractionListener mListener;

    /**
     * The context argument is neither stored nor used.
     */
    public EnseignantDetailClassesAdapter(List<ApiListEnseignantEnseignantsClasses> items, Context context, OnListFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_enseignant_detail_classe, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Stored on the holder so the handlers created below report the item now in this row, even
        // after recycling.
        holder.mItem = mValues.get(position);
        holder.Classe.setText(holder.mItem.getLibelle_classe_pedagogique());
        holder.Discipline.setText(holder.mItem.getLibelle_discipline());
        // New handlers are set on each bind and replace those of the previous item shown in this
        // recycled row.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onListFragmentInteraction(holder.mItem, position);
            }
        });
        holder.Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClasseEdit(holder.mItem, position);
            }
        });
        holder.Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClasseDelete(holder.mItem, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * One callback per clickable area of a row.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(ApiListEnseignantEnseignantsClasses item, int position);

        void onClasseEdit(ApiListEnseignantEnseignantsClasses mItem, int position);

        void onClasseDelete(ApiListEnseignantEnseignantsClasses mItem, int position);
    }

    /**
     * The view ids come from item_enseignant_detail_classe, and all four must exist in that
     * layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView Classe;
        public final TextView Discipline;
        public final ImageView Edit;
        public final ImageView Delete;
        public ApiListEnseignantEnseignantsClasses mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            Classe = (TextView) view.findViewById(R.id.enseignantdetailclasselibelle);
            Discipline = (TextView) view.findViewById(R.id.enseignantdetailclassediscipline);
            Edit = (ImageView) view.findViewById(R.id.enseignantdetailclasseedit);
            Delete = (ImageView) view.findViewById(R.id.enseignantdetailclassedelete);
        }
    }
}
