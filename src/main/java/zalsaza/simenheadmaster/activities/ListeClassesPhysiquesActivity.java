/*
 * Lists the physical classrooms of one building and lets the user open the create screen, edit a
 * classroom or delete it. The building's id and its parcelable data come from the launching
 * intent. A ClassesPhysiquesPresenter, built with this activity as its view, follows onCreate,
 * onResume and onPause. It reports back through OnDataFound, error, completed and
 * onDeletionMessage. getListClasses supplies the API request scoped to the building. Every resume
 * starts a full reload, and each successful response replaces the shown list.
 */
package zalsaza.simenheadmaster.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import java.util.ArrayList;

import javax.inject.Inject;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.adapters.MyClassePhysiqueRecyclerViewAdapter;
import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.batiments.ApiListBatimentsRecords;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment.ApiListClassePhysiques;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment.ApiListClassePhysiquesClasses;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.base.BaseActivity;
import zalsaza.simenheadmaster.mvp.presenter.ClassesPhysiquesPresenter;
import zalsaza.simenheadmaster.mvp.view.ClassesPhysiquesListView;
import zalsaza.simenheadmaster.utils.Config;

import rx.Observable;

public class ListeClassesPhysiquesActivity extends BaseActivity implements
        MyClassePhysiqueRecyclerViewAdapter.OnListFragmentInteractionListener, ClassesPhysiquesListView {

    /**
     * Extra key under which onClassePhysiqueUpdate hands the selected classroom to
     * ClassePhysiqueCreateActivity.
     */
    public static final String ClassPhysique = "classephysiques";
    @Bind(R.id.batcreatepbar)
    ProgressBar progressBar;

    @Bind(R.id.salleslistrecycler)
    SuperRecyclerView recyclerView;
    private int mColumnCount = 1;
    private MyClassePhysiqueRecyclerViewAdapter adapter;
    ClassesPhysiquesPresenter classesPhysiquesPresenter;
    @Inject
    HeadApiService apiService;

    @Bind(R.id.create_sal)
    Button addBatiment;

    @Bind(R.id.batimentname)
    TextView batiname;


    String idbatiment;
    ApiListBatimentsRecords batiment;

    @Inject
    Resources res;

    ArrayList<ApiListClassePhysiquesClasses> classesphysiques = new ArrayList<>();

    /**
     * Set to this activity in onCreate and passed to each new adapter, so row actions reach
     * onClassePhysiqueUpdate and onClassePhysiqueDelete.
     */
    MyClassePhysiqueRecyclerViewAdapter.OnListFragmentInteractionListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        Intent go = getIntent();

        // idbatiment only feeds getListClasses. The building name label and the create and edit
        // screens use the separate batiment object.
        idbatiment = go.getStringExtra("idbatiment");
        batiment = go.getParcelableExtra("batimentdata");

        // The launching intent must carry "batimentdata". Without it batiment is null and this
        // line throws a NullPointerException.
        batiname.setText(batiment.getLibelle_batiments() + " " + batiment.getId_batiments());

        mListener = this;

        // Injection fills apiService and res. It has to come before res is read just below and
        // before any fetch calls getListClasses.
        resolveDependancy();

        boolean isLarge = res.getBoolean(R.bool.isLarge);

        if (isLarge) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        classesPhysiquesPresenter = new ClassesPhysiquesPresenter(this);
        classesPhysiquesPresenter.onCreate();


        addBatiment = (Button) findViewById(R.id.create_sal);
        addBatiment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes only the building. The edit path in onClassePhysiqueUpdate also passes
                // the selected classroom.
                Intent gotocreatebat = new Intent(ListeClassesPhysiquesActivity.this, ClassePhysiqueCreateActivity.class);
                gotocreatebat.putExtra("batimentdata", batiment);
                startActivity(gotocreatebat);
            }
        });
    }

    private void resolveDependancy() {
        ((HeadMasterApplication) getApplication()).getComponent().inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_salles;
    }

    @Override
    public void onPause() {
        classesPhysiquesPresenter.onPause();
        super.onPause();
    }

    /**
     * Reloading on every resume makes changes from the create or edit screen appear on return. The
     * progress bar stays visible until OnDataFound, error or completed hides it.
     */
    @Override
    public void onResume() {
        super.onResume();
        classesPhysiquesPresenter.onResume();
        Log.d("loading more ", " loading data ");
        progressBar.setVisibility(View.VISIBLE);
        classesPhysiquesPresenter.GetListeClassesPhysiques();
    }

    public void SendMessage(String message) {
        Snackbar.make(addBatiment, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public Observable<ApiListClassePhysiques> getListClasses() {
        return apiService.getClassesPhysiquesparbatiment(idbatiment);
    }

    @Override
    public void OnDataFound(ApiListClassePhysiques classePhysiquesResponse) {
        progressBar.setVisibility(View.GONE);

        Log.d("fetch classes physiques found!", " over ");
        // A code of "0" counts as success. Any other code leaves the current list in place and
        // shows the response's message instead.
        if (classePhysiquesResponse.getCode().equals("0")) {

            // Each fetch returns the full list, so replace what was shown before.
            classesphysiques.clear();
            for (int i = 0; i < classePhysiquesResponse.getClasses().length; i++) {
                classesphysiques.add(classePhysiquesResponse.getClasses()[i]);
            }

            // A new layout manager is set on every response. The divider is added only while the
            // count is zero, so after three reloads there is still exactly one divider.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            if (recyclerView.getRecyclerView().getItemDecorationCount() == 0) recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));

            // A fresh adapter is built over the same list object each time, so the recycler always
            // reflects the list just refilled above.
            adapter = new MyClassePhysiqueRecyclerViewAdapter(classesphysiques, mListener,this);
            recyclerView.setAdapter(adapter);
        } else {
            Snackbar.make(recyclerView, classePhysiquesResponse.getMessage(), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void error(String message) {
        progressBar.setVisibility(View.GONE);
        Log.d("error", " " + message);
    }

    @Override
    public void completed() {
        progressBar.setVisibility(View.GONE);
        Log.d("fetch classes physiques", " over ");
    }

    /**
     * After a deletion the message is shown, the list is emptied and a new fetch is started. The
     * deleted classroom is gone once OnDataFound refills the list.
     */
    @Override
    public void onDeletionMessage(String message) {
        progressBar.setVisibility(View.GONE);
        Config.ShowMessage(getString(R.string.classephysiquetitle), message, this);
        classesphysiques.clear();
        classesPhysiquesPresenter.GetListeClassesPhysiques();
    }

    /**
     * Row taps are deliberately ignored. Only the update and delete actions do anything.
     */
    @Override
    public void onListFragmentInteraction(ApiListClassePhysiquesClasses item, int position) {
    }

    @Override
    public void onClassePhysiqueUpdate(ApiListClassePhysiquesClasses mItem, int position) {
        Log.d("UpdateClassePhysique","UpdateClassePhysique "+position);
        Log.d("ssss UpdateClassePhysique","UpdateClassePhysique "+mItem.getEquipement());

        Intent gotoh = new Intent(this, ClassePhysiqueCreateActivity.class);
        gotoh.putExtra("batimentdata", batiment);
        gotoh.putExtra(ClassPhysique, mItem);
        startActivity(gotoh);
    }

    /**
     * mItem is final so the anonymous confirm listener can capture it. Deletion happens only after
     * the user confirms.
     */
    @Override
    public void onClassePhysiqueDelete(final ApiListClassePhysiquesClasses mItem, int position) {
        new LovelyStandardDialog(this)
                .setTopColorRes(R.color.indigo)
                .setButtonsColorRes(R.color.normalblue)
                .setTitle(R.string.classephysiquetitle)
                .setMessage(R.string.classephysiquedeletionmessage)
                .setPositiveButton(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progressBar.setVisibility(View.VISIBLE);
                        // The progress bar shown here is hidden again in onDeletionMessage, which
                        // also triggers the reload.
                        classesPhysiquesPresenter.onDeleteClasse(mItem.getId(), apiService);
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
