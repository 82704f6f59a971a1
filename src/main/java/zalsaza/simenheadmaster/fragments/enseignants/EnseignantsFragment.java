/*
 * Lists the teachers of the user's establishment, filters them from a search box, and lets the
 * user import one by a typed identifier. onCreateView inflates and binds the views, injects
 * apiService and creates the presenter. onResume then reads the user code from Config and asks the
 * presenter for the list. The view callbacks handle the outcomes: onDataFound builds a fresh
 * adapter and hooks the filter, or shows the server message. The import button opens a text input
 * dialog whose value goes to the presenter; a result fills a details dialog and an error shows a
 * snackbar. Tapping a row opens the detail activity.
 */
package zalsaza.simenheadmaster.fragments.enseignants;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.yarolegovich.lovelydialog.LovelyTextInputDialog;

import java.util.ArrayList;

import javax.inject.Inject;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.activities.EnseignantDetailActivity;
import zalsaza.simenheadmaster.adapters.MyEnseignantAdapter;
import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.importenseignant.Api_Import_Enseignant;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignant;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignantEnseignants;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.mapper.EnseignantMapper;
import zalsaza.simenheadmaster.mvp.presenter.EnseignantPresenter;
import zalsaza.simenheadmaster.mvp.view.EnseignantsView;
import zalsaza.simenheadmaster.utils.Config;

import rx.Observable;

public class EnseignantsFragment extends Fragment implements EnseignantsView,MyEnseignantAdapter.OnListFragmentInteractionListener {
    /**
     * Prefix for the log tags written by the dialog methods.
     */
    private final String TAG = this.getClass().getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";



    private String mParam1;
    private String mParam2;

    /**
     * Set to this fragment in onCreateView and handed to each new adapter, so row taps come back
     * to onListFragmentInteraction.
     */
    MyEnseignantAdapter.OnListFragmentInteractionListener mListener;
    /**
     * Filled by resolveDependancy; getEnseignants and the import confirm both use it, so it must
     * be set before either runs.
     */
    @Inject
    HeadApiService apiService;
    /**
     * Created in onCreateView; onPause and onResume forward to it and assume that creation has
     * already happened.
     */
    EnseignantPresenter enseignantPresenter;
    /**
     * Replaced on every successful load; the search watcher reads this field at each keystroke, so
     * it always filters the latest adapter.
     */
    private MyEnseignantAdapter adapter;

    @Bind(R.id.enseignants)
    SuperRecyclerView recyclerView;
    @Bind(R.id.importenseignant)
    Button importenseignant;
    @Bind(R.id.search)
    EditText search;





    /**
     * Extra key under which the detail activity receives the tapped item.
     */
    public static final String ENSEIGNANT ="Enseignantdetail";

    /**
     * Starts empty and is swapped for the mapper's result on each successful load.
     */
    ArrayList<ApiListEnseignantEnseignants> enseignants=new ArrayList<>();

    /** The search view that already has the filter watcher. */
    EditText watchedSearch;

    /**
     * Adds one watcher per EditText instance: a recreated view binds a new search box, which fails
     * the check and gets its own watcher.
     */
    public void AddMultiSelectAndFilterEventControls(){
        // The watcher reads the adapter field, so one per search view is enough for every reload.
        if (watchedSearch == search) return;
        watchedSearch = search;
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Null or empty text is sent as "", so clearing the box reaches the filter as an
                // empty query; typing "Di" calls filter("Di").
                if (TextUtils.isEmpty(s)) {
                    adapter.getFilter().filter("");
                } else {
                    adapter.getFilter().filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Needs the fragment attached to its activity, since it reaches the application through
     * getActivity().
     */
    private void resolveDependancy() {
        ((HeadMasterApplication) getActivity().getApplication()).getComponent().inject(this);

    }

    public EnseignantsFragment() {

    }


    /**
     * The arguments go in a Bundle so they survive fragment recreation; onCreate reads them back.
     */
    public static EnseignantsFragment newInstance(String param1, String param2) {
        EnseignantsFragment fragment = new EnseignantsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the empty constructor is used directly, and both params then
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_enseignants, container, false);
        mListener=this;
        // Binding must come before the presenter is created, because its callbacks touch
        // recyclerView and search.
        ButterKnife.bind(this,view);

        resolveDependancy();
        enseignantPresenter=new EnseignantPresenter(this);
        enseignantPresenter.onCreate();
        return view;
    }



    @OnClick(R.id.importenseignant)
    public void ImportEnseignant(){
        DialogStartImport();
    }

    @Override
    public void onPause() {
        super.onPause();
        enseignantPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the list is fetched again, for example after returning from the
        // detail activity.
        enseignantPresenter.onResume();
        String code_str= Config.GetUserCode_Str(getActivity());
        enseignantPresenter.GetEnseignants(code_str);
    }

    @Override
    public void onListFragmentInteraction(ApiListEnseignantEnseignants item, int position) {
        // The intent carries the item itself under the ENSEIGNANT key.
        Intent gop=new Intent(getActivity(), EnseignantDetailActivity.class);
        // The tapped row's own item: the position is that of the shown list, filtered or not.
        gop.putExtra(ENSEIGNANT,item);
        startActivity(gop);
    }

    @Override
    public void completed() {
        Log.d(getClass().getSimpleName()+" completed "," ");
    }

    @Override
    public void error(String message) {
        Log.d(getClass().getSimpleName()+" error "," "+message);
    }

    @Override
    public void onDataFound(ApiListEnseignant apiListEnseignant) {
        Log.d(getClass().getSimpleName()+" datafound "," ");
        // Only the code "0" takes the list branch. Any other code, such as "1", disables search
        // and shows the server's message in the empty view.
        if(apiListEnseignant.getCode().equals("0")){
            search.setEnabled(true);
            // Replaces the list that the new adapter shows.
            enseignants= EnseignantMapper.getEnseignants(apiListEnseignant);
            // A new layout manager is set on every load, together with the new adapter below.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
            // onDataFound runs on each resume, so without this count check every reload would
            // stack another divider.
            if(recyclerView.getRecyclerView().getItemDecorationCount()==0) recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
            adapter=new MyEnseignantAdapter(enseignants,mListener,getActivity());
            recyclerView.setAdapter(adapter);
            // Called after the adapter is set, so the first keystroke already has an adapter to
            // filter.
            AddMultiSelectAndFilterEventControls();
        }else{
            search.setEnabled(false);
            // The progress view is hidden so that only the empty view and its message remain
            // visible.
            recyclerView.getProgressView().setVisibility(View.GONE);
            recyclerView.getEmptyView().setVisibility(View.VISIBLE);
            TextView tv=(TextView)recyclerView.getEmptyView().findViewById(R.id.emptymsgtv);
            tv.setText(apiListEnseignant.getMessage());
        }
    }

    @Override
    public Observable<ApiListEnseignant> getEnseignants(String id) {
        // Returns the service's Observable for the given establishment code unchanged.
        return apiService.GetListEnseignantparEtablissement(id);
    }

    @Override
    public void errorimport(String message) {
        // Anchored on the list view, with the message prefixed by a space.
        Snackbar.make(recyclerView," "+message,Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void resultimportEnseignant(Api_Import_Enseignant body) {
        ImportCustomDialog(body);
    }

    /**
     * matches needs the whole text to be one or more word characters, so "AB12" passes, while "AB
     * 12" or an empty entry shows the error text. A confirmed value goes to the presenter together
     * with apiService.
     */
    public void DialogStartImport() {
        new LovelyTextInputDialog(getActivity(),R.style.EditTextTintTheme)
                .setTopColorRes(R.color.darkDeepOrange)
                .setTitle("Entrez ien")
                .setInputFilter("cette zone de texte ne peut etre vide", new LovelyTextInputDialog.TextFilter() {
                    public boolean check(String text) {
                        return text.matches("\\w+");
                    }
                })
                .setConfirmButton(android.R.string.ok, new LovelyTextInputDialog.OnTextInputConfirmListener() {
                    @Override
                    public void onTextInputConfirmed(String text) {


                        enseignantPresenter.ImportEnseignant(apiService,text);
                    }
                })
                .show();

    }

    /**
     * Fills the import layout with the fetched fields in black text. A null body leaves the fields
     * empty and is only logged, and the close button dismisses the dialog.
     */
    public void ImportCustomDialog(Api_Import_Enseignant enseignant) {
        final Dialog dialog=new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_import_enseignant_ien);
        EditText ien=(EditText)dialog.findViewById(R.id.dien);
        EditText prenoms=(EditText)dialog.findViewById(R.id.dprenom);
        EditText nom=(EditText)dialog.findViewById(R.id.dnom);
        EditText specialite=(EditText)dialog.findViewById(R.id.dspecialite);
        EditText fonction=(EditText)dialog.findViewById(R.id.dfonction);
        EditText telephone=(EditText)dialog.findViewById(R.id.dtel);
        Button dialogButtonOk=(Button)dialog.findViewById(R.id.dok);
        Button dialogButtonNoOk=(Button)dialog.findViewById(R.id.dfermer);

        ien.setTextColor(Color.BLACK);
        prenoms.setTextColor(Color.BLACK);
        nom.setTextColor(Color.BLACK);
        specialite.setTextColor(Color.BLACK);
        fonction.setTextColor(Color.BLACK);
        telephone.setTextColor(Color.BLACK);

        if(enseignant!=null) {
            ien.setText(enseignant.getIen());
            prenoms.setText(enseignant.getPrenom());
            nom.setText(enseignant.getNom());
            specialite.setText(enseignant.getSpecialite());
            fonction.setText(enseignant.getFonction());
            telephone.setText(enseignant.getTelephone());

        }else{
             Log.d(TAG+" dialog show import infos"," Enseignant is null");
        }

        dialogButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialogButtonNoOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }



    /**
     * Reuses the import layout as a read-only view: the OK button is relabelled and dismisses the
     * dialog, and the close button is hidden.
     */
    public void ShowEnseignantCustomDialog(ApiListEnseignantEnseignants enseignant) {
        final Dialog dialog=new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_import_enseignant_ien);
        EditText ien=(EditText)dialog.findViewById(R.id.dien);
        EditText prenoms=(EditText)dialog.findViewById(R.id.dprenom);
        EditText nom=(EditText)dialog.findViewById(R.id.dnom);
        EditText specialite=(EditText)dialog.findViewById(R.id.dspecialite);
        EditText fonction=(EditText)dialog.findViewById(R.id.dfonction);
        EditText telephone=(EditText)dialog.findViewById(R.id.dtel);
        Button dialogButtonOk=(Button)dialog.findViewById(R.id.dok);
        Button dialogButtonNoOk=(Button)dialog.findViewById(R.id.dfermer);

        ien.setTextColor(Color.BLACK);
        prenoms.setTextColor(Color.BLACK);
        nom.setTextColor(Color.BLACK);
        specialite.setTextColor(Color.BLACK);
        fonction.setTextColor(Color.BLACK);
        telephone.setTextColor(Color.BLACK);

        if(enseignant!=null) {
            ien.setText(enseignant.getIen());
            prenoms.setText(enseignant.getPrenom());
            nom.setText(enseignant.getNom());
            specialite.setText(enseignant.getSpecialite());
            fonction.setText(enseignant.getFonction());
            telephone.setText(enseignant.getTelephone());

        }else{
            Log.d(TAG+" dialog show import infos"," Enseignant is null");
        }
        dialogButtonOk.setText("Vu");
        dialogButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogButtonNoOk.setVisibility(View.GONE);
        dialog.show();
    }



}
