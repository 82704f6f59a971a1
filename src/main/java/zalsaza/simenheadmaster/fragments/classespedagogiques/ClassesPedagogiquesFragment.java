/*
 * Shows the pedagogical classes of the user's structure in a RecyclerView and opens a dialog to
 * create or update one, with spinners for section, series and physical room. Each onResume reloads
 * the list and starts a chain of lookups. feedSeries requests sections, feedSections requests
 * physical rooms, and feedClassesPhysiques sets canbuildialog, which unlocks the dialog. The
 * dialog stores the chosen spinner positions in shared fields, and its OK handler uses them to
 * index the data lists that the feed methods filled. A create or delete result reloads the list
 * through getClasses.
 */
package zalsaza.simenheadmaster.fragments.classespedagogiques;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import java.util.ArrayList;

import javax.inject.Inject;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.adapters.ClassePedagogiqueAdapter;
import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiques;
import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiquesClasses;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment.ApiListClassePhysiquesClasses;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiListSectionParCodeCycleSections;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiSeriesSeries;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.mapper.ClasseMapper;
import zalsaza.simenheadmaster.mvp.presenter.ClassePedagogiquePresenter;
import zalsaza.simenheadmaster.mvp.view.ClassesPedagogiquesView;
import zalsaza.simenheadmaster.utils.Config;

import rx.Observable;

public class ClassesPedagogiquesFragment extends Fragment implements ClassesPedagogiquesView, ClassePedagogiqueAdapter.OnListFragmentInteractionListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static final String ActionAdd = "createclassepedago";
    public static final String ActionUpdate = "updateclassepedago";
    private ClassePedagogiqueAdapter adapter;
    ArrayAdapter<String> adapterniveau;
    ArrayAdapter<String> adapterserie;

    @Inject
    HeadApiService apiService;

    Button addPedago;
    ProgressBar progressBar;
    RecyclerView recyclerView;
    ClassePedagogiquePresenter classePedagogiquePresenter;
    private String mParam1;
    private String mParam2;


    ClassePedagogiqueAdapter.OnListFragmentInteractionListener mListener;
    /**
     * A value of -1 means nothing is chosen yet. CreateCustomDialog resets all three positions
     * when it opens, the spinner listeners set them, and the OK handler reads them.
     */
    public int spinnerclassphyposition = -1;
    public int spinnernieveauposition = -1;
    public int spinnerserieposition = -1;
    /**
     * Set to true only in feedClassesPhysiques, the last step of the lookup chain, and never set
     * back to false here. Until it is true, the add and update actions show a snackbar instead of
     * the dialog.
     */
    public boolean canbuildialog = false;
    public final String TAG = getClass().getSimpleName();
    /**
     * Each names list is shown in a spinner, and the OK handler uses the chosen position to index
     * the matching data list. For example, position 2 in niveau selects datasniveau.get(2), so
     * each pair must line up index by index.
     */
    ArrayList<ApiListClassesPedagogiquesClasses> classes = new ArrayList<>();
    ArrayList<String> niveau = new ArrayList<>();
    ArrayList<String> serie = new ArrayList<>();
    ArrayList<String> classephy = new ArrayList<>();
    ArrayList<ApiSeriesSeries> dataseries = new ArrayList<>();
    ArrayList<ApiListSectionParCodeCycleSections> datasniveau = new ArrayList<>();
    ArrayList<ApiListClassePhysiquesClasses> datasclassphy = new ArrayList<>();


    //ici je resoudre mes dependeces
    private void resolveDependancy() {
        ((HeadMasterApplication) getActivity().getApplication()).getComponent().inject(this);
    }

    /**
     * Puts the two strings into the arguments Bundle, and onCreate reads them back into mParam1
     * and mParam2.
     */
    public static ClassesPedagogiquesFragment newInstance(String param1, String param2) {
        ClassesPedagogiquesFragment fragment = new ClassesPedagogiquesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance, so the params then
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
        View view = inflater.inflate(R.layout.fragment_classes_pedagogiques, container, false);
        // The adapter receives this fragment as its listener, so row update and delete taps come
        // back to onClasseUpdate and onClasseDelete.
        mListener = this;
        // Must run before any apiService use, because the presenter calls and
        // getclassesPedagogiques below all depend on the injected service.
        resolveDependancy();


        // The presenter is given this view and follows the fragment's lifecycle through the
        // onCreate, onPause and onResume calls forwarded to it.
        classePedagogiquePresenter = new ClassePedagogiquePresenter(this);
        classePedagogiquePresenter.onCreate();

        recyclerView = (RecyclerView) view.findViewById(R.id.classepedago);
        progressBar = (ProgressBar) view.findViewById(R.id.enscreatepbar);
        addPedago = (Button) view.findViewById(R.id.pedagocreate);
        addPedago.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog needs the room, section and series lists from the lookup chain.
                // Before the chain finishes, only a snackbar is shown.
                if (canbuildialog) {
                    CreateCustomDialog(null, classephy, niveau, serie, true);
                } else {
                    Snackbar.make(progressBar, "cette action ne peut etre effectue pour l'instant patientez et reessayer..", Snackbar.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }


    @Override
    public void onPause() {
        super.onPause();

        classePedagogiquePresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        classePedagogiquePresenter.onResume();
        // Runs on every resume, so returning to the fragment reloads the list and repeats the
        // series, sections and rooms lookups.
        classePedagogiquePresenter.getClasses(Config.GetUserCode_Str(getActivity()));
        progressBar.setVisibility(View.VISIBLE);
        classePedagogiquePresenter.series(apiService);
    }

    @Override
    public void completed() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void error(String error) {
        progressBar.setVisibility(View.GONE);
        Log.d(TAG + "error", " " + error);
    }

    @Override
    public void onDataFound(ApiListClassesPedagogiques classesPedagogiques) {
        progressBar.setVisibility(View.GONE);
        Log.d(TAG + "data found", " yes ");
        // Only code "0" replaces the list. Any other code is just logged, and the current adapter
        // stays in place.
        if (classesPedagogiques.getCode().equals("0")) {
            classes = ClasseMapper.getClassesPedagogiques(classesPedagogiques);
            Log.d(TAG + "data found", " yes data size is " + classes.size());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setHasFixedSize(true);
            // Each reload calls this method again. The count check keeps the dividers from
            // stacking up.
            if (recyclerView.getItemDecorationCount() == 0)
                recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),
                        DividerItemDecoration.VERTICAL));
            // A fresh adapter is built on every successful load rather than updating the old one.
            adapter = new ClassePedagogiqueAdapter(classes, mListener, getActivity());
            recyclerView.setAdapter(adapter);
        } else {
            Log.d(TAG + "data found", " yes but we got code 1  ");
        }

    }

    @Override
    public Observable<ApiListClassesPedagogiques> getclassesPedagogiques(String codestructure) {
        return apiService.getClassesPedagogiquesparEtablissement(codestructure);
    }

    @Override
    public void feedSeries(ArrayList<ApiSeriesSeries> seriesApis, ArrayList<String> seriesNames) {
        Log.d(TAG + " series ", "found " + seriesApis.size());
        dataseries = seriesApis;
        // clear() empties the previous list object, which an open dialog's adapter may still be
        // showing, before the field is pointed at the list the presenter passed in.
        serie.clear();
        serie = seriesNames;
        // Second step of the chain: the sections are requested only after the series have arrived.
        classePedagogiquePresenter.sections(apiService, Config.GetUserCode_Cycle(getActivity()));
    }

    @Override
    public void feedSections(ArrayList<ApiListSectionParCodeCycleSections> sections, ArrayList<String> sectionNames) {
        Log.d(TAG + " sections ", "found " + sections.size());
        datasniveau = sections;
        niveau.clear();
        niveau = sectionNames;
        String code_str = Config.GetUserCode_Str(getActivity());
        // These two log lines only report which keys are present in preferences and have no effect
        // on the flow.
        Log.d(TAG + " preferences code_str ", " contains " + Config.GetPref(getActivity()).contains("U"));
        Log.d(TAG + " preferences code_cycle", " contains " + Config.GetPref(getActivity()).contains("Ucode_cycle"));
        // A code of "-1" is taken to mean no structure code. The room lookup is then skipped,
        // canbuildialog stays false, and the dialog can never open.
        if (!code_str.equals("-1")) {
            Log.d(TAG + " code_str ", " " + code_str);
            classePedagogiquePresenter.classephysiquesparEtablissement(apiService, code_str);
        } else {
            Log.d(TAG + " code_str missing", " code structure missing");
        }
    }

    @Override
    public void feedClassesPhysiques(ArrayList<ApiListClassePhysiquesClasses> classePhysiquesList, ArrayList<String> classphysNames) {
        Log.d(TAG + " classes physiques ", "found " + classePhysiquesList.size());
        datasclassphy = classePhysiquesList;
        // Set on the same call that fills datasclassphy and classephy, so the dialog opens only
        // after all three data lists have been filled.
        canbuildialog = true;
        classephy.clear();
        classephy = classphysNames;

    }

    @Override
    public void updateclasseMessage(String message) {
        progressBar.setVisibility(View.GONE);
        Config.SendMessage(message, progressBar);

    }

    @Override
    public void posteclasseMessage(String message) {
        progressBar.setVisibility(View.GONE);
        Config.SendMessage(message, progressBar);
        // Reloads the list so the newly created or updated class shows up.
        classePedagogiquePresenter.getClasses(Config.GetUserCode_Str(getActivity()));
    }

    @Override
    public void onDeletionMessage(String message) {
        progressBar.setVisibility(View.GONE);
        Config.SendMessage(message, progressBar);
        classePedagogiquePresenter.getClasses(Config.GetUserCode_Str(getActivity()));
    }

    @Override
    public void onListFragmentInteraction(ApiListClassesPedagogiquesClasses item, int postion) {

    }

    @Override
    public void onClasseUpdate(final ApiListClassesPedagogiquesClasses mItem, int position) {
        if (canbuildialog) {
            CreateCustomDialog(mItem, classephy, niveau, serie, false);
        } else {
            Snackbar.make(progressBar, "cette action ne peut etre effectue pour l'instant patientez et reessayer..", Snackbar.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onClasseDelete(final ApiListClassesPedagogiquesClasses mItem, int position) {
        // The delete request is sent only from the positive button, using the item's id. The
        // negative button has no listener and sends nothing.
        new LovelyStandardDialog(getActivity())
                .setTopColorRes(R.color.indigo)
                .setButtonsColorRes(R.color.normalblue)
                .setTitle(R.string.classepedagogiquetitle)
                .setMessage(R.string.classephysiquedeletionmessage)
                .setPositiveButton(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        classePedagogiquePresenter.onDeleteClasse(apiService, mItem.getId());

                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();

    }

    @Override
    public void onClasseSee(ApiListClassesPedagogiquesClasses mItem, int position) {

    }


    /**
     * classepda is null when creating and holds the edited class when updating. isitpost picks the
     * title and is passed on to posteClasse unchanged. The three names lists become the spinner
     * contents, and the chosen positions go into the shared position fields.
     */
    public void CreateCustomDialog(final ApiListClassesPedagogiquesClasses classepda, ArrayList<String> libellesclassesphy, ArrayList<String> libellesniveau, ArrayList<String> libelleseries, final boolean isitpost) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.custom_dialog_classe_pedagogique);
        final Button dialogButtonOk = (Button) dialog.findViewById(R.id.dialogpedagook);
        final Button dialogButtonNoOk = (Button) dialog.findViewById(R.id.dialogpedagofermer);
        MaterialSpinner spinnerniveau = (MaterialSpinner) dialog.findViewById(R.id.dialogspinniveau);
        MaterialSpinner spinnerserie = (MaterialSpinner) dialog.findViewById(R.id.dialogspinserie);
        MaterialSpinner spinnerclassphysiques = (MaterialSpinner) dialog.findViewById(R.id.dialogspinclassphy);
        final EditText dialoglibelle = (EditText) dialog.findViewById(R.id.dialoglibelle);
        dialoglibelle.setTextColor(Color.BLACK);
        spinnerniveau.setTextColor(Color.BLACK);
        spinnerserie.setTextColor(Color.BLACK);
        spinnerclassphysiques.setTextColor(Color.BLACK);

        // Clears any choice left over from a previous dialog, so an untouched spinner reads as not
        // chosen.
        spinnerclassphyposition = -1;
        spinnernieveauposition = -1;
        spinnerserieposition = -1;
        final ArrayAdapter<String> adapterclassphy = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, libellesclassesphy);
        spinnerclassphysiques.setAdapter(adapterclassphy);
        spinnerclassphysiques.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // The OK handler reads this field, not the spinner, so the position chosen last is
                // the one posted.
                spinnerclassphyposition = position;
                Log.d(" spinner  classe physique " + spinnerclassphyposition, " selected ");
            }
        });

        final ArrayAdapter<String> adapterserie = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, libelleseries);
        spinnerserie.setAdapter(adapterserie);
        spinnerserie.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                spinnerserieposition = position;
                Log.d(" spinner  serie " + spinnerserieposition, " selected ");
            }
        });


        final ArrayAdapter<String> adapterniveau = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, libellesniveau);

        spinnerniveau.setAdapter(adapterniveau);
        spinnerniveau.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                spinnernieveauposition = position;
                Log.d(" spinner  niveau " + spinnernieveauposition, " selected ");
            }
        });


        // Each spinner is preselected at the position Config.GetTheRightPostInSpinner returns for
        // the item's stored value in that spinner's name list, and the positions hold what is
        // shown; the room stays unset when the class has none.
        if (classepda != null) {

            dialoglibelle.setText(classepda.getLibelle());
            spinnerclassphysiques.setSelectedIndex(Config.GetTheRightPostInSpinner(classepda.getLibelle_salle_fixe(), libellesclassesphy));
            spinnerniveau.setSelectedIndex(Config.GetTheRightPostInSpinner(classepda.getNiveau(), libellesniveau));
            spinnerserie.setSelectedIndex(Config.GetTheRightPostInSpinner(classepda.getSerie(), libelleseries));
            if (!TextUtils.isEmpty(classepda.getSalle_fixe()))
                spinnerclassphyposition = spinnerclassphysiques.getSelectedIndex();
            // Section and series positions are taken whatever index the lookup returned, so an
            // update with no new choice posts the preselected entries.
            spinnernieveauposition = spinnerniveau.getSelectedIndex();
            spinnerserieposition = spinnerserie.getSelectedIndex();
        }

        if (isitpost) {
            dialog.setTitle("Creer Classe Pedagogique...");
        } else {
            dialog.setTitle("Mise a jour  Classe Pedagogique...");
        }

        dialogButtonOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Checks run in order: section, then series, then label, with the room optional.
                // An empty label does nothing at all, with no message, and the dialog stays open.
                if (spinnernieveauposition != -1) {
                    if (spinnerserieposition != -1) {


                        if (!TextUtils.isEmpty(dialoglibelle.getText().toString())) {

                            // With no room chosen, null is sent in place of a room. For example,
                            // section 2, series 0, label "6e A" and no room posts
                            // datasniveau.get(2), dataseries.get(0) and null.
                            if (spinnerclassphyposition != -1) {
                                classePedagogiquePresenter.posteClasse(apiService, classepda, Config.GetUserCode_Str(getActivity()), datasniveau.get(spinnernieveauposition), dataseries.get(spinnerserieposition), datasclassphy.get(spinnerclassphyposition), dialoglibelle.getText().toString(), isitpost);

                            } else {
                                classePedagogiquePresenter.posteClasse(apiService, classepda, Config.GetUserCode_Str(getActivity()), datasniveau.get(spinnernieveauposition), dataseries.get(spinnerserieposition), null, dialoglibelle.getText().toString(), isitpost);
                            }

                            // The progress bar stays visible until posteclasseMessage or
                            // updateclasseMessage hides it.
                            dialog.dismiss();
                            progressBar.setVisibility(View.VISIBLE);

                        }
                    } else {
                        // The message is anchored to a button inside the dialog so it shows over
                        // the still-open dialog.
                        Config.SendMessage("Vous devez choisir une serie", dialogButtonNoOk);
                    }

                } else {
                    Config.SendMessage("Vous devez choisir une section", dialogButtonNoOk);
                }


            }
        });

        dialogButtonNoOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without a request. The position fields keep their values until the next
                // dialog resets them.
                dialog.dismiss();
                Log.d("Dismiss oh ", " go out !!");
            }
        });
        dialog.show();

    }
}
