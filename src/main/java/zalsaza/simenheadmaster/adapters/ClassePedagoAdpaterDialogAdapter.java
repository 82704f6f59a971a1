/*
 * Binds one teaching class per row into the platform's single-text list layout, writing its label
 * into the row's text view. The list passed in is kept as the same object and read on every bind
 * and count, so changes to it show only after the owner notifies the adapter.
 */
package zalsaza.simenheadmaster.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiquesClasses;

/**
 * The teaching classes offered in the placement dialog, one label a row. Taps are caught by the
 * dialog's RecyclerItemClickListener.
 */
public class ClassePedagoAdpaterDialogAdapter extends RecyclerView.Adapter<ClassePedagoAdpaterDialogAdapter.ViewHolder> {

    private final List<ApiListClassesPedagogiquesClasses> mValues;
    /**
     * Stored from the constructor. Nothing in this class reads it.
     */
    Context context;

    public ClassePedagoAdpaterDialogAdapter(List<ApiListClassesPedagogiquesClasses> items, Context context) {
        mValues = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes mValues directly, so the list must still hold that many items
        // whenever the view rebinds.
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
            // text1 is the id of the single TextView inside simple_list_item_1, the layout
            // inflated above.
            Libelle = (TextView) view.findViewById(android.R.id.text1);
        }
    }
}
