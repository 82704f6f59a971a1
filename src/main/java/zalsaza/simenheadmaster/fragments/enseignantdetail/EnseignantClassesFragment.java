/*
 * Shows a teacher's assigned classes in a list and lets the user add, edit or delete an assignment
 * through a dialog. newInstance packs the teacher, their classes and their disciplines into the
 * arguments, and onCreate copies them into lists and builds the list adapter. onCreateView creates
 * the presenter, injects apiService and wires the add button and list. Each onResume asks the
 * presenter for the establishment's pedagogical classes, and onDataFound fills the dialog's name
 * lists and sets canbuilddialog. The dialog's OK button turns the two spinner choices into an
 * ApiAffectationClasseAEnseignant and hands it to the presenter as a create or an update.
 */
package zalsaza.simenheadmaster.fragments.enseignantdetail;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

import javax.inject.Inject;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.adapters.EnseignantDetailClassesAdapter;
import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiques;
import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiquesClasses;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignantEnseignants;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignantEnseignantsClasses;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignantEnseignantsDisciplines;
import zalsaza.simenheadmaster.api.apimodels.enseignant.post.affectation.ApiAffectationClasseAEnseignant;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.mapper.ClasseMapper;
import zalsaza.simenheadmaster.mapper.EnseignantMapper;
import zalsaza.simenheadmaster.mvp.presenter.EnseignantDetailClassesPresenter;
import zalsaza.simenheadmaster.mvp.view.EnseignantDetailClassesview;
import zalsaza.simenheadmaster.utils.Config;

import rx.Observable;

public class EnseignantClassesFragment extends Fragment implements EnseignantDetailClassesview, EnseignantDetailClassesAdapter.OnListFragmentInteractionListener {

    /**
     * Argument keys shared by newInstance and onCreate; the three must stay distinct or one value
     * overwrites another in the Bundle.
     */
    private static final String ARG_PARAM1 = "EnseignantDetailClasses";
    private String mParam2;
    private static final String ARG_PARAM2 = "EnseignantDetailDisciplines";
    private static final String ARG_PARAM3 = "EnseignantDetail";
/**
 * Set by resolveDependancy from the application's component during onCreateView, so it is null
 * before the view exists; getclassesPedagogiques and PostUpdateClasse both depend on it.
 */
@Inject HeadApiService apiService;

    RecyclerView classesrecyclerView;
    boolean IsApost = false;
    /**
     * Reset to -1 each time a dialog is built; -1 means no item chosen, which the OK button checks
     * before indexing classespedagogiques and listdisciplines.
     */
    int spinnerclasseposition, spinnermatiereposition;
    EnseignantDetailClassesAdapter adapter;
    EnseignantDetailClassesPresenter enseignantdetailclassepresenter;
    Button addclasse;
    /**
     * The names list and the classespedagogiques list are replaced together in onDataFound, so a
     * spinner position on the names indexes the matching class object.
     */
    ArrayList<String> classespedagnames = new ArrayList<>();
    ArrayList<ApiListClassesPedagogiquesClasses> classespedagogiques = new ArrayList<>();
    ArrayList<String> discplinesnames = new ArrayList<>();
    /**
     * Stays false until the first successful onDataFound, so the add button refuses to open a
     * dialog whose spinners would be empty.
     */
    boolean canbuilddialog = false;
    ArrayList<ApiListEnseignantEnseignantsClasses> listclasses = new ArrayList<>();
    ArrayList<ApiListEnseignantEnseignantsDisciplines> listdisciplines = new ArrayList<>();
    ApiListEnseignantEnseignants enseignantdetail;

    /**
     * Arrays are stored as Parcelable arrays so they survive the fragment being recreated from its
     * arguments.
     */
    public static EnseignantClassesFragment newInstance(ApiListEnseignantEnseignantsClasses[] classes, ApiListEnseignantEnseignantsDisciplines[] disciplines, ApiListEnseignantEnseignants enseignantDetail) {
        EnseignantClassesFragment fragment = new EnseignantClassesFragment();
        Bundle args = new Bundle();
        args.putParcelableArray(ARG_PARAM1, classes);
        args.putParcelableArray(ARG_PARAM2, disciplines);
        args.putParcelable(ARG_PARAM3, enseignantDetail);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public EnseignantClassesFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ApiListEnseignantEnseignantsClasses[] classin = (ApiListEnseignantEnseignantsClasses[]) getArguments().getParcelableArray(ARG_PARAM1);
            ApiListEnseignantEnseignantsDisciplines[] discip = (ApiListEnseignantEnseignantsDisciplines[]) getArguments().getParcelableArray(ARG_PARAM2);
            enseignantdetail = getArguments().getParcelable(ARG_PARAM3);
            // The adapter is only built when classes were supplied; otherwise it stays null and
            // the list shows no rows.
            if (classin != null) {
                for (int i = 0; i < classin.length; i++) {
                    listclasses.add(classin[i]);
                }
                Log.d("WEGOT Classes ", " " + listclasses.size() + " elements inside ");
                adapter = new EnseignantDetailClassesAdapter(listclasses, getActivity(), this);
            } else {
                Log.d("WEGOT Classes ", " nothing elements inside ");
            }
            // These disciplines feed discplinesnames in onDataFound, and spinnermatiereposition
            // indexes this list directly, so both must keep the same order.
            if (discip != null) {
                for (int i = 0; i < discip.length; i++) {
                    listdisciplines.add(discip[i]);
                }
                Log.d("WEGOT Discplines", " " + listdisciplines.size() + " elements inside ");
            } else {
                Log.d("WEGOT Discplines", " nothing elements inside ");
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enseignant_classes, container, false);
        // The presenter is recreated with each view, and the dependency injection that follows
        // must finish before onResume triggers the fetch, which reads apiService.
        enseignantdetailclassepresenter = new EnseignantDetailClassesPresenter(this);
        enseignantdetailclassepresenter.onCreate();
        resolveDependancy();
        addclasse = (Button) view.findViewById(R.id.enseignantdetailbtnaddclasse);
        addclasse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the classes have loaded, a short wait message anchored on the button is
                // shown instead of the dialog.
                if (canbuilddialog) {
                    CreateCustomDialog(classespedagnames, discplinesnames, true, null);
                } else {
                    Config.SendMessage("Patientez un instant et reessayer svp", addclasse);
                }
            }
        });
        // Set the adapter
        classesrecyclerView = (RecyclerView) view.findViewById(R.id.listenseignantdetailsclasses);
        // Vertical list with a divider between rows, backed by the adapter built in onCreate.
        classesrecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        classesrecyclerView.setHasFixedSize(true);
        classesrecyclerView.addItemDecoration(new DividerItemDecoration(classesrecyclerView.getContext(), DividerItemDecoration.VERTICAL));
        classesrecyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        enseignantdetailclassepresenter.onResume();
        // The fetch runs on every resume, using the user's code as the establishment id, so the
        // class list is refreshed whenever the fragment returns.
        enseignantdetailclassepresenter.GetClassesPedagogiques(Config.GetUserCode_Str(getActivity()));
    }

    @Override
    public void onPause() {
        // The presenter is paused before the fragment's own pause runs.
        enseignantdetailclassepresenter.onPause();
        super.onPause();
    }

    private void resolveDependancy() {
        HeadMasterApplication app = (HeadMasterApplication) getActivity().getApplication();
        app.getComponent().inject(this);
    }

    /**
     * Reuses a generic class dialog: two rows are hidden and the series and level spinners are
     * relabelled as classes and subjects. isitpost picks the title and is passed on to the
     * presenter; classe is null when creating and holds the row being edited otherwise.
     */
    public void CreateCustomDialog(ArrayList<String> libellesclassepedago, ArrayList<String> listematieres, final boolean isitpost, final ApiListEnseignantEnseignantsClasses classe) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.custom_dialog_classe_pedagogique);
        Button dialogButtonOk = (Button) dialog.findViewById(R.id.dialogpedagook);
        final Button dialogButtonNoOk = (Button) dialog.findViewById(R.id.dialogpedagofermer);
        LinearLayout lin = (LinearLayout) dialog.findViewById(R.id.dialogline3);
        LinearLayout lin2 = (LinearLayout) dialog.findViewById(R.id.dialogline2);
        MaterialSpinner spinnerniveau = (MaterialSpinner) dialog.findViewById(R.id.dialogspinniveau);
        MaterialSpinner spinnerserie = (MaterialSpinner) dialog.findViewById(R.id.dialogspinserie);
        EditText dialoglibelle = (EditText) dialog.findViewById(R.id.dialoglibelle);
        TextView tvserie = (TextView) dialog.findViewById(R.id.dialogtvserie);
        TextView tvniveau = (TextView) dialog.findViewById(R.id.dialogtvniveau);
        TextView tvclassphy = (TextView) dialog.findViewById(R.id.dialogtvclassphy);
        TextView tvtitle = (TextView) dialog.findViewById(R.id.dialogtvtitle);
        dialoglibelle.setTextColor(Color.BLACK);
        spinnerniveau.setTextColor(Color.BLACK);
        spinnerserie.setTextColor(Color.BLACK);
        tvserie.setTextColor(Color.BLACK);
        tvniveau.setTextColor(Color.BLACK);
        tvclassphy.setTextColor(Color.BLACK);
        tvtitle.setText("Ajout Clase  Enseignant");
        tvserie.setText("Classes");
        tvniveau.setText("Matieres");
        lin.setVisibility(View.GONE);
        lin2.setVisibility(View.GONE);
        // Clearing both positions keeps a choice from an earlier dialog from being submitted by
        // this one.
        spinnermatiereposition = -1;
        spinnerclasseposition = -1;

        // The spinner shows the names passed in, but the selected position is later used to index
        // the classespedagogiques field, so both must come from the same onDataFound.
        ArrayAdapter<String> adapterserie = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, libellesclassepedago);
        spinnerserie.setAdapter(adapterserie);
        spinnerserie.setHint(R.string.msgchoixclassepedago);
        spinnerserie.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                spinnerclasseposition = position;
                Log.d(" spinner  serie " + spinnerclasseposition, " selected ");
            }
        });
        ArrayAdapter<String> adapterniveau = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, listematieres);
        spinnerniveau.setAdapter(adapterniveau);
        spinnerniveau.setHint(R.string.msgchoixmatiere);
        spinnerniveau.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                spinnermatiereposition = position;
                Log.d(" spinner  niveau " + spinnermatiereposition, " selected ");
            }
        });
        if (isitpost) {
            dialog.setTitle(R.string.msgcreationclassepourdetailenseignant);
        } else {
            dialog.setTitle(R.string.msgmiseajoutclassepourdetailenseignant);
        }
        dialogButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subject is checked before the class, so with neither chosen only the subject
                // message appears; messages are anchored on the close button.
                if (spinnermatiereposition != -1) {
                    if (spinnerclasseposition != -1) {
                        ApiAffectationClasseAEnseignant apidata = new ApiAffectationClasseAEnseignant();
                        // Each spinner position indexes the list whose names that spinner shows:
                        // the school's classes and the teacher's disciplines.
                        apidata.setId_classe_pedagogique(classespedagogiques.get(spinnerclasseposition).getId());
                        apidata.setId_discipline(listdisciplines.get(spinnermatiereposition).getId());
                        // The teacher is identified by the ien of the detail passed to
                        // newInstance.
                        apidata.setId_enseignant(enseignantdetail.getIen());
                        apidata.setCode_str(Config.GetUserCode_Str(getActivity()));
                        // Only an edit sets the assignment id: editing a row with id 12 sends id
                        // 12 with isitpost false, while adding leaves the id unset.
                        if (classe != null) {
                            apidata.setId(classe.getId());
                        }
                        enseignantdetailclassepresenter.PostUpdateClasse(apiService, apidata, isitpost);
                        // The dialog closes as soon as the request is handed over; the outcome
                        // arrives later through PostUpdateCompleteMessage.
                        dialog.dismiss();
                    } else {
                        Config.SendMessage(getString(R.string.msgobligationchoixpedagogique), dialogButtonNoOk);
                    }
                } else {
                    Config.SendMessage(getString(R.string.msgobligationchoixmatiere), dialogButtonNoOk);
                }
            }
        });

        // Closing discards the choices without calling the presenter.
        dialogButtonNoOk.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Log.d("Dismiss oh ", " go out !!");
            }
        });

        dialog.show();

    }

    @Override
    public void onDataFound(ApiListClassesPedagogiques apiListClassesPedagogiques) {
        // A code of "0" marks success; any other code is only logged, leaving the lists and
        // canbuilddialog as they were, including values from an earlier successful load.
        if (apiListClassesPedagogiques.getCode().equals("0")) {
            classespedagnames = ClasseMapper.getClassesPedagogiquesNames(apiListClassesPedagogiques);
            classespedagogiques = ClasseMapper.getClassesPedagogiques(apiListClassesPedagogiques);
            // Subject names come from the teacher's own disciplines, not from this response.
            discplinesnames = EnseignantMapper.getEnseignantDisciplinesNames(listdisciplines);
            canbuilddialog = true;
        } else {
            Log.d("code = > 1 EnseignantClassesFragment", " " + apiListClassesPedagogiques.getMessage());
        }
    }

    @Override
    public Observable<ApiListClassesPedagogiques> getclassesPedagogiques(String id) {
        return apiService.getClassesPedagogiquesparEtablissement(id);
    }

    @Override
    public void completed() {

    }

    @Override
    public void error(String message) {
        Log.d(" erreur EnseignantClassesFragment ", " " + message);
    }

    @Override
    public void PostUpdateCompleteMessage(String message) {
        // Results of a create, update or delete are shown anchored on the add button.
        Config.SendMessage(message, addclasse);
    }

    @Override
    public void onListFragmentInteraction(ApiListEnseignantEnseignantsClasses item, int position) {

    }

    @Override
    public void onClasseEdit(ApiListEnseignantEnseignantsClasses mItem, int position) {
        // Opens the dialog in update mode; neither spinner is preset from the row, so both choices
        // must be made again.
        CreateCustomDialog(classespedagnames, discplinesnames, false, mItem);
    }

    @Override
    public void onClasseDelete(ApiListEnseignantEnseignantsClasses mItem, int position) {
        // Only the assignment id is sent; this method does not change the displayed list.
        enseignantdetailclassepresenter.DeleteClasse(mItem.getId());
    }
}
