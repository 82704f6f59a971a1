/*
 * Lets the user build a programme by picking disciplines from a multi-select list that the search
 * box filters, with spinners for section and series. onCreate injects apiService and res, fixes
 * the orientation, reads an optional programme from the intent and creates the presenter. onResume
 * starts a chain driven by the presenter calling back into this view: feedSections asks for
 * series, feedSeries asks for all disciplines, and onDataFound builds the list adapter and hooks
 * up search and selection. The close button finishes the activity.
 */
package zalsaza.simenheadmaster.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.adapters.DisciplinesMultiSelectAdapter;
import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.discipline.get.ApiGetListDiscplines;
import zalsaza.simenheadmaster.api.apimodels.discipline.get.ApiGetListDiscplinesDisciplines;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiListSectionParCodeCycleSections;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiSeriesSeries;
import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetListeContenuProgrammeProgrammes;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.mvp.presenter.ProgrammeCreatePresenter;
import zalsaza.simenheadmaster.mvp.view.ProgrammeCreateView;
import zalsaza.simenheadmaster.utils.Config;

import rx.Observable;

public class ProgrammeCreateActivity extends AppCompatActivity implements ProgrammeCreateView{

    @Bind(R.id.createprogrammerecycler)
    SuperRecyclerView recyclerView;
    @Bind(R.id.createprogrammesearch)
    EditText search;
    @Bind(R.id.createprogrammesection)
    MaterialSpinner spinnersections;
    @Bind(R.id.createprogrammeserie)
    MaterialSpinner spinnerseries;
    @Bind(R.id.createprogrammebtnok)
    Button Enregistrer;
    @Bind(R.id.createprogrammebtnclose)
    Button Close;

    /**
     * Copy of the latest discipline list from onDataFound; the adapter is built on this list.
     */
    ArrayList<ApiGetListDiscplinesDisciplines> alldisciplines;
    ArrayList<ApiGetListDiscplinesDisciplines> selecteddisciplines;
    /**
     * Replaced on every onDataFound; the search watcher reads it through this field, so filtering
     * always targets the newest adapter.
     */
    DisciplinesMultiSelectAdapter adapter;

    @Inject
    HeadApiService apiService;
    ProgrammeCreatePresenter programmeCreatePresenter;
    private static final String TAG=ProgrammeCreateActivity.class.getSimpleName();
    @Inject
    Resources res;
    /**
     * Programme passed in the intent under "createprogram"; stays null when the intent carries
     * none.
     */
    ApiGetListeContenuProgrammeProgrammes programme;
    /**
     * Guards against a second TextWatcher being added each time the discipline list reloads.
     */
    boolean searchWatched;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programme_create);
        Intent getit=this.getIntent();
        // Binding must come before anything touches the annotated views, which it fills through
        // the generated ViewBinder.
        ButterKnife.bind(this);

        // Injection must run before res is read below and before apiService is handed to the
        // presenter; otherwise both are null.
        resolveDependancy();

        // isLarge is a boolean resource whose value follows the resource qualifiers matched for
        // the device: large screens are held in landscape, the rest in portrait.
        boolean isLarge = res.getBoolean(R.bool.isLarge);
        if (isLarge) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        if(getit.getParcelableExtra("createprogram")!=null){
            programme=getit.getParcelableExtra("createprogram");
        }

        // The presenter gets this activity as its view, so its results arrive through
        // feedSections, feedSeries, onDataFound and error below.
        programmeCreatePresenter=new ProgrammeCreatePresenter(apiService,this);
        programmeCreatePresenter.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        programmeCreatePresenter.onResume();
        // Runs on every resume, so coming back to the screen reloads sections, series and
        // disciplines; the cycle code is read through Config for this context.
        programmeCreatePresenter.sections(Config.GetUserCode_Cycle(this));
    }

    @Override
    protected void onPause() {
        // The presenter pauses before the activity does, the reverse of the order used in
        // onResume.
        programmeCreatePresenter.onPause();
        super.onPause();
    }

    /**
     * Injecting objects to the dependancy graph
     */
    private void resolveDependancy(){
        ((HeadMasterApplication)getApplication()).getComponent().inject(this);
    }





    @Override
    public void onDataFound(List<ApiGetListDiscplinesDisciplines> apiGetListDiscplinesDisciplines) {
        // A fresh list each time, so a reload replaces the previous disciplines instead of adding
        // to them.
        alldisciplines=new ArrayList<>();
        alldisciplines.addAll(apiGetListDiscplinesDisciplines);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The divider is added only when none exists, because this runs on every reload and each
        // addItemDecoration would draw one more line.
        if (recyclerView.getRecyclerView().getItemDecorationCount() == 0) recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        adapter = new DisciplinesMultiSelectAdapter(alldisciplines, this);
        recyclerView.setAdapter(adapter);

        // Must follow the adapter's creation: the click listener is set on this new adapter and
        // the filter calls need adapter to be non-null.
        AddMultiSelectAndFilterEventControls();
    }

    /**
     * Connects the search box to the adapter's filter and each row's check event to adding or
     * removing that row from the adapter's selection; expects adapter to be set, as onDataFound
     * does first.
     */
    public void AddMultiSelectAndFilterEventControls(){
        // The watcher reads the adapter field, so one is enough for every reload.
        if (!searchWatched) search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Null or empty text is mapped to the empty string, so toString is never called on
                // null and the filter gets an empty query.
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
        searchWatched = true;
        // Set on every call, because each onDataFound builds a new adapter that has no listener
        // yet.
        adapter.setOnItemClickListener(new DisciplinesMultiSelectAdapter. OptionClickListener() {
            @Override
            public void onItemClick(int positions, boolean isChecked) {
                // A checked row is added to the adapter's selection by its position, an unchecked
                // one removed.
                if(isChecked==true) {
                    adapter.addThisItem(positions);
                }else{
                    adapter.removeThisItem(positions);
                }

            }
        });
    }

    @Override
    public void error(String message) {
        // Failures are only logged at debug level; the screen keeps whatever it already shows.
        Log.d(TAG," error "+message);
    }

    @Override
    public void completed() {

    }

    @Override
    public Observable<ApiGetListDiscplines> getDisciplines() {
        return apiService.getDisciplines();
    }

    @Override
    public void feedSections(ArrayList<ApiListSectionParCodeCycleSections> sections, ArrayList<String> sectionsNames) {
        // Only the names are shown in the spinner; the parallel sections list is not kept here.
        spinnersections.setItems(sectionsNames);
        spinnersections.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {

            }
        });
        // Requesting series from here makes them load after sections, the second step of the chain
        // started in onResume.
        programmeCreatePresenter.series();
    }

    @Override
    public void feedSeries(ArrayList<ApiSeriesSeries> series, ArrayList<String> seriesNames) {
        // Disciplines are asked for as soon as series arrive, the last step of the chain.
        programmeCreatePresenter.GetAllDisciplines();
        spinnerseries.setItems(seriesNames);
        spinnerseries.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {

            }
        });
    }

    @OnClick(R.id.createprogrammebtnok)
    public void Enregistrer(){

    }

    @OnClick(R.id.createprogrammebtnclose)
    public void Close(){
        // Ends the screen without saving anything.
        finish();
    }

}
