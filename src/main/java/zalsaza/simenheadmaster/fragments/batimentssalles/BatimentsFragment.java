/*
 * Shows the list of batiments fetched through HeadApiService and lets the user create, edit,
 * locate, open or delete one. onCreateView injects apiService, builds a BatimentListPresenter
 * around this fragment and binds the views. onResume then shows the progress bar and asks the
 * presenter for the list. The fragment supplies the request Observable through getListBatiments
 * and receives results through OnDataFound, error and completed. Row actions arrive through the
 * adapter listener and start activities with the record under BatiData, and a confirmed delete
 * goes through the presenter.
 */
package zalsaza.simenheadmaster.fragments.batimentssalles;

import android.content.Intent;
import android.os.Bundle;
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
import zalsaza.simenheadmaster.activities.BatimentCreateActivity;
import zalsaza.simenheadmaster.activities.ListeClassesPhysiquesActivity;
import zalsaza.simenheadmaster.activities.MapActivity;
import zalsaza.simenheadmaster.adapters.MyBatimentRecyclerViewAdapter;
import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.batiments.ApiListBatiments;
import zalsaza.simenheadmaster.api.apimodels.batiments.ApiListBatimentsRecords;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.mapper.BatimentMapper;
import zalsaza.simenheadmaster.mvp.presenter.BatimentListPresenter;
import zalsaza.simenheadmaster.mvp.view.BatimentListView;
import zalsaza.simenheadmaster.utils.Config;

import rx.Observable;

/**
 * A fragment representing a list of Items.
 */
public class BatimentsFragment extends Fragment implements MyBatimentRecyclerViewAdapter.OnListFragmentInteractionListener, BatimentListView {


    public final String TAG = getClass().getSimpleName();
    /**
     * Intent extra keys and action values shared with the activities this fragment starts.
     */
    public static final String BatiData="batimentdata";
    public static final String BatiAction="action";
    public static final String BatiActionAdd="batimentadd";
    public static final String BatiActionUpdate="batimentupdate";
    public static final String BatiActionDelete="batimentdelete";
    public static final String BatiLocation="batimentlocation";
    public static final String BatiLat="batimentLatitude";
    public static final String BatiLong="batimentLongitude";
    /**
     * Carries the record id next to the full record when a row is opened.
     */
    public static final String IDBATIMENT="idbatiment";

    public static final String ARG_COLUMN_COUNT = "column-count";
    private int mColumnCount = 1;
    /**
     * On each successful load the mapper's result replaces this list; items are not appended.
     */
    ArrayList<ApiListBatimentsRecords> batiments = new ArrayList<>();
    /**
     * Set to this fragment in onCreateView and handed to every new adapter.
     */
    MyBatimentRecyclerViewAdapter.OnListFragmentInteractionListener mListener;
    /**
     * Created in onCreateView, so onResume, onPause and the delete dialog depend on the view
     * having been built first.
     */
    BatimentListPresenter batimentListPresenter;
    private MyBatimentRecyclerViewAdapter adapter;
    RecyclerView recyclerView;
    Button addBatiment;
    ProgressBar progressBar;
    /**
     * Filled by resolveDependancy. It stays null until then, so it must be set before
     * getListBatiments or a delete runs.
     */
    @Inject
    HeadApiService apiService;
    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public BatimentsFragment() {
    }

    /**
     * Stores a column count under ARG_COLUMN_COUNT, which onCreate reads back.
     */
    public static BatimentsFragment newInstance() {
        BatimentsFragment fragment = new BatimentsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, android.R.attr.columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, for example when the empty constructor is used directly, mColumnCount
        // keeps its default of 1.
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    private void resolveDependancy(){
        ((HeadMasterApplication) getActivity().getApplication()).getComponent().inject(this);
    }
    @Override
    public void onResume() {
        super.onResume();

        // The presenter's onResume is called before GetBatimentListe, matching onPause, which
        // pauses the presenter before the fragment. The progress bar shown here is hidden again by
        // OnDataFound, error or completed.
        batimentListPresenter.onResume();
        progressBar.setVisibility(View.VISIBLE);
        batimentListPresenter.GetBatimentListe();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view;

        view= inflater.inflate(R.layout.fragment_batiment, container, false);
        mListener= this;
        // Injection must come before the presenter is created and before any network call, because
        // apiService is null until this runs.
        resolveDependancy();
        // A new presenter is made each time the view is created and replaces any earlier one.
        batimentListPresenter =new BatimentListPresenter(this);
        batimentListPresenter.onCreate();

        recyclerView = (RecyclerView) view.findViewById(R.id.batimentlistrecycler);
        progressBar =(ProgressBar)view.findViewById(R.id.batcreatepbar);
        addBatiment=(Button)view.findViewById(R.id.create_bat);
        addBatiment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens BatimentCreateActivity with no extras, unlike onBatimentUpdate, which adds
                // BatiActionUpdate and the record.
                Intent gotocreatebat = new Intent(getActivity(),BatimentCreateActivity.class);
                startActivity(gotocreatebat);
            }
        });

        return view;
    }


    @Override
    public void onPause() {

        batimentListPresenter.onPause();
        super.onPause();
    }

    @Override
    public void onListFragmentInteraction(ApiListBatimentsRecords item,int position) {

        // Opening a row goes to ListeClassesPhysiquesActivity with action BatiActionAdd, the
        // batiment id under IDBATIMENT and the whole record under BatiData.
        Log.d("CLicked", "Clicked "+position);
        Intent gotoh =new Intent(getActivity(),ListeClassesPhysiquesActivity.class);
        gotoh.putExtra(BatiAction,BatiActionAdd);
        gotoh.putExtra(IDBATIMENT,item.getId_batiments());
        gotoh.putExtra(BatiData,item);
        startActivity(gotoh);
    }

    @Override
    public void onBatimentUpdate(final ApiListBatimentsRecords mItem, int position) {
        Log.d("UpdateClassePhysique", "UpdateClassePhysique "+position);
        // Editing reuses BatimentCreateActivity. It differs from the create button only by the
        // BatiActionUpdate action and the record under BatiData.
        Intent gotoh =new Intent(getActivity(),BatimentCreateActivity.class);
        gotoh.putExtra(BatiAction,BatiActionUpdate);
        gotoh.putExtra(BatiData,mItem);
        startActivity(gotoh);
    }

    @Override
    public void onBatimentLocation(final ApiListBatimentsRecords mItem, int position) {

        Log.d("Location", "Location "+position);
        // MapActivity gets only the record, with no action extra.
        Intent gotoh = new Intent(getActivity(),MapActivity.class);
        gotoh.putExtra(BatiData,mItem);
        startActivity(gotoh);

    }

    @Override
    public void onBatimentDelete(final ApiListBatimentsRecords mItem, int position) {

        // Nothing is deleted until the user confirms; the negative button is given no listener.
        new LovelyStandardDialog(getActivity())
                .setTopColorRes(R.color.indigo)
                .setButtonsColorRes(R.color.normalblue)
                .setTitle(R.string.batimentsdialogtitle)
                .setMessage(R.string.batimentdeletionmessage)
                .setPositiveButton(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("Delete", "Delete id  "+mItem.getId_batiments());
                        // The list is requested again once OnDeletionComplete reports the delete.
                        batimentListPresenter.deleteBatiment(apiService,mItem.getId_batiments());
                        // The progress bar stays visible while the delete is pending and is hidden
                        // in OnDeletionComplete.
                        progressBar.setVisibility(View.VISIBLE);
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();

        // This runs as soon as the dialog is shown, before the user makes any choice.
        Log.d("Delete", "Delete "+position);
    }


    @Override
    public Observable<ApiListBatiments> getListBatiments() {
        Log.d("loading", "fetch start");
        // Reads the user code from Config with the host activity as context and passes it to
        // getBatiments. The Observable is returned without subscribing, which leaves subscription
        // to the caller.
        String code_str= Config.GetUserCode_Str(getActivity());
        return apiService.getBatiments(code_str);
    }

    @Override
    public void OnDataFound(ApiListBatiments batimentResponse) {

        progressBar.setVisibility(View.GONE);
         // A response code of "0" means success here; any other code shows the server message and
         // leaves the list untouched. getCode() must not return null, or equals throws.
         if(batimentResponse.getCode().equals("0")){

             batiments= BatimentMapper.mapBatimentResponseDataToBatimentList(batimentResponse);

             // The layout manager and adapter are reset on every successful load, so a reload
             // after a delete rebuilds the whole list.
             recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
             recyclerView.setHasFixedSize(true);
             // The count check stops reloads from stacking dividers. On the first load the count
             // is 0 and one divider is added; on the second load the count is 1 and none is added.
             if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL));
             // A new adapter is bound on each load instead of updating the old one in place.
             adapter = new MyBatimentRecyclerViewAdapter(batiments, mListener,getActivity());
             recyclerView.setAdapter(adapter);

         }else{
             Config.ShowMessage("Batiments"," "+batimentResponse.getMessage(),getActivity());
         }
    }

    @Override
    public void error(String message) {
        // Errors are only logged; the progress bar disappears but no message is shown.
        progressBar.setVisibility(View.GONE);
        Log.d("error ", " "+message);
    }

    @Override
    public void completed() {

        progressBar.setVisibility(View.GONE);
        Log.d("fetch complete ", " ");
    }

    @Override
    public void showdeletestatus(String code, String message) {

        // The code parameter is ignored; only the message is displayed.
        Config.ShowMessage("Batiments",message,getActivity());
    }

    @Override
    public void OnDeletionComplete(String message) {
        // Hides the progress bar and shows the result text. The reload that follows shows no
        // progress bar, because only onResume and the delete confirmation make it visible.
        progressBar.setVisibility(View.GONE);
        Config.ShowMessage("Batiments",message,getActivity());
        batimentListPresenter.GetBatimentListe();

    }
}
