/*
 * Lists pedagogical classes in a RecyclerView, one row per item, showing level, label, series and
 * fixed room. Each bound row forwards a row tap and taps on its update, see and delete icons to
 * one listener, together with the item and its position. Large screens, as reported by the isLarge
 * boolean resource, show bare values; other screens prefix each value with a label.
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
import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiquesClasses;

public class ClassePedagogiqueAdapter extends RecyclerView.Adapter<ClassePedagogiqueAdapter.ViewHolder>  {

    /**
     * Held as passed in; changes made to it later only show once the adapter is notified.
     */
    private final List<ApiListClassesPedagogiquesClasses> mValues;

    /**
     * Only the row click checks it for null before calling.
     */
    private final OnListFragmentInteractionListener mListener;
    /**
     * Used only to read the isLarge resource when a row is filled.
     */
    Context context;
    public ClassePedagogiqueAdapter(List<ApiListClassesPedagogiquesClasses> items, OnListFragmentInteractionListener listener,
                                    Context context) {
        mValues = items;
        mListener = listener;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_classe_pedagogique, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // mItem is set before the listeners so that every tap reports the item bound to this row.
        holder.mItem = mValues.get(position);
        holder.Feed(mValues.get(position));
        // position is the value captured at this bind and is passed as is to every callback, not
        // read again at tap time.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Notify the listener that an item has been selected.
                    mListener.onListFragmentInteraction(holder.mItem,position);
                }
            }
        });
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

    public interface OnListFragmentInteractionListener{
        void onListFragmentInteraction(ApiListClassesPedagogiquesClasses object,int position);
        void onClasseUpdate(ApiListClassesPedagogiquesClasses object, int position);
        void onClasseSee(ApiListClassesPedagogiquesClasses object,int position);
        void onClasseDelete(ApiListClassesPedagogiquesClasses object, int position);
    }

    /**
     * Holds one row's views, looked up once when the row is inflated instead of on every bind; as
     * an inner class it reads the adapter's context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public final View mView;
        public final TextView Niveau;
        public final TextView Libelle;
        public final TextView Serie;
        public final TextView SalleFixe;
        public final ImageView Update;
        public final ImageView See;
        public final ImageView Delete;
        public ApiListClassesPedagogiquesClasses mItem;

        public ViewHolder(View view){
            super(view);
            mView=view;
            Niveau=(TextView)view.findViewById(R.id.pedagoniveau);
            Libelle=(TextView)view.findViewById(R.id.pedagolibelle);
            Serie=(TextView)view.findViewById(R.id.pedagoserie);
            SalleFixe=(TextView)view.findViewById(R.id.pedagosallefixe);
            See=(ImageView)view.findViewById(R.id.pedagosee);
            Update=(ImageView)view.findViewById(R.id.pedagoupdate);
            Delete=(ImageView)view.findViewById(R.id.pedagodelete);

        }
        /**
         * Example: a level of "6e" shows as "6e" on a large screen and as " Niveau : 6e" on other
         * screens.
         */
        public void Feed(ApiListClassesPedagogiquesClasses item){
            boolean isLarge=context.getResources().getBoolean(R.bool.isLarge);
            if (isLarge){
                Niveau.setText(item.getNiveau());
                Libelle.setText(item.getLibelle());
                Serie.setText(item.getSerie());
                SalleFixe.setText(item.getLibelle_salle_fixe());
            }else{
                Niveau.setText(" Niveau : "+item.getNiveau());
                Libelle.setText(" Libelle : "+item.getLibelle());
                Serie.setText(" Serie : "+item.getSerie());
                SalleFixe.setText(" SalleFixe : "+item.getLibelle_salle_fixe());
            }
        }
    }
}
