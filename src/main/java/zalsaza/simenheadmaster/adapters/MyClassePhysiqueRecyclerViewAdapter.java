/*
 * Binds each room record to an item_classe_physique row, where Feed writes its label, room type,
 * size and capacity, and equipment. It wires click handlers for the row and for its update and
 * delete icons. Each handler passes the listener the record and its bind position. Only the row
 * click tolerates a null listener, so screens whose icons can be tapped must supply one.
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
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment.ApiListClassePhysiquesClasses;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment.ApiListClassePhysiquesClassesEquipement;

/**
 * Lists the rooms of a building with their equipment. Clicks on a row and on its update and delete
 * icons go to the listener with the bound item and position.
 */
public class MyClassePhysiqueRecyclerViewAdapter extends RecyclerView.Adapter<MyClassePhysiqueRecyclerViewAdapter.ViewHolder> {

    private final List<ApiListClassePhysiquesClasses> mValues;
    private final OnListFragmentInteractionListener mListener;
    /**
     * Stored from the constructor. Nothing in this class reads it.
     */
    Context context;

    public MyClassePhysiqueRecyclerViewAdapter(List<ApiListClassePhysiquesClasses> items,
                                               OnListFragmentInteractionListener listener, Context context) {
        mValues = items;
        mListener = listener;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_classe_physique, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Kept on the holder so the handlers below act on the record this row shows now.
        holder.mItem = mValues.get(position);
        holder.Feed(mValues.get(position));
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onListFragmentInteraction(holder.mItem, position);
                }
            }
        });
        // Update and delete call the listener without a null check.
        holder.Update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClassePhysiqueUpdate(holder.mItem, position);
            }
        });
        holder.Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClassePhysiqueDelete(holder.mItem, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * The owner implements this to handle the row, update and delete taps.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(ApiListClassePhysiquesClasses item, int position);

        void onClassePhysiqueUpdate(ApiListClassePhysiquesClasses item, int position);

        void onClassePhysiqueDelete(ApiListClassePhysiquesClasses item, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView Libelle;
        public final TextView Type;
        public final TextView Dimensions;
        public final TextView Equipements;
        public final ImageView Update;
        public final ImageView Delete;
        public ApiListClassePhysiquesClasses mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            Libelle = (TextView) view.findViewById(R.id.sallelibelle);
            Type = (TextView) view.findViewById(R.id.salletype);
            Dimensions = (TextView) view.findViewById(R.id.salledimensions);
            Equipements = (TextView) view.findViewById(R.id.salleequipements);
            Update = (ImageView) view.findViewById(R.id.salleupdate);
            Delete = (ImageView) view.findViewById(R.id.salledelete);
        }

        /**
         * Shows e.g. "9 x 7 m, 45 places" and "Table : 25  Chaise : 50".
         */
        public void Feed(ApiListClassePhysiquesClasses item) {
            Libelle.setText(item.getLibelle());
            Type.setText(item.getLibelle_type_salle());
            // Each value is turned into text by concatenation, so a missing value shows as "null"
            // inside the sentence.
            Dimensions.setText(item.getLongueur() + " x " + item.getLargeur() + " m, " + item.getCapacite() + " places");
            StringBuilder equipements = new StringBuilder();
            // With no equipment the text stays empty, and the row shows a blank equipment line.
            if (item.getEquipement() != null) {
                for (ApiListClassePhysiquesClassesEquipement e : item.getEquipement()) {
                    // Each entry ends with two spaces. For two entries the builder holds "Table :
                    // 25  Chaise : 50  " before the trim below.
                    equipements.append(e.getLibelle()).append(" : ").append(e.getQuantite()).append("  ");
                }
            }
            // trim drops only the trailing separator and keeps the double spaces between entries.
            Equipements.setText(equipements.toString().trim());
        }
    }
}
