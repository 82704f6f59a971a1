/*
 * Binds each building record to an item_batiment row, where Feed writes its label and code. It
 * wires four click handlers, for the row and its update, location and delete icons. Each handler
 * hands the listener the record and the position captured at bind time. Only the row click checks
 * for a null listener. The other three call it directly, so any screen whose icons can be tapped
 * must pass a listener.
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
import zalsaza.simenheadmaster.api.apimodels.batiments.ApiListBatimentsRecords;

/**
 * Lists the school's buildings. Clicks on a row and on its update, location and delete icons go to
 * the listener with the bound item and position.
 */
public class MyBatimentRecyclerViewAdapter extends RecyclerView.Adapter<MyBatimentRecyclerViewAdapter.ViewHolder> {

    private final List<ApiListBatimentsRecords> mValues;
    private final OnListFragmentInteractionListener mListener;
    /**
     * Stored from the constructor. Nothing in this class reads it.
     */
    Context context;

    public MyBatimentRecyclerViewAdapter(List<ApiListBatimentsRecords> items, OnListFragmentInteractionListener listener,
                                         Context context) {
        mValues = items;
        mListener = listener;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_batiment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The same record is stored for the handlers and passed to Feed, so the text and the
        // callbacks always refer to one item.
        holder.mItem = mValues.get(position);
        holder.Feed(mValues.get(position));
        // Handlers are replaced on every bind, so a recycled row reports its new item.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onListFragmentInteraction(holder.mItem, position);
                }
            }
        });
        holder.Update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, unlike the row click above.
                mListener.onBatimentUpdate(holder.mItem, position);
            }
        });
        holder.Location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onBatimentLocation(holder.mItem, position);
            }
        });
        holder.Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onBatimentDelete(holder.mItem, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * The owner implements this interface to act on each of a row's four click areas.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(ApiListBatimentsRecords item, int position);

        void onBatimentUpdate(ApiListBatimentsRecords item, int position);

        void onBatimentLocation(ApiListBatimentsRecords item, int position);

        void onBatimentDelete(ApiListBatimentsRecords item, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView Libelle;
        public final TextView Code;
        public final ImageView Update;
        public final ImageView Location;
        public final ImageView Delete;
        public ApiListBatimentsRecords mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            Libelle = (TextView) view.findViewById(R.id.batimentlibelle);
            Code = (TextView) view.findViewById(R.id.batimentcode);
            Update = (ImageView) view.findViewById(R.id.batimentupdate);
            Location = (ImageView) view.findViewById(R.id.batimentlocation);
            Delete = (ImageView) view.findViewById(R.id.batimentdelete);
        }

        /**
         * Writes the record's fields into the row's two text views. It reads only its argument and
         * holds no state.
         */
        public void Feed(ApiListBatimentsRecords item) {
            Libelle.setText(item.getLibelle_batiments());
            // The leading space is part of the text. A code "B1" gives " Code : B1", and a null
            // code gives " Code : null" through string concatenation.
            Code.setText(" Code : " + item.getCode_batiments());
        }
    }
}
