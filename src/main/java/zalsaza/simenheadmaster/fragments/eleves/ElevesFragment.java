/*
 * Shows the eleves list with a text filter and acts as the ElevesView of an ElevesPresenter.
 * onCreateView injects the API service, binds the views and creates the presenter. Each onResume
 * asks the presenter for the eleves of the user's structure code. OnDataFound then rebuilds the
 * adapter from the result and hooks the search box to that adapter's filter. getEleves hands the
 * presenter the service's Observable, error only logs, and the adapter callbacks shown here are
 * empty.
 */
package zalsaza.simenheadmaster.fragments.eleves;

import android.os.Bundle;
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
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.adapters.ElevesAdapter;
import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiquesClasses;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiListSectionParCodeCycleSections;
import zalsaza.simenheadmaster.api.apimodels.eleves.get.ApiGetEleves;
import zalsaza.simenheadmaster.api.apimodels.eleves.get.ApiGetElevesEleves;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.mvp.presenter.ElevesPresenter;
import zalsaza.simenheadmaster.mvp.view.ElevesView;
import zalsaza.simenheadmaster.utils.Config;

import rx.Observable;

public class ElevesFragment extends Fragment implements ElevesView, ElevesAdapter.OnListFragmentInteractionListener {


    /**
     * Backing list handed to each new ElevesAdapter; OnDataFound refills this same instance in
     * place rather than replacing it.
     */
    ArrayList<ApiGetElevesEleves> eleves = new ArrayList<>();

    private static final String TAG = ElevesFragment.class.getSimpleName();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Null until the first OnDataFound. The search watcher is attached in that same call, after
     * this field is set, so the watcher never meets a null adapter as long as
     * AddMultiSelectAndFilterEventControls is only called from there.
     */
    ElevesAdapter adapter;
    /**
     * Built in onCreateView after injection; onResume and onPause forward to it, so it must exist
     * before the fragment resumes.
     */
    ElevesPresenter elevesPresenter;
    private String mParam1;
    private String mParam2;

    /**
     * Assigned by ButterKnife.bind in onCreateView; its inner RecyclerView, reached through
     * getRecyclerView, is what the divider check in OnDataFound counts decorations on.
     */
    @Bind(R.id.elevelist)
    SuperRecyclerView recyclerView;

    @Bind(R.id.search)
    EditText search;


    /**
     * Set by resolveDependancy through the application component, before the presenter is
     * constructed with it.
     */
    @Inject
    HeadApiService apiService;

    /**
     * Packs both strings into the arguments Bundle, which the framework keeps across fragment
     * re-creation; onCreate reads them back into mParam1 and mParam2.
     */
    public static ElevesFragment newInstance(String param1, String param2) {
        ElevesFragment fragment = new ElevesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ElevesFragment() {
        // Required empty public constructorr

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the bare constructor instead of
        // newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eleves, container, false);
        // Injection must come before the presenter is constructed below, otherwise apiService
        // would still be null when it is handed over.
        resolveDependancy();
        // Assigns recyclerView and search from this view; a re-created view brings a new search
        // EditText, so the watcher check lets a fresh watcher be attached to it.
        ButterKnife.bind(this, view);
        elevesPresenter = new ElevesPresenter(apiService, this);
        elevesPresenter.onCreate();

        return view;
    }

    /** The search view that already has the filter watcher. */
    EditText watchedSearch;

    /**
     * Sends every text change in the search box to the current adapter's filter as its query, with
     * an empty or null sequence sent as "".
     */
    public void AddMultiSelectAndFilterEventControls() {
        // The watcher reads the adapter field, so one per search view is enough for every reload.
        if (watchedSearch == search) return;
        watchedSearch = search;
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // TextUtils.isEmpty covers both null and zero length, so the else branch can call
                // toString without its own null check.
                if (TextUtils.isEmpty(charSequence)) adapter.getFilter().filter("");
                else adapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        elevesPresenter.onResume();
        // Refetches on every resume, so coming back to the fragment reloads the list for the
        // structure code that Config holds.
        elevesPresenter.GetEleves(Config.GetUserCode_Str(getActivity()));
    }

    @Override
    public void onPause() {
        // The presenter pauses before the fragment itself does, mirroring onResume, where the
        // fragment resumes first.
        elevesPresenter.onPause();
        super.onPause();
    }

    private void resolveDependancy() {
        ((HeadMasterApplication) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public Observable<ApiGetEleves> getEleves(String code_str) {
        // Only builds the service call; subscribing to it is left to the caller.
        return apiService.getEleves(code_str);
    }

    @Override
    public void completed() {

    }

    @Override
    public void error(String message) {
        // Errors are only logged at debug level; nothing here touches the list or notifies the
        // user.
        Log.d(TAG + " error ", " " + message);
    }

    /**
     * The received array refills eleves. The layout manager, divider and adapter are only
     * set here, so the list has no adapter before the first data arrives.
     */
    @Override
    public void OnDataFound(ApiGetElevesEleves[] eleves) {
        this.eleves.clear();
        this.eleves.addAll(Arrays.asList(eleves));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The count check stops reloads from stacking dividers: after the first load the count is
        // 1, so later onResume refetches add none.
        if (recyclerView.getRecyclerView().getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new DividerItemDecoration(
                    recyclerView.getContext(), DividerItemDecoration.VERTICAL));


        adapter = new ElevesAdapter(this.eleves, this, false, getActivity());
        recyclerView.setAdapter(adapter);
        // Runs after adapter is assigned, so the watcher installed on the first load has an
        // adapter to read; later loads return early because search is unchanged.
        AddMultiSelectAndFilterEventControls();
    }

    @Override
    public void AffectationComplete(String message) {
        // Shows the SuperRecyclerView's empty view and hides its progress view; the message
        // argument is ignored.
        recyclerView.getEmptyView().setVisibility(View.VISIBLE);
        recyclerView.getProgressView().setVisibility(View.GONE);
    }

    @Override
    public void InscriptionComplete(String message) {

    }

    @Override
    public void feedSections(ArrayList<ApiListSectionParCodeCycleSections> sections, ArrayList<String> sectionsNames) {

    }

    @Override
    public void affectationclasepedago(ArrayList<ApiListClassesPedagogiquesClasses> classepedago) {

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

}
