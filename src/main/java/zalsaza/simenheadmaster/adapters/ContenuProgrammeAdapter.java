/*
 * Lists a programme's configured content in a RecyclerView, one row per discipline showing its
 * code, name, coefficient and hourly credit. Binding a row forwards a row tap and taps on its
 * edit, see and delete icons to one listener, along with the item and its position. Large screens,
 * as reported by the isLarge boolean resource, show bare values; other screens prefix each value
 * with its label.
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
import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetContenuProgrammeConfigureContenu;

public class ContenuProgrammeAdapter extends RecyclerView.Adapter<ContenuProgrammeAdapter.ViewHolder>  {

    /**
     * Held as passed in; later changes to it only show once the adapter is notified.
     */
    private final List<ApiGetContenuProgrammeConfigureContenu> mValues;

    /**
     * Row taps are dropped when it is null; the icon taps call it without a check.
     */
    private final OnListFragmentInteractionListener mListener;
    /**
     * Read only in Feed, to choose between bare and labelled text for each row.
     */
    Context context;
    public ContenuProgrammeAdapter(List<ApiGetContenuProgrammeConfigureContenu> items, OnListFragmentInteractionListener listener,
                                   Context context) {
        mValues = items;
        mListener = listener;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contenu_programme_disciplines, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Set first so each listener reports the item currently bound to this holder.
        holder.mItem = mValues.get(position);
        holder.Feed(mValues.get(position));
        // position is fixed at this bind; every listener passes that value, not a position read at
        // tap time.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Notify the listener that an item has been selected.
                    mListener.onListFragmentInteraction(holder.mItem,position);
                }
            }
        });
        // The edit icon maps to onClasseUpdate, the see icon to onClasseSee and the delete icon to
        // onClasseDelete.
        holder.Update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClasseUpdate(holder.mItem, position);
            }
        });
        holder.See.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClasseSee(holder.mItem, position);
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

        // An empty list shows no rows.
        return mValues.size();
    }

    /**
     * Receives row and icon taps; each method gets the item and the position captured when that
     * row was bound.
     */
    public interface OnListFragmentInteractionListener{
        void onListFragmentInteraction(ApiGetContenuProgrammeConfigureContenu object, int position);
        void onClasseUpdate(ApiGetContenuProgrammeConfigureContenu object, int position);
        void onClasseSee(ApiGetContenuProgrammeConfigureContenu object, int position);
        void onClasseDelete(ApiGetContenuProgrammeConfigureContenu object, int position);
    }

    /**
     * Inner class, so Feed can read the adapter's context; the views are found once per inflated
     * row, with See and Update taken from the progsee and progedit ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public final View mView;
        public final TextView Code;
        public final TextView Discipline;
        public final TextView Coef;
        public final TextView CredHoraire;
        public final ImageView Update;
        public final ImageView See;
        public final ImageView Delete;
        public ApiGetContenuProgrammeConfigureContenu mItem;

        public ViewHolder(View view){
            super(view);
            mView=view;
            Code=(TextView)view.findViewById(R.id.progcode);
            Discipline=(TextView)view.findViewById(R.id.proglibelle);
            Coef=(TextView)view.findViewById(R.id.progcoef);
            CredHoraire=(TextView)view.findViewById(R.id.progcredhoraire);
            See=(ImageView)view.findViewById(R.id.progsee);
            Update=(ImageView)view.findViewById(R.id.progedit);
            Delete=(ImageView)view.findViewById(R.id.progdelete);

        }
        /**
         * Example: a coefficient of "2" shows as "2" on a large screen and as " Coefficient : 2"
         * on other screens; the same rule applies to code, name and hourly credit.
         */
        public void Feed(ApiGetContenuProgrammeConfigureContenu item){
            boolean isLarge=context.getResources().getBoolean(R.bool.isLarge);
            if (isLarge){
                Code.setText(item.getCode());
                Discipline.setText(item.getLibelle());
                Coef.setText(item.getCoefficient());
                CredHoraire.setText(item.getCredit_horaire());
            }else{
                Code.setText(" Code : "+item.getCode());
                Discipline.setText(" Discipline : "+item.getLibelle());
                Coef.setText(" Coefficient : "+item.getCoefficient());
                CredHoraire.setText(" Credit Horaire : "+item.getCredit_horaire());
            }
        }
    }
}
