/*
 * Lists classes physiques records and lets the user add or delete one. onCreateView injects
 * apiService and pref, creates a ClassesPhysiquesPresenter bound to this fragment and binds the
 * views. onResume shows the progress bar and asks the presenter for the list, and results come
 * back through OnDataFound, error and completed. A delete is confirmed in a dialog and sent
 * through the presenter with apiService; onDeletionMessage then reports the outcome and asks for
 * the list again.
 */
package zalsaza.simenheadmaster.fragments.batimentssalles;

import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.Button;
import android.widget.ProgressBar;

import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import java.util.ArrayList;

import javax.inject.Inject;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.activities.ClassePhysiqueCreateActivity;
import zalsaza.simenheadmaster.adapters.MyClassePhysiqueRecyclerViewAdapter;
import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment.ApiListClassePhysiques;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment.ApiListClassePhysiquesClasses;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.mapper.ClasseMapper;
import zalsaza.simenheadmaster.mvp.presenter.ClassesPhysiquesPresenter;
import zalsaza.simenheadmaster.mvp.view.ClassesPhysiquesListView;
import zalsaza.simenheadmaster.utils.Config;

import rx.Observable;

/**
 * A simple {@link Fragment} subclass.
 */
public class ClassesPhysiquesFragment extends Fragment implements MyClassePhysiqueRecyclerViewAdapter.OnListFragmentInteractionListener, ClassesPhysiquesListView {

    public final  String TAG=getClass().getSimpleName();
    /**
     * Argument key for the one string that newInstance stores and onCreate reads into mParam2.
     */
    private static final String ARG_PARAM2 = "param2";

    private int mColumnCount = 1;
    /**
     * Cleared before each reload after a delete, then replaced by the mapper's list on the next
     * successful load.
     */
    ArrayList<ApiListClassePhysiquesClasses> classesphysiques = new ArrayList<>();
    MyClassePhysiqueRecyclerViewAdapter.OnListFragmentInteractionListener mListener;
    ClassesPhysiquesPresenter classesPhysiquesPresenter;
    private MyClassePhysiqueRecyclerViewAdapter adapter;
    RecyclerView recyclerView;
    Button addBatiment;
    ProgressBar progressBar;
    private String mParam2;
    /**
     * apiService and pref are both filled by resolveDependancy in onCreateView.
     */
    @Inject
    HeadApiService apiService;
    @Inject
    SharedPreferences pref;

    public ClassesPhysiquesFragment() {
        // Required empty public constructor
    }

    /**
     * Only param2 is stored in the arguments bundle.
     */
    public static ClassesPhysiquesFragment newInstance(String param1, String param2) {
        ClassesPhysiquesFragment fragment = new ClassesPhysiquesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void resolveDependancy(){
        ((HeadMasterApplication) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mParam2 stays null when no arguments were set.
        if (getArguments() != null) {
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view;

        view= inflater.inflate(R.layout.fragment_salles, container, false);
        mListener= this;
        // Injection comes before the presenter is created, so apiService is set before any delete
        // can pass it on.
        resolveDependancy();
        // A new presenter is made each time the view is created and replaces any earlier one.
        classesPhysiquesPresenter=new ClassesPhysiquesPresenter(this);
        classesPhysiquesPresenter.onCreate();

        recyclerView = (RecyclerView) view.findViewById(R.id.salleslistrecycler);
        progressBar =(ProgressBar)view.findViewById(R.id.batcreatepbar);
        addBatiment=(Button) view.findViewById(R.id.create_sal);
        addBatiment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add button opens ClassePhysiqueCreateActivity with no extras.
                Intent gotocreatebat = new Intent(getActivity(),ClassePhysiqueCreateActivity.class);
                startActivity(gotocreatebat);

            }
        });


        return view;
    }

    @Override
    public void onPause() {

        classesPhysiquesPresenter.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's onResume is called before the fetch. The progress bar shown here is
        // hidden again by OnDataFound, error or completed.
        classesPhysiquesPresenter.onResume();
        Log.d("loading more ", " loading data ");
        progressBar.setVisibility(View.VISIBLE);
        classesPhysiquesPresenter.GetListeClassesPhysiques();
    }

    @Override
    public void onListFragmentInteraction(ApiListClassePhysiquesClasses item, int position) {

    }

    @Override
    public void onClassePhysiqueUpdate(ApiListClassePhysiquesClasses mItem, int position) {

    }

    @Override
    public void onClassePhysiqueDelete(final ApiListClassePhysiquesClasses mItem, int position) {

        // Deletion waits for confirmation; the presenter then receives the row id and apiService,
        // and onDeletionMessage hides the progress bar afterwards.
        new LovelyStandardDialog(getActivity())
                .setTopColorRes(R.color.indigo)
                .setButtonsColorRes(R.color.normalblue)
                .setTitle(R.string.classephysiquetitle)
                .setMessage(R.string.classephysiquedeletionmessage)
                .setPositiveButton(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progressBar.setVisibility(View.VISIBLE);
                        classesPhysiquesPresenter.onDeleteClasse(mItem.getId(),apiService);
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }


    @Override
    public Observable<ApiListClassePhysiques> getListClasses() {
        return null;
    }

    @Override
    public void OnDataFound(ApiListClassePhysiques classePhysiquesResponse) {

        // The progress bar is hidden before the code is checked. A code other than "0" therefore
        // leaves the current list untouched and shows no message.
        progressBar.setVisibility(View.GONE);
        Log.d("fetch classes physiques found!", " over ");
        if(classePhysiquesResponse.getCode().equals("0")){

            classesphysiques= ClasseMapper.getClassesPhysiques(classePhysiquesResponse);

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setHasFixedSize(true);
            // The count check stops reloads from stacking dividers. On the first load the count is
            // 0 and one divider is added; on later loads it is 1 and none is added.
            if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL));
            // A new adapter wraps the freshly mapped list on every successful load.
            adapter = new MyClassePhysiqueRecyclerViewAdapter(classesphysiques, mListener,getActivity());
            recyclerView.setAdapter(adapter);

        }
    }

    @Override
    public void error(String message) {
        // Errors are only logged; the progress bar disappears but the user sees no message.
        progressBar.setVisibility(View.GONE);
        Log.d("error", " "+message);
    }

    @Override
    public void completed() {
        progressBar.setVisibility(View.GONE);
        Log.d("fetch classes physiques", " over ");
    }

    @Override
    public void onDeletionMessage(String message) {

        // Hides the progress bar and shows the presenter's message under the classe physique title
        // before the reload.
        progressBar.setVisibility(View.GONE);
        Config.ShowMessage(getString(R.string.classephysiquetitle),message,getActivity());


        // The list is cleared before the presenter is asked for a fresh one; OnDataFound then
        // replaces it when a "0" code arrives.
        classesphysiques.clear();
        classesPhysiquesPresenter.GetListeClassesPhysiques();

    }

    public void SendMessage(String message){
        // Shows a long Snackbar anchored to the add button, so the view must already have been
        // created.
        Snackbar.make(addBatiment, message,Snackbar.LENGTH_LONG).show();
    }

}
