/*
 * Lists ApiGetElevesEleves rows in a RecyclerView and filters them by a case-insensitive substring
 * of getIen. When multi-selection is on, each row also gets a checkbox. Checkbox toggles go
 * straight to OnListFragmentInteractionListener.onListFragmentInteraction with the checked state,
 * and the ConsulterDossier icon reports to the same listener in both modes. The selection lives in
 * selectedLabs, is read by getIen at bind time to restore each checkbox, and changes only through
 * addThisItem, removeThisItem or setSelectedLabs. Filtering remembers the first list in orig and
 * swaps eleves for each result.
 */
package zalsaza.simenheadmaster.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.api.apimodels.eleves.get.ApiGetElevesEleves;

public class ElevesAdapter extends RecyclerView.Adapter<ElevesAdapter.ViewHolder> implements Filterable {

    /**
     * The list currently shown. The filter replaces it, so every position here indexes into the
     * filtered list.
     */
    ArrayList<ApiGetElevesEleves> eleves = new ArrayList<>();
    private final OnListFragmentInteractionListener mListener;
    /**
     * Selected rows, compared by getIen. The adapter never changes this list on its own when a
     * checkbox is toggled.
     */
    ArrayList<ApiGetElevesEleves> selectedLabs = new ArrayList<ApiGetElevesEleves>();
    /**
     * Fixed at construction. It controls checkbox visibility in ViewHolder and whether a check
     * listener is wired.
     */
    boolean ismultiselection;
    private static final String TAG = ElevesAdapter.class.getSimpleName();

    Context context;

    public ElevesAdapter(ArrayList<ApiGetElevesEleves> articles, OnListFragmentInteractionListener listener, boolean ismultiselection_, Context applicationContext) {
        eleves = articles;
        mListener = listener;
        ismultiselection = ismultiselection_;
        context = applicationContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_eleve, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = eleves.get(position);
        holder.Feed(eleves.get(position));
        String ien = eleves.get(position).getIen();
        if (this.ismultiselection) {
            // The old listener is cleared first, so setChecked on a recycled row does not report a
            // toggle for the row that held this holder before.
            holder.tv_file_type.setOnCheckedChangeListener(null);
            if (containsSelected(ien)) {
                holder.tv_file_type.setChecked(true);
            } else {
                holder.tv_file_type.setChecked(false);
            }
            // Reports the item and its bind-time position, with isChecked passed as the third
            // argument. selectedLabs is not touched here.
            holder.tv_file_type.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (mListener != null) {
                        mListener.onListFragmentInteraction(eleves.get(position), position, isChecked);
                    }else {
                        Log.e(TAG, "Listener not implemented in activity class :(");
                    }
                }
            });
        }

        holder.tv_file_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Wired on every bind in both modes. There is no row-tap listener in this adapter, so this
        // icon is the only way to reach ConsulterDossier.
        holder.ConsulterDossier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.ConsulterDossier(eleves.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return eleves.size();
    }


    /**
     * An inner, non-static class, so it reads the adapter's ismultiselection and context directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView numDossier;
        public final TextView Nom;
        public final TextView Prenom;
        public final TextView Ien;
        public final TextView Classe;
        public final TextView Statut;
        public final TextView ExemptionEPS;
        CheckBox tv_file_type;
        public final ImageView ConsulterDossier;
        public ApiGetElevesEleves mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            numDossier = (TextView) view.findViewById(R.id.elnumdossier);
            Nom = (TextView) view.findViewById(R.id.elnom);
            Prenom = (TextView) view.findViewById(R.id.elprenom);
            Ien = (TextView) view.findViewById(R.id.elien);
            Classe = (TextView) view.findViewById(R.id.elclasse);
            Statut = (TextView) view.findViewById(R.id.elstatut);
            ExemptionEPS = (TextView) view.findViewById(R.id.elexeps);
            tv_file_type = (CheckBox) view.findViewById(R.id.elcheck);
            ConsulterDossier = (ImageView) view.findViewById(R.id.elconsultdossier);
            // The mode never changes after construction, so a hidden checkbox never needs to be
            // shown again.
            if (!ismultiselection)
                tv_file_type.setVisibility(View.GONE);
        }


        /**
         * Shows bare values when the isLarge boolean resource is true and labelled values
         * otherwise. For example, getIen "A1" shows as "A1" or as " Ien : A1".
         */
        public void Feed(ApiGetElevesEleves item) {

            if (context.getResources().getBoolean(R.bool.isLarge)) {
                numDossier.setText(item.getNumdossier());
                Nom.setText(item.getNom());
                Prenom.setText(item.getPrenoms());
                Ien.setText(item.getIen());
                Classe.setText(item.getLibelleclasse());
                Statut.setText(item.getStatut());
                ExemptionEPS.setText(item.getExemptioneps());
            } else {
                numDossier.setText(" numDossier : " + item.getNumdossier());
                Nom.setText(" Nom : " + item.getNom());
                Prenom.setText(" Prenom : " + item.getPrenoms());
                Ien.setText(" Ien : " + item.getIen());
                Classe.setText(" Classe : " + item.getLibelleclasse());
                Statut.setText(" Statut : " + item.getStatut());
                ExemptionEPS.setText(" ExemptionEPS : " + item.getExemptioneps());
            }

        }
    }

    /**
     * The first eleves list that a filter run sees, held by reference. Every later run filters
     * from it rather than from the last result.
     */
    ArrayList<ApiGetElevesEleves> orig;

    @Override
    public Filter getFilter() {

        return new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {


                final FilterResults oReturn = new FilterResults();
                final List<ApiGetElevesEleves> results = new ArrayList<ApiGetElevesEleves>();
                // Only the first call sets this. Later calls still see the full list even though
                // eleves now holds a subset.
                if (orig == null)
                    orig = eleves;
                if (constraint != null) {
                    if (orig != null & orig.size() > 0) {

                        // Keeps the items whose getIen contains the constraint as a substring. For
                        // example, "AB" keeps an item whose getIen is "xaby1".
                        for (final ApiGetElevesEleves g : orig) {

                            // Both sides are lowercased, so the case typed does not matter.
                            if(g.getIen().toLowerCase().contains(constraint.toString().toLowerCase())){
                                results.add(g);
                            }

                        }
                    }
                    oReturn.values = results;
                }
                return oReturn;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Shows the result list and redraws every row. orig stays unchanged for the next
                // run.
                eleves = (ArrayList<ApiGetElevesEleves>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Linear, case-sensitive scan of the selection by getIen, repeated at each bind. An id that is
     * not found gives false.
     */
    private boolean containsSelected(String id) {
        for (int i = 0; i < selectedLabs.size(); i++)
            if (id.equals(selectedLabs.get(i).getIen())) {
                //is selected
                return true;
            }
        //not selected
        return false;
    }

    /**
     * Takes the row from the current, possibly filtered, list. There is no duplicate check, so
     * repeated calls add the same row again.
     */
    public void addThisItem(int position) {
        selectedLabs.add(eleves.get(position));
    }

    /**
     * Removes only the first entry whose getIen matches ignoring case, then stops. If nothing
     * matches, the selection is unchanged.
     */
    public void removeThisItem(int position) {
        String lab = eleves.get(position).getIen();
        for (int i = 0; i < selectedLabs.size(); i++)
            if (lab.equalsIgnoreCase(selectedLabs.get(i).getIen())) {
                selectedLabs.remove(i);
                break;
            }
    }

    /**
     * Returns the live list, so a caller's changes show at the next bind.
     */
    public ArrayList<ApiGetElevesEleves> getSelectedLabs() {
        return selectedLabs;
    }

    /**
     * Replaces the selection. Visible rows reflect it only once they are bound again.
     */
    public void setSelectedLabs(ArrayList<ApiGetElevesEleves> selectedLabs) {
        this.selectedLabs = selectedLabs;
    }

    /**
     * Receives checkbox toggles with their checked state, and ConsulterDossier taps with the item
     * and its index in the current list.
     */
    public interface OnListFragmentInteractionListener {

        void onListFragmentInteraction(ApiGetElevesEleves item, int i, boolean ismultiple);

        void ConsulterDossier(ApiGetElevesEleves item, int i);

        void onDeleteProgramme(ApiGetElevesEleves item, int i);
    }


}
