/*
 * Filters the eleves list by a type choice and a section choice, and registers a tapped row
 * through a dialog that collects a receipt number and a date. On resume the presenter is asked for
 * the sections of the user's cycle code. feedSections fills the section spinner, takes the first
 * section id as the default and only then requests the eleves; their arrival in OnDataFound
 * rebuilds the adapter. Each spinner change joins Ancien and NiveauChoosen into one filter query.
 * InscriptionComplete shows the returned message and reloads the list.
 */
package zalsaza.simenheadmaster.fragments.eleves;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import javax.inject.Inject;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.adapters.EleveAdpaterSecondFilterTypeAdapter;
import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiquesClasses;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiListSectionParCodeCycleSections;
import zalsaza.simenheadmaster.api.apimodels.eleves.get.ApiGetEleves;
import zalsaza.simenheadmaster.api.apimodels.eleves.get.ApiGetElevesEleves;
import zalsaza.simenheadmaster.api.apimodels.eleves.post.ApiPostInscriptionEleve;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.mvp.presenter.ElevesPresenter;
import zalsaza.simenheadmaster.mvp.view.ElevesView;
import zalsaza.simenheadmaster.utils.Config;

import rx.Observable;

public class ElevesInscriptionsFragment extends Fragment implements ElevesView, EleveAdpaterSecondFilterTypeAdapter.OnListFragmentInteractionListener,
        DatePickerDialog.OnDateSetListener {
    /**
     * Date picked in the registration dialog, written by onDateSet; an empty value means no date
     * has been chosen yet.
     */
    private String DateAffection = "";
    /**
     * Read once while the fragment is constructed, so the shared picker first opens on the day the
     * fragment was created.
     */
    Calendar calendar = Calendar.getInstance();
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * A single picker instance serves every registration dialog and reports back to this
     * fragment's onDateSet.
     */
    DatePickerDialog datePickerDialog = datePickerDialog = DatePickerDialog.newInstance(this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            false);

    /**
     * Refilled in place by OnDataFound; its size is the guard both spinner listeners check before
     * filtering, since adapter is only set once data has arrived.
     */
    ArrayList<ApiGetElevesEleves> eleves = new ArrayList<>();
    EleveAdpaterSecondFilterTypeAdapter adapter;

    /**
     * Labels for the section spinner; feedSections replaces this reference with the names list it
     * receives.
     */
    ArrayList<String> libellesniveau = new ArrayList<>();
    /**
     * Type labels added in the constructor; the type listener maps position 0 to Ancien "OUI" and
     * any other position to "NON".
     */
    ArrayList<String> libelletype = new ArrayList<>();
    ArrayAdapter<String> adaptertype;
    ArrayAdapter<String> adapterniveau;
    /**
     * Sections in the same order as their labels, so a spinner position indexes the matching
     * section id.
     */
    ArrayList<ApiListSectionParCodeCycleSections> datasniveau = new ArrayList<>();
    ElevesPresenter elevesPresenter;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Last picked positions, -1 until the user selects from each spinner; they are only stored,
     * and the type position is also logged.
     */
    int spinersectionpos = -1;
    int spinertypepos = -1;
    /**
     * The defaults match type position 0, "Reinscription" giving "OUI". "niveau" is a placeholder
     * until feedSections sets the first section id.
     */
    String Ancien = "OUI";
    String NiveauChoosen = "niveau";

    private String mParam1;
    private String mParam2;

    @Bind(R.id.elevelist)
    SuperRecyclerView recyclerView;

    @Bind(R.id.elspinnertype)
    MaterialSpinner spinnertype;

    @Bind(R.id.elspinnersection)
    MaterialSpinner spinnersection;

    @Inject
    HeadApiService apiService;

    /**
     * Packs both strings into the arguments Bundle; onCreate reads them back into mParam1 and
     * mParam2.
     */
    public static ElevesInscriptionsFragment newInstance(String param1, String param2) {
        ElevesInscriptionsFragment fragment = new ElevesInscriptionsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Field initializers run before this body, so libelletype already exists here; both labels are
     * in place before onCreateView builds the type adapter from them.
     */
    public ElevesInscriptionsFragment() {


        libelletype.add("Reinscription");
        libelletype.add("Inscription");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eleves_inscriptions, container, false);
        // Injection runs first so that apiService is set when the presenter is constructed below.
        resolveDependancy();
        ButterKnife.bind(this, view);

        spinnersection.setTextColor(Color.BLACK);
        spinnertype.setTextColor(Color.BLACK);
        ArrayAdapter<String> adaptertype = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, libelletype);
        spinnertype.setAdapter(adaptertype);
        // Each type choice updates Ancien and re-filters only once eleves has loaded; before that
        // the choice just waits in Ancien for the next filter.
        spinnertype.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                spinertypepos = position;
                // Example: picking "Inscription" at position 1 sets Ancien to "NON", and with
                // section id 12 chosen the query sent to the filter becomes "NON-12".
                if (position == 0) {
                    Ancien = "OUI";
                } else {
                    Ancien = "NON";
                }
                if (eleves.size() > 0)
                    AddMultiSelectAndFilterEventControls(Ancien, NiveauChoosen);
                Log.d(" spinner  type " + spinertypepos, " selected ");
            }
        });


        // Created after injection; onResume, onPause and the callbacks below all go through it.
        elevesPresenter = new ElevesPresenter(apiService, this);

        elevesPresenter.onCreate();
        return view;
    }

    private void resolveDependancy() {
        ((HeadMasterApplication) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        elevesPresenter.onResume();

        // Each resume reloads the sections for the user's cycle code; the eleves request is issued
        // from feedSections, not here.
        elevesPresenter.sections(apiService, Config.GetUserCode_Cycle(getActivity()));
    }

    @Override
    public void onPause() {
        elevesPresenter.onPause();
        super.onPause();
    }

    @Override
    public Observable<ApiGetEleves> getEleves(String code_str) {
        // Only builds the service call for the presenter; subscribing is left to the caller.
        return apiService.getEleves(code_str);
    }

    @Override
    public void completed() {

    }

    @Override
    public void error(String message) {
        // Failures are only logged; no message reaches the user and the list is left as it was.
        Log.d("ContentValues error ", " " + message);
    }

    @Override
    public void OnDataFound(ApiGetElevesEleves[] eleves) {
        this.eleves.clear();
        this.eleves.addAll(Arrays.asList(eleves));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The count check adds the divider once, so reloads after an inscription do not stack
        // further dividers.
        if (recyclerView.getRecyclerView().getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new DividerItemDecoration(
                    recyclerView.getContext(), DividerItemDecoration.VERTICAL));

        // The new adapter is given no type or section query here; the next spinner change applies
        // one through AddMultiSelectAndFilterEventControls.
        adapter = new EleveAdpaterSecondFilterTypeAdapter(this.eleves, this, false, getActivity());
        recyclerView.setAdapter(adapter);
    }


    /**
     * Joins type and section with a hyphen into one query, for example Ancien "OUI" and section id
     * 7 give "OUI-7". With nothing loaded it shows a Snackbar instead, because adapter is only set
     * by OnDataFound.
     */
    public void AddMultiSelectAndFilterEventControls(String ancien, String niveau) {
        if (eleves.size() != 0)
            adapter.getFilter().filter(ancien + "-" + niveau);
        else
            Snackbar.make(spinnersection, "Cette operation ne peut etre effectue pour l'instant", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void AffectationComplete(String message) {

    }

    @Override
    public void InscriptionComplete(String message) {
        // Shows the message on the list, then refetches the eleves so the list reflects the new
        // registration.
        Config.SendMessage(message, recyclerView);
        elevesPresenter.GetEleves(Config.GetUserCode_Str(getActivity()));
    }

    /**
     * Expects sections to hold at least one entry, because its first id becomes NiveauChoosen, and
     * sectionsNames to list the same sections in the same order.
     */
    @Override
    public void feedSections(ArrayList<ApiListSectionParCodeCycleSections> sections, ArrayList<String> sectionsNames) {

        datasniveau = sections;
        libellesniveau.clear();
        libellesniveau = sectionsNames;
        // Replaces the "niveau" placeholder, so a type change made before any section choice
        // filters on the first section.
        NiveauChoosen = sections.get(0).getId();
        adapterniveau = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, libellesniveau);
        spinnersection.setAdapter(adapterniveau);
        // Each feedSections call sets a fresh listener, replacing the one set on the previous
        // resume.
        spinnersection.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                spinersectionpos = position;
                // The position indexes datasniveau, the list delivered together with the names, so
                // both must keep the same order.
                NiveauChoosen = datasniveau.get(position).getId();
                if (eleves.size() > 0)
                    AddMultiSelectAndFilterEventControls(Ancien, NiveauChoosen);
            }
        });
        // Requesting eleves only after the spinner is filled means NiveauChoosen already holds a
        // real section id by the time the list can be filtered.
        elevesPresenter.GetEleves(Config.GetUserCode_Str(getActivity()));
    }

    @Override
    public void affectationclasepedago(ArrayList<ApiListClassesPedagogiquesClasses> classepedago) {

    }


    @Override
    public void onListFragmentInteraction(ApiGetElevesEleves item, int position, boolean isChecked) {
        // Any interaction with a row opens its registration dialog; isChecked is ignored.
        SetStudentInscription(item);
    }

    /**
     * Prefills the post body from the row's id, ien and statut and the user's structure code; the
     * receipt number and date are added only once OK passes both checks.
     */
    public void SetStudentInscription(ApiGetElevesEleves item) {
        final ApiPostInscriptionEleve apiPostInscriptionEleve = new ApiPostInscriptionEleve();
        apiPostInscriptionEleve.setCode_str(Config.GetUserCode_Str(getActivity()));
        apiPostInscriptionEleve.setId_eleve(item.getId());
        apiPostInscriptionEleve.setIen(item.getIen());
        apiPostInscriptionEleve.setStatut(item.getStatut());

        // Cleared for each dialog so a date picked for an earlier row cannot carry over and pass
        // the OK check.
        DateAffection = "";
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_inscription);
        // These lookups search the dialog's own layout, so setContentView has to come first or the
        // ids would not resolve.
        Button dialogButtonOk = (Button) dialog.findViewById(R.id.ok);
        Button dialogButtonNOk = (Button) dialog.findViewById(R.id.nok);
        final EditText numresu = (EditText) dialog.findViewById(R.id.resu);
        final Button date=(Button)dialog.findViewById(R.id.date);
        date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Log.d("button calendrier ", "clicked");
                // With close-on-single-tap off, tapping a day does not dismiss the picker by
                // itself.
                datePickerDialog.setCloseOnSingleTapDay(false);
                // Shown through the fragment manager under DATEPICKER_TAG, reusing the one shared
                // picker instance.
                datePickerDialog.show(getFragmentManager(), DATEPICKER_TAG);
            }

        });

        // if button Ok is clicked, send the registration once a receipt number and a date are set
        dialogButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // An empty receipt number makes OK do nothing and show no message; only a missing
                 // date triggers a Snackbar.
                 if (!TextUtils.isEmpty(numresu.getText().toString())){
                     if(!TextUtils.isEmpty(DateAffection)){
                         apiPostInscriptionEleve.setDate_inscription(DateAffection);
                         apiPostInscriptionEleve.setNumresu(numresu.getText().toString());
                         // Sending closes the dialog, so the same registration is not posted twice.
                         elevesPresenter.InscriptionEleve(apiPostInscriptionEleve);
                         dialog.dismiss();
                     }
                     else Snackbar.make(numresu,"vous devez selectionner une date",Snackbar.LENGTH_SHORT).show();
                 }


            }
        });
        // if button NOk is clicked, close the custom dialog
        dialogButtonNOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        // Shown only after all three buttons are wired, so no tap can arrive before a listener
        // exists.
        dialog.show();
    }

    @Override
    public void ConsulterDossier(ApiGetElevesEleves mItem, int position) {

    }

    @Override
    public void onDeleteProgramme(ApiGetElevesEleves mItem, int position) {

    }

    public void Effectueaffectations() {

    }

    /**
     * The value is stored as yyyy-MM-dd, the form of Config.GetCurrentDate. OK only checks that it
     * is non-empty.
     */
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {

        // the picker reports months zero-based, like Calendar.MONTH
        DateAffection = String.format("%d-%02d-%02d", year, month + 1, day);
        // Only logged here; the stored value is read when OK is pressed.
        Log.d("ssss date affectation", " " + DateAffection);
    }
}
