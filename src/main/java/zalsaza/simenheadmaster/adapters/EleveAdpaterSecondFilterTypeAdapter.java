/*
 * Shows ApiGetElevesEleves rows in a RecyclerView and filters them by exact matches on getAncien
 * and getNiveau, both taken from one constraint string split on '-'. In multi-selection mode each
 * row's checkbox shows whether that row's getIen is in selectedLabs, and toggles go to an
 * OptionClickListener. A toggle does not change selectedLabs; only addThisItem, removeThisItem and
 * setSelectedLabs do. Outside that mode, row taps and the ConsulterDossier icon report to
 * OnListFragmentInteractionListener. Filtering keeps the first list it sees in orig and swaps
 * eleves for each result, so every position refers to the currently filtered list.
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

public class EleveAdpaterSecondFilterTypeAdapter extends RecyclerView.Adapter<EleveAdpaterSecondFilterTypeAdapter.ViewHolder> implements Filterable {

    /**
     * The list currently shown. The filter replaces it with each result list, so positions in this
     * class index into the filtered view, not the full list.
     */
    ArrayList<ApiGetElevesEleves> eleves = new ArrayList<>();
    private final OnListFragmentInteractionListener mListener;
    /**
     * Set through setOnItemClickListener. While it is null, checkbox toggles only log an error.
     */
    private OptionClickListener mOptionClickListener;
    /**
     * Selected rows, matched by getIen rather than by object identity. onBindViewHolder reads this
     * list to restore each checkbox.
     */
    ArrayList<ApiGetElevesEleves> selectedLabs = new ArrayList<ApiGetElevesEleves>();
    /**
     * Fixed at construction. It decides whether the checkbox is visible in ViewHolder and which
     * listeners onBindViewHolder wires.
     */
    boolean ismultiselection;
    private static final String TAG = EleveAdpaterSecondFilterTypeAdapter.class.getSimpleName();

    Context context;

    public EleveAdpaterSecondFilterTypeAdapter(ArrayList<ApiGetElevesEleves> articles, OnListFragmentInteractionListener listener, boolean ismultiselection_, Context applicationContext) {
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
        Log.d("classe niveau ", " " +eleves.get(position).getNiveau());
        if (this.ismultiselection) {
            // The previous listener is removed before setChecked. Otherwise restoring a recycled
            // row's state would fire onItemClick with the position of the row that was bound
            // before.
            holder.tv_file_type.setOnCheckedChangeListener(null);
            if (containsSelected(ien)) {
                holder.tv_file_type.setChecked(true);
            } else {
                holder.tv_file_type.setChecked(false);
            }
            // The listener captures the bind-time index into eleves. It reports that index with
            // the new checked state and leaves the selection to whoever handles the call.
            holder.tv_file_type.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (mOptionClickListener != null) {
                        mOptionClickListener.onItemClick(position, isChecked);
                    }else {
                        Log.e(TAG, "Listener not implemented in activity class :(");
                    }                }
            });
        } else {
            // Single-selection mode only. In multi-selection mode neither this listener nor the
            // ConsulterDossier one is set, so there the row and the icon report nothing. A tap
            // here reports the item with ismultiple false.
            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onListFragmentInteraction(eleves.get(position), position, false);
                }
            });

            holder.ConsulterDossier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.ConsulterDossier(eleves.get(position), position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return eleves.size();
    }


    /**
     * The first eleves list that a filter run sees. It is the same list object, not a copy. Every
     * later run filters from it, so successive filters do not narrow each other.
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
                // Runs only on the first call. Later calls keep filtering the full list even
                // though eleves by then holds a subset.
                if (orig == null)
                    orig = eleves;
                if (constraint != null) {

                    // constraint format: "<ancien>-<niveau>", each part may be empty
                    String[] parts = constraint.toString().split("-", -1);
                    String ancienconstraint = parts[0];
                    String niveauconstraint = parts[1];

                    if (orig != null & orig.size() > 0) {

                        for (final ApiGetElevesEleves g : orig) {

                            // An empty part means no condition on that field, and if both parts
                            // are empty every row is kept. Matching is exact and case-sensitive.
                            // For example, ancien "O" with an empty niveau keeps the rows whose
                            // getAncien equals "O", whatever their niveau.
                            if (!ancienconstraint.equals("")) {
                                if (!niveauconstraint.equals("")) {
                                    if (g.getAncien().equals(ancienconstraint) && g.getNiveau().equals(niveauconstraint)) {
                                        results.add(g);
                                    }
                                }else {
                                    if (g.getAncien().equals(ancienconstraint)) {
                                        results.add(g);
                                    }
                                }
                            } else {
                                if (!niveauconstraint.equals("")) {
                                    if (g.getNiveau().equals(niveauconstraint)) {
                                        results.add(g);
                                    }
                                }else {
                                    results.add(g);
                                }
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
                // Shows the result and redraws every row. orig is left as it is, so the next
                // filter starts again from the full list.
                eleves = (ArrayList<ApiGetElevesEleves>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * An inner, non-static class, so it reads the adapter's ismultiselection and context.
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
            // The checkbox is hidden outside multi-selection mode. The mode never changes after
            // construction, so no holder needs it shown again.
            if (!ismultiselection)
                tv_file_type.setVisibility(View.GONE);
        }


        /**
         * Uses the isLarge boolean resource to choose between bare values and labelled ones. For
         * example, getNom "X" shows as "X" when the flag is true and as " Nom : X" otherwise.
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
     * Linear scan using a case-sensitive equals on getIen, so each bind costs time in proportion
     * to the selection size. An id that is not found gives false.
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
     * Adds the row at this position in the current, possibly filtered, list. There is no duplicate
     * check, so adding the same row twice stores it twice.
     */
    public void addThisItem(int position) {
        Log.d("item", "added");
        selectedLabs.add(eleves.get(position));
    }

    /**
     * Removes only the first selected entry whose getIen matches ignoring case, then stops.
     * containsSelected compares case-sensitively instead. If nothing matches, the selection is
     * unchanged.
     */
    public void removeThisItem(int position) {
        String lab = eleves.get(position).getIen();
        for (int i = 0; i < selectedLabs.size(); i++)
            if (lab.equalsIgnoreCase(selectedLabs.get(i).getIen())) {
                Log.d("item", "removed");
                selectedLabs.remove(i);
                break;
            }
    }

    /**
     * Returns the live list, not a copy, so a caller's edits affect checkbox state at the next
     * bind.
     */
    public ArrayList<ApiGetElevesEleves> getSelectedLabs() {
        return selectedLabs;
    }

    /**
     * Replaces the whole selection. Rows already on screen show it only after they are bound
     * again.
     */
    public void setSelectedLabs(ArrayList<ApiGetElevesEleves> selectedLabs) {
        this.selectedLabs = selectedLabs;
    }

    public void setOnItemClickListener(OptionClickListener myClickListener) {
        this.mOptionClickListener = myClickListener;
    }

    /**
     * Receives row taps and ConsulterDossier taps in single-selection mode, with the item and its
     * index in the current list.
     */
    public interface OnListFragmentInteractionListener {

        void onListFragmentInteraction(ApiGetElevesEleves item, int i, boolean ismultiple);

        void ConsulterDossier(ApiGetElevesEleves item, int i);

        void onDeleteProgramme(ApiGetElevesEleves item, int i);
    }


    /**
     * Receives checkbox toggles in multi-selection mode, with the bind-time position and the new
     * checked state.
     */
    public interface OptionClickListener {
        void onItemClick(int position, boolean isChecked);
    }
}
