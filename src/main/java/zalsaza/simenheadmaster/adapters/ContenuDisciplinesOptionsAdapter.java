/*
 * Shows programme disciplines as rows with a checkbox, the discipline name and fields for the
 * coefficient and hourly credit. Ticking a row's checkbox enables its two fields, unticking
 * disables them; a row tap goes to the listener with the item and its position. Each bind resets
 * the row to unticked with empty, disabled fields, so values typed into a row are not kept once it
 * scrolls away and is rebound.
 */
package zalsaza.simenheadmaster.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetListeContenuProgrammeProgrammesDisciplines;

public class ContenuDisciplinesOptionsAdapter extends RecyclerView.Adapter<ContenuDisciplinesOptionsAdapter.ViewHolder> {
    /**
     * Items are read by position at bind; coefficient and credit values typed into a row are not
     * written back to them.
     */
    private final List<ApiGetListeContenuProgrammeProgrammesDisciplines> mValues;

    /**
     * Only the row tap uses it, and only when it is not null; the update, see and delete callbacks
     * are not called from this adapter.
     */
    private final OnListFragmentInteractionListener mListener;

    public ContenuDisciplinesOptionsAdapter(List<ApiGetListeContenuProgrammeProgrammesDisciplines> items,
                                            OnListFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contenu_programme_ajout_discipline, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // mItem is set first so the row tap reports the item bound to this holder.
        holder.mItem = mValues.get(position);
        holder.Feed(mValues.get(position));
        // position is fixed at this bind and passed unchanged to the listener.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Notify the listener that an item has been selected.
                    mListener.ondisciplinesOptionsInteraction(holder.mItem,position);
                }
            }
        });
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                // The selected flag, not the checked state, decides whether the fields get
                // enabled; Feed resets both, so each bind starts them in agreement. Example: the
                // first tap on a fresh row finds selected false, sets it true and enables Coef and
                // CredHoraire; a second tap disables them again.
                if(holder.checkbox.isSelected()){
                    holder.checkbox.setSelected(false);
                    holder.Coef.setEnabled(false);
                    holder.CredHoraire.setEnabled(false);
                }else{
                    holder.checkbox.setSelected(true);
                    holder.Coef.setEnabled(true);
                    holder.CredHoraire.setEnabled(true);
                }

            }

        });
    }

    @Override
    public int getItemCount() {

        // An empty list shows no rows.
        return mValues.size();
    }

    public interface OnListFragmentInteractionListener{
        void ondisciplinesOptionsInteraction(ApiGetListeContenuProgrammeProgrammesDisciplines object, int position);
        void ondisciplinesOptionsUpdate(ApiGetListeContenuProgrammeProgrammesDisciplines object, int position);
        void ondisciplinesOptionsSee(ApiGetListeContenuProgrammeProgrammesDisciplines object, int position);
        void ondisciplinesOptionsDelete(ApiGetListeContenuProgrammeProgrammesDisciplines object, int position);
    }

    /**
     * Holds the four views of one row, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public final View mView;
        public final CheckBox  checkbox;
        public final TextView libelle;
        public final EditText Coef;
        public final EditText CredHoraire;
        public ApiGetListeContenuProgrammeProgrammesDisciplines mItem;

        public ViewHolder(View view){
            super(view);
            mView=view;
            checkbox=(CheckBox) mView.findViewById(R.id.itprogcheckbox);
            libelle=(TextView)mView.findViewById(R.id.itproglibelle);
            Coef=(EditText)mView.findViewById(R.id.itprogcoef);
            CredHoraire=(EditText)mView.findViewById(R.id.itprogcredhoraire);

        }
        /**
         * Only the discipline name comes from the item; a reused row is set back unchosen, with
         * empty and disabled fields, so nothing of the previous discipline shows against this one.
         */
        public void Feed(ApiGetListeContenuProgrammeProgrammesDisciplines item){
           libelle.setText(item.getDiscipline());
           checkbox.setChecked(false);
           checkbox.setSelected(false);
           Coef.setText("");
           CredHoraire.setText("");
           Coef.setEnabled(false);
           CredHoraire.setEnabled(false);
        }
    }
}
