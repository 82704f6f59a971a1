/*
 * Acts as the ProgrammeView of a ProgrammesPresenter that onCreateView builds from the injected
 * apiService and this fragment. On each onResume it asks the presenter for programmes using the
 * cycle and structure codes stored in Config. OnDataFound receives a result list and fills the
 * shared programmes list, which the item-click handler indexes by position. getProgrammes hands
 * back the request as an Observable from apiService, completed does nothing, and error only logs.
 */
package zalsaza.simenheadmaster.fragments.programmes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.activities.ConfigurationcontenuProgrammeActivity;
import zalsaza.simenheadmaster.activities.ProgrammeCreateActivity;
import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetListeContenuProgramme;
import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetListeContenuProgrammeProgrammes;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.mvp.presenter.ProgrammesPresenter;
import zalsaza.simenheadmaster.mvp.view.ProgrammeView;
import zalsaza.simenheadmaster.utils.Config;

import rx.Observable;

/**
 * Lists the programmes of the user's cycle and school. A tapped programme opens its content
 * configuration; the button opens the new-programme screen.
 */
public class ProgrammesFragment extends Fragment implements ProgrammeView {

    private static final String TAG = ProgrammesFragment.class.getSimpleName();

    @Inject
    HeadApiService apiService;
    /**
     * Created in onCreateView; onResume and onPause depend on it, and the fragment lifecycle runs
     * onCreateView before them.
     */
    ProgrammesPresenter programmesPresenter;
    ListView listView;
    /**
     * Kept in the same order as the adapter's labels, so a tapped position indexes the matching
     * programme. In the code shown here, only OnDataFound writes to it.
     */
    ArrayList<ApiGetListeContenuProgrammeProgrammes> programmes = new ArrayList<>();

    public ProgrammesFragment() {
    }

    /**
     * The drawer passes two empty strings; nothing reads them.
     */
    public static ProgrammesFragment newInstance(String param1, String param2) {
        return new ProgrammesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_programmes, container, false);
        ((HeadMasterApplication) getActivity().getApplication()).getComponent().inject(this);
        // Built after inject so that apiService is already set when the presenter receives it.
        programmesPresenter = new ProgrammesPresenter(apiService, this);
        programmesPresenter.onCreate();

        listView = (ListView) view.findViewById(R.id.programmeslist);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent gotoconfig = new Intent(getActivity(), ConfigurationcontenuProgrammeActivity.class);
                // The whole programme object goes in the extra, so it must be Serializable or
                // Parcelable for putExtra to accept it. The receiving screen reads it under the
                // key "createprogram".
                gotoconfig.putExtra("createprogram", programmes.get(position));
                startActivity(gotoconfig);
            }
        });
        Button nouveau = (Button) view.findViewById(R.id.programmesnouveau);
        nouveau.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ProgrammeCreateActivity.class));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        programmesPresenter.onResume();
        // Runs on every resume, so coming back from the configuration or creation screen reloads
        // the list. The two codes are read from Config again each time.
        programmesPresenter.GetProgrammes(Config.GetUserCode_Cycle(getActivity()), Config.GetUserCode_Str(getActivity()));
    }

    @Override
    public void onPause() {
        programmesPresenter.onPause();
        super.onPause();
    }

    /**
     * Left empty: the list changes only in OnDataFound.
     */
    @Override
    public void completed() {
    }

    @Override
    public void error(String s) {
        // Errors are only logged; the list keeps whatever it showed before.
        Log.d(TAG, " error " + s);
    }

    @Override
    public Observable<ApiGetListeContenuProgramme> getProgrammes(String code_cycle, String code_str) {
        // Only builds the request; nothing in this class subscribes to it.
        return apiService.getListeContenuProgrammes(code_cycle, code_str);
    }

    /**
     * Replaces the list, since every resume loads it again.
     */
    @Override
    public void OnDataFound(List<ApiGetListeContenuProgrammeProgrammes> list) {
        programmes.clear();
        programmes.addAll(list);
        // Built from the same list in the same order. For example, three programmes give labels at
        // positions 0, 1 and 2, matching programmes.get(0), (1) and (2) in the click handler.
        ArrayList<String> libelles = new ArrayList<>();
        for (ApiGetListeContenuProgrammeProgrammes programme : programmes) {
            libelles.add(programme.getLibelle());
        }
        // A new adapter is set on each load instead of updating the old one.
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, libelles));
    }
}
