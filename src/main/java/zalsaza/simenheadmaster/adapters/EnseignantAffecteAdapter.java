/*
 * Shows ApiListEnseignantsAffecteEnseignants rows in a RecyclerView and filters them by a
 * case-insensitive substring of getIen. A tap on a row goes to OnListFragmentInteractionListener
 * with the item and its position. Filtering saves the first list it sees in orig and replaces
 * Enseignants with each result. A null constraint gives that saved full list back.
 */
package zalsaza.simenheadmaster.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.affectesparetablissement.ApiListEnseignantsAffecteEnseignants;

public class EnseignantAffecteAdapter extends RecyclerView.Adapter<EnseignantAffecteAdapter.ViewHolder>
        implements Filterable {

    /**
     * The list currently shown. Each filter result replaces it, so positions index into the
     * filtered list.
     */
    private List<ApiListEnseignantsAffecteEnseignants> Enseignants;
    String TAG = EnseignantAffecteAdapter.class.getSimpleName();

    /**
     * Optional. While it is null, row taps are ignored.
     */
    private final OnListFragmentInteractionListener mListener;
    Context context;

    public EnseignantAffecteAdapter(List<ApiListEnseignantsAffecteEnseignants> items, OnListFragmentInteractionListener listener, Context context) {
        Enseignants = items;
        mListener = listener;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_enseignant, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = Enseignants.get(position);
        holder.Feed(Enseignants.get(position));

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Passes holder.mItem, the item set at this holder's latest bind, together
                    // with the bind-time position.
                    mListener.onListFragmentInteraction(holder.mItem, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return Enseignants.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {


                final FilterResults oReturn = new FilterResults();
                final List<ApiListEnseignantsAffecteEnseignants> results = new ArrayList<ApiListEnseignantsAffecteEnseignants>();
                // Set only on the first call, so every later search runs over the full list rather
                // than the last result.
                if (orig == null)
                    orig = Enseignants;
                if (constraint != null) {
                    if (orig != null & orig.size() > 0) {

                        for (final ApiListEnseignantsAffecteEnseignants g : orig) {

                            // Lowercasing both sides makes the search case-insensitive. For
                            // example, "ab" keeps an item whose getIen is "XAB2".
                            if(g.getIen().toLowerCase().contains(constraint.toString().toLowerCase())){
                                results.add(g);
                            }

                        }
                    }
                    oReturn.values = results;
                } else {
                    // A null constraint publishes orig itself, which restores the full list from
                    // the first filter call.
                    oReturn.values = orig;
                }
                return oReturn;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Shows the chosen list and redraws every row. orig is kept for the next search.
                Enseignants = (ArrayList<ApiListEnseignantsAffecteEnseignants>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * The first Enseignants list that a filter run sees, held by reference rather than copied.
     */
    private List<ApiListEnseignantsAffecteEnseignants> orig;

    /**
     * An inner, non-static class, so Feed can read the adapter's context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView Ien;
        public final TextView Name;
        public final ImageView Dossier;
        public final TextView Prenom;
        public final TextView Specialite;
        public final TextView Fonction;
        public final TextView Genre;

        public ApiListEnseignantsAffecteEnseignants mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            Ien = (TextView) view.findViewById(R.id.enseignantien);
            Name = (TextView) view.findViewById(R.id.enseignantnom);
            Dossier = (ImageView) view.findViewById(R.id.enseignantdossier);
            Prenom = (TextView) view.findViewById(R.id.enseignantprenoms);
            Specialite = (TextView) view.findViewById(R.id.enseignantspecialite);
            Fonction = (TextView) view.findViewById(R.id.enseignantfonction);
            Genre = (TextView) view.findViewById(R.id.enseignantgenre);

            Dossier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        }


        /**
         * Shows bare values when the isLarge boolean resource is true and labelled values
         * otherwise. For example, getNom "X" shows as "X" or as "Nom : X"; these labels have no
         * leading space.
         */
        public void Feed(ApiListEnseignantsAffecteEnseignants item) {


            if (context.getResources().getBoolean(R.bool.isLarge)) {
                Ien.setText(item.getIen());
                Name.setText(item.getNom());
                Prenom.setText(item.getPrenom());
                Specialite.setText(item.getSpecialite());
                Fonction.setText(item.getFonction());
            } else {
                Ien.setText("Ien : " + item.getIen());
                Name.setText("Nom : " + item.getNom());
                Prenom.setText("Prenoms : " + item.getPrenom());
                Specialite.setText("Specialite : " + item.getSpecialite());
                Fonction.setText("Fonction : " + item.getFonction());
            }

        }
    }

    /**
     * Receives a row tap with the bound item and its index in the current, possibly filtered,
     * list.
     */
    public interface OnListFragmentInteractionListener {

        void onListFragmentInteraction(ApiListEnseignantsAffecteEnseignants item, int position);
    }
}
