/*
 * Binds each discipline in the current list to a check box row and offers a filter that rebuilds
 * that list from a saved full copy. Filtering replaces the disciplines field with a new list and
 * never changes the original one. A check change reports only the bind position and the new state.
 * addThisItem and removeThisItem then read the same position from the current list, so they must
 * run before another filter changes it. Because bind checks selection by id, the selected set
 * decides each box's state however the list is filtered.
 */
package zalsaza.simenheadmaster.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.api.apimodels.discipline.get.ApiGetListDiscplinesDisciplines;

/**
 * Lists disciplines, each with a check box, filtered by the search text. Checks are reported to
 * the OptionClickListener; the chosen disciplines are kept by id, so a row shows checked again
 * after a filter.
 */
public class DisciplinesMultiSelectAdapter extends RecyclerView.Adapter<DisciplinesMultiSelectAdapter.ViewHolder> implements Filterable {

    /**
     * The rows now shown. It starts as the list passed in and is replaced by each filter result.
     */
    ArrayList<ApiGetListDiscplinesDisciplines> disciplines;
    /**
     * Null until the first filter runs, then the unfiltered list, which every later query scans.
     */
    ArrayList<ApiGetListDiscplinesDisciplines> orig;
    /**
     * Chosen disciplines, compared by id. addThisItem skips ids already present, so each id
     * appears at most once.
     */
    ArrayList<ApiGetListDiscplinesDisciplines> selectedLabs = new ArrayList<>();
    private OptionClickListener mOptionClickListener;

    /**
     * The list is kept as the same object and the context is not stored.
     */
    public DisciplinesMultiSelectAdapter(ArrayList<ApiGetListDiscplinesDisciplines> items, Context context) {
        disciplines = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_discipline_multiselect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = disciplines.get(position);
        holder.check.setText(holder.mItem.getLibelle());
        // Detached first, so re-checking a recycled row does not report a click.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(containsSelected(holder.mItem.getId()));
        holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mOptionClickListener != null) {
                    // position is the index in the disciplines list at bind time, the index that
                    // addThisItem and removeThisItem expect.
                    mOptionClickListener.onItemClick(position, isChecked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return disciplines.size();
    }

    /**
     * Keeps the disciplines whose label contains the text, ignoring case, always from the full list.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults oReturn = new FilterResults();
                List<ApiGetListDiscplinesDisciplines> results = new ArrayList<>();
                // Before any filter, disciplines still holds the full list, so it is saved here
                // once and reused by later queries.
                if (orig == null)
                    orig = disciplines;
                // Both sides are lower-cased, so "SIQ" becomes "siq" and matches the label
                // "Physique". An empty text is contained in every label and keeps every row.
                String text = constraint.toString().toLowerCase();
                for (ApiGetListDiscplinesDisciplines d : orig) {
                    if (d.getLibelle().toLowerCase().contains(text)) {
                        results.add(d);
                    }
                }
                oReturn.values = results;
                return oReturn;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering always stores an ArrayList.
                disciplines = (ArrayList<ApiGetListDiscplinesDisciplines>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox check;
        public ApiGetListDiscplinesDisciplines mItem;

        public ViewHolder(View view) {
            super(view);
            check = (CheckBox) view.findViewById(R.id.disciplinemultiselectcheck);
        }
    }

    /**
     * Linear scan of the selection. equals is called on the id passed in, so that id must not be
     * null.
     */
    private boolean containsSelected(String id) {
        for (int i = 0; i < selectedLabs.size(); i++)
            if (id.equals(selectedLabs.get(i).getId())) {
                return true;
            }
        return false;
    }

    /**
     * Adding a discipline whose id is already selected does nothing.
     */
    public void addThisItem(int position) {
        if (!containsSelected(disciplines.get(position).getId()))
            selectedLabs.add(disciplines.get(position));
    }

    /**
     * Removes the first selected entry with the same id and stops there. If the id is not
     * selected, nothing changes.
     */
    public void removeThisItem(int position) {
        String id = disciplines.get(position).getId();
        for (int i = 0; i < selectedLabs.size(); i++)
            if (id.equals(selectedLabs.get(i).getId())) {
                selectedLabs.remove(i);
                break;
            }
    }

    public void setOnItemClickListener(OptionClickListener myClickListener) {
        this.mOptionClickListener = myClickListener;
    }

    public interface OptionClickListener {
        void onItemClick(int position, boolean isChecked);
    }
}
