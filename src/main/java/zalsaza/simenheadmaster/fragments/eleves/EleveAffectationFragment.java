/*
 * Lets a user pick students and assign them to a pedagogic class. onCreateView injects the API
 * service, binds the views and creates the presenter. onResume asks for the sections of the user's
 * cycle. feedSections selects the first section by default and then requests the students, and
 * OnDataFound builds the checkable list and the two filter spinners. The assign button fetches the
 * classes for the chosen level and shows them in a dialog. Picking a class posts one assignment
 * per selected student, and AffectationComplete reloads the list.
 */
package zalsaza.simenheadmaster.fragments.eleves;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.yarolegovich.lovelydialog.LovelyProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.adapters.ClassePedagoAdpaterDialogAdapter;
import zalsaza.simenheadmaster.adapters.EleveAdpaterSecondFilterTypeAdapter;
import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiquesClasses;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiListSectionParCodeCycleSections;
import zalsaza.simenheadmaster.api.apimodels.eleves.get.ApiGetEleves;
import zalsaza.simenheadmaster.api.apimodels.eleves.get.ApiGetElevesEleves;
import zalsaza.simenheadmaster.api.apimodels.eleves.post.ApiPostAffectationEleve;
import zalsaza.simenheadmaster.api.apimodels.eleves.post.ApiPostAffectationEleveAffectationeleves;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.mapper.EleveMapper;
import zalsaza.simenheadmaster.mvp.presenter.ElevesPresenter;
import zalsaza.simenheadmaster.mvp.view.ElevesView;
import zalsaza.simenheadmaster.utils.Config;
import zalsaza.simenheadmaster.utils.RecyclerItemClickListener;

import rx.Observable;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EleveAffectationFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class EleveAffectationFragment extends Fragment implements ElevesView, EleveAdpaterSecondFilterTypeAdapter.OnListFragmentInteractionListener{

    /**
     * Null until OnDataFound runs for the first time. It holds the checked students, read through
     * getSelectedLabs.
     */
    EleveAdpaterSecondFilterTypeAdapter adapter;

    @Bind(R.id.elevelist)
    SuperRecyclerView recyclerView;

    @Bind(R.id.elspinnertype)
    MaterialSpinner spinnertype;

    @Bind(R.id.elspinnersection)
    MaterialSpinner spinnersection;

    @Inject
    HeadApiService apiService;

    /**
     * Created in onCreateView, so onResume and the button handlers can only use it after the view
     * has been created.
     */
    ElevesPresenter elevesPresenter;
    ArrayAdapter<String> adapterniveau, adaptertype;

    LovelyProgressDialog lovelyProgressDialog;

    @Bind(R.id.affectationelevebtn)
    Button affectem;

    /**
     * The same list instance is emptied and refilled on each load; an empty list makes filtering
     * show a message instead.
     */
    ArrayList<ApiGetElevesEleves> eleves=new ArrayList<ApiGetElevesEleves>();
    ArrayList<String> libellesniveau = new ArrayList<String>();
    ArrayList<String> libelletype = new ArrayList<String>();

    /**
     * Indexed by the section spinner's position, so its order must match the labels shown in that
     * spinner.
     */
    ArrayList<ApiListSectionParCodeCycleSections> datasniveau =new ArrayList<>();

    int spinersectionpos =-1, spinertypepos = -1;

    /**
     * Filter flag: "OUI" for the "Ancien" entry at type position 0, "NON" for any other position.
     */
    String Ancien = "OUI";
    /**
     * Placeholder values until feedSections stores the first section's id and label; the label is
     * what the class lookup receives.
     */
    String NiveauChoosen = "niveau";
    String NiveauChoosenlibelle = "libelleniveau";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public EleveAffectationFragment() {
        // The order matters: position 0 must be "Ancien", because the type listener maps position
        // 0 to "OUI".
        libelletype.add("Ancien");libelletype.add("Nouveau");
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment EleveAffectationFragment.
     */
    public static EleveAffectationFragment newInstance(String param1, String param2) {
        // The two arguments are stored in the Bundle so that onCreate can read them back into
        // mParam1 and mParam2.
        EleveAffectationFragment fragment = new EleveAffectationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    /**
     * Requires an attached activity, since the component comes from its HeadMasterApplication;
     * this fills apiService.
     */
    private void resolveDependancy(){
        HeadMasterApplication app= (HeadMasterApplication)getActivity().getApplication();
        app.getComponent().inject(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_eleve_affectation, container, false);
        // Injection must come before the presenter is built, since the presenter receives
        // apiService.
        resolveDependancy();
        ButterKnife.bind(this,view);

        spinnersection.setTextColor(Color.BLACK);
        spinnertype.setTextColor(Color.BLACK);

        ArrayAdapter<String> adaptertype = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_dropdown_item,libelletype);
        spinnertype.setAdapter(adaptertype);

        elevesPresenter=new ElevesPresenter(apiService,this);
        elevesPresenter.onCreate();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        elevesPresenter.onResume();
        // Running on every resume means returning to the screen resets the level to the first
        // section and reloads the students.
        elevesPresenter.sections(apiService, Config.GetUserCode_Cycle(getActivity()));
    }

    @Override
    public void onPause() {
        elevesPresenter.onPause();
        super.onPause();
    }


    @Override
    public Observable<ApiGetEleves> getEleves(String code_str) {
        // Returns the request unsubscribed; whoever calls it subscribes.
        return apiService.getEleves(code_str);
    }

    @Override
    public void completed() {

    }

    @Override
    public void error(String message) {
        Log.d("ContentValues error "," "+message);
        // A failed affectation post never reaches AffectationComplete, so its progress dialog closes here.
        if(lovelyProgressDialog!=null) lovelyProgressDialog.dismiss();
    }

    @Override
    public void OnDataFound(ApiGetElevesEleves[] eleves) {

        this.eleves.clear();
        this.eleves.addAll(Arrays.asList(eleves));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        // Data loads repeat, so without this check every reload would stack one more divider.
        if(recyclerView.getRecyclerView().getItemDecorationCount()==0)
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));

        // A fresh adapter on each load drops any earlier checked students.
        adapter=new EleveAdpaterSecondFilterTypeAdapter(this.eleves,this,true,getActivity());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new EleveAdpaterSecondFilterTypeAdapter.OptionClickListener() {

            @Override
            public void onItemClick(int positions, boolean isChecked) {
                // Checking a row adds that position to the adapter's selection and unchecking
                // removes it.
                if(isChecked){
                    adapter.addThisItem(positions);
                }
                else{
                    adapter.removeThisItem(positions);
                }
            }
        });

        // Listeners are attached only once data exists, so filtering never runs before the adapter
        // does. For example, choosing "Nouveau" while the level id is 12 filters with "NON-12".
        spinnertype.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                spinertypepos = position;
                if(spinertypepos == 0)
                {
                    Ancien = "OUI";
                }
                else
                {
                    Ancien = "NON";
                }
                AddMultiSelectAndFilterEventControls(Ancien,NiveauChoosen);
                Log.d(" spinner  type "+spinertypepos," selected ");
            }
        });

        spinnersection.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                spinersectionpos = position;
                // Both the id and the label come from the section at the same spinner position.
                NiveauChoosen = datasniveau.get(position).getId();
                NiveauChoosenlibelle = datasniveau.get(position).getLibelle();
                Log.d(" spinner  type "+spinersectionpos," selected ");
                AddMultiSelectAndFilterEventControls(Ancien,NiveauChoosen);
            }
        });
    }

    /**
     * Builds the filter key as flag, a dash, then level id, for example "OUI-7". An empty student
     * list shows a snackbar instead of filtering.
     */
    public void AddMultiSelectAndFilterEventControls(String ancien,String niveau){
        if(eleves.size()!=0){
            adapter.getFilter().filter(ancien+"-"+niveau);
        }
        else {
            Snackbar.make(spinnersection,"Cette operation ne peut etre effectue pour l'instant",Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void AffectationComplete(String message) {
        // Closes the progress dialog opened by Effectueaffectations; the reload builds a new
        // adapter, so nothing stays selected.
        lovelyProgressDialog.dismiss();
        Config.SendMessage(message, recyclerView);
        // Reloading with the user's code_str shows the students again after the assignment.
        elevesPresenter.GetEleves(Config.GetUserCode_Str(getActivity()));
    }

    @Override
    public void InscriptionComplete(String message) {

    }

    @Override
    public void feedSections(ArrayList<ApiListSectionParCodeCycleSections> sections, ArrayList<String> sectionsNames) {

        // Expects at least one section, because the first one becomes the default level.
        datasniveau=sections;
        libellesniveau.clear();
        // The field now points to the passed names; the clear above only emptied the list it held
        // before.
        libellesniveau=sectionsNames;
        Log.d("default section"," "+sections.get(0).getLibelle());
        NiveauChoosen  =  sections.get(0).getId();
        NiveauChoosenlibelle = sections.get(0).getLibelle();
        adapterniveau = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_dropdown_item,libellesniveau);
        spinnersection.setAdapter(adapterniveau);
        // Students are requested only after a real level id has been set, so later filtering uses
        // a valid key.
        elevesPresenter.GetEleves(Config.GetUserCode_Str(getActivity()));
    }

    @Override
    public void affectationclasepedago(ArrayList<ApiListClassesPedagogiquesClasses> classepedago) {
        // Receives the classes for the chosen level and asks the user to pick one.
        BuildDialogClassePedachoosen(classepedago);
    }

    @Override
    public void onListFragmentInteraction(ApiGetElevesEleves item, int position, boolean isChecked) {

    }

    @Override
    public void ConsulterDossier(ApiGetElevesEleves mItem, int position) {

    }

    @Override
    public void onDeleteProgramme(ApiGetElevesEleves mItem, int position) {

    }

    @OnClick(R.id.affectationelevebtn)
    public void Affecation(){
        // adapter stays null until the students have been loaded.
        Log.d("selected "+(adapter==null ? 0 : adapter.getSelectedLabs().size())," elements");
        if(adapter!=null && adapter.getSelectedLabs().size()!=0){
            // Classes are looked up by the level's label, not by its id.
            elevesPresenter.GetClassePedagogiques(apiService, Config.GetUserCode_Str(getActivity()),NiveauChoosenlibelle);
        }
        else
        {
            Snackbar.make(recyclerView, "vous devez choisir au moins un etudiant a affecter ", Snackbar.LENGTH_SHORT).show();
        }
    }
    /**
     * Builds one payload entry per checked student, each with the chosen class code, the user's
     * code_str, and the student's id, level and ien; three checked students give an array of
     * three. It does nothing if the selection is empty.
     */
    public void Effectueaffectations(String classepedagochoosencode){
        Log.d("selected","");
        if(adapter.getSelectedLabs().size()!=0){
            ApiGetElevesEleves[] elevesaffectes= EleveMapper.getEleves(adapter.getSelectedLabs());
            Log.d("selected "+elevesaffectes.length," elements");
            ApiPostAffectationEleve apiPostAffectationEleve=new ApiPostAffectationEleve();
            ApiPostAffectationEleveAffectationeleves[] elevess = new ApiPostAffectationEleveAffectationeleves[elevesaffectes.length];
            for (int i = 0; i <elevesaffectes.length ; i++)
            {
                ApiPostAffectationEleveAffectationeleves tmp = new ApiPostAffectationEleveAffectationeleves();
                tmp.setCode_classe(classepedagochoosencode);
                tmp.setCode_str(Config.GetUserCode_Str(getActivity()));
                tmp.setId(elevesaffectes[i].getId());
                tmp.setId_niveau(elevesaffectes[i].getNiveau());
                tmp.setIen(elevesaffectes[i].getIen());
                elevess[i]=tmp;
            }
            apiPostAffectationEleve.setAffectationeleves(elevess);
            elevesPresenter.AffectationEleves(apiPostAffectationEleve);
            // The dialog cannot be cancelled by the user; AffectationComplete or error closes it.
            lovelyProgressDialog=new LovelyProgressDialog(getActivity());
            lovelyProgressDialog.setTitle("Affectation en cours");
            lovelyProgressDialog.setCancelable(false);
            lovelyProgressDialog.setMessage("Affectation en cours");
            lovelyProgressDialog.show();
        }
    }
    /**
     * Lists the classes in a plain dialog. Tapping a row closes it and assigns the checked
     * students to that class's id, while the bnok button closes it without assigning anything.
     */
    public void BuildDialogClassePedachoosen(final ArrayList<ApiListClassesPedagogiquesClasses> mValues)
    {
        Log.d("classes size is "," "+mValues.size());

        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_affectation);

        Button dialogButtonNOk = (Button) dialog.findViewById(R.id.bnok);
        RecyclerView recycle=(RecyclerView) dialog.findViewById(R.id.dialogrecycle);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        // The divider takes its context from the fragment's student list.
        recycle.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));

        ClassePedagoAdpaterDialogAdapter dadapter= new ClassePedagoAdpaterDialogAdapter(mValues,getActivity());
        recycle.setAdapter(dadapter);

        recycle.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        Log.d("code classe is "," "+mValues.get(position).getId());
                        dialog.dismiss();
                        Effectueaffectations(mValues.get(position).getId());
                    }
                })
        );
        dialogButtonNOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
