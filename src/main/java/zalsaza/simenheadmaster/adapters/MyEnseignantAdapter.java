/*
 * Binds each teacher to an item_enseignant row and filters the rows by a substring of the
 * teacher's IEN. The Enseignants field is the list now shown. The first filter saves the
 * unfiltered list in orig, and every query after that rebuilds Enseignants from orig, so narrowing
 * and widening both work. Feed reads a boolean resource through the stored context to decide
 * whether values get field-name prefixes. A row tap reports the bound teacher and the bind
 * position, and does nothing when no listener was given.
 */
package zalsaza.simenheadmaster.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignantEnseignants;

/**
 * The school's teachers, one item_enseignant row each, filtered by IEN like
 * EnseignantAffecteAdapter. A row tap goes to the listener.
 */
public class MyEnseignantAdapter extends RecyclerView.Adapter<MyEnseignantAdapter.ViewHolder>
        implements Filterable {

    /**
     * The rows now shown, replaced by each filter result.
     */
    private List<ApiListEnseignantEnseignants> Enseignants;
    /**
     * Null until the first filter, then the full list.
     */
    private List<ApiListEnseignantEnseignants> orig;
    private final OnListFragmentInteractionListener mListener;
    /**
     * Needed by Feed to read the isLarge resource, so it must not be null.
     */
    Context context;

    public MyEnseignantAdapter(List<ApiListEnseignantEnseignants> items, OnListFragmentInteractionListener listener, Context context) {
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
        // The null check makes the listener optional for row taps.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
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
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                final FilterResults oReturn = new FilterResults();
                final List<ApiListEnseignantEnseignants> results = new ArrayList<ApiListEnseignantEnseignants>();
                // The full list is kept at the first filter, so every query runs on all rows.
                if (orig == null)
                    orig = Enseignants;
                // A null constraint returns the saved full list unchanged, which undoes any
                // earlier filter.
                if (constraint != null) {
                    for (final ApiListEnseignantEnseignants g : orig) {
                        // The search is a case-blind substring match. "7a" matches the IEN
                        // "1007A3", and an empty constraint keeps every teacher.
                        if (g.getIen().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            results.add(g);
                        }
                    }
                    oReturn.values = results;
                } else {
                    oReturn.values = orig;
                }
                return oReturn;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Both branches above store a List, so the cast holds.
                Enseignants = (List<ApiListEnseignantEnseignants>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView Ien;
        public final TextView Name;
        public final TextView Prenom;
        public final TextView Specialite;
        public final TextView Fonction;
        public ApiListEnseignantEnseignants mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            Ien = (TextView) view.findViewById(R.id.enseignantien);
            Name = (TextView) view.findViewById(R.id.enseignantnom);
            Prenom = (TextView) view.findViewById(R.id.enseignantprenoms);
            Specialite = (TextView) view.findViewById(R.id.enseignantspecialite);
            Fonction = (TextView) view.findViewById(R.id.enseignantfonction);
        }

        /**
         * Large layouts show bare values; smaller ones prefix each value with its field name.
         */
        public void Feed(ApiListEnseignantEnseignants item) {
            // The platform picks the value of R.bool.isLarge from the resource set that fits the
            // current screen configuration.
            if (context.getResources().getBoolean(R.bool.isLarge)) {
                Ien.setText(item.getIen());
                Name.setText(item.getNom());
                Prenom.setText(item.getPrenom());
                Specialite.setText(item.getSpecialite());
                Fonction.setText(item.getFonction());
            } else {
                // For example, an IEN of "X1" shows as "Ien : X1" on smaller layouts.
                Ien.setText("Ien : " + item.getIen());
                Name.setText("Nom : " + item.getNom());
                Prenom.setText("Prenoms : " + item.getPrenom());
                Specialite.setText("Specialite : " + item.getSpecialite());
                Fonction.setText("Fonction : " + item.getFonction());
            }
        }
    }

    /**
     * Receives the tapped teacher and the position at bind time.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(ApiListEnseignantEnseignants item, int position);
    }
}
