/*
 * Shows the teachers assigned to the user's establishment in a filterable list, and lets the user
 * record a teacher taking up service. onCreateView binds the views, injects the API service and
 * creates the presenter with this fragment as its view. Each onResume asks the presenter to load
 * the list for the user's establishment code, and onDataFound and error handle the outcome. Typing
 * in the search box filters the current adapter. Tapping a row opens a dialog filled in from that
 * teacher. Its OK button needs an assignment number and a picked date, then posts through
 * PriseDeService, which closes the dialog and reloads the list on success.
 */
package zalsaza.simenheadmaster.fragments.enseignants;

import android.app.Dialog;
import android.graphics.Color;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.adapters.EnseignantAffecteAdapter;
import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.batiments.CommonResponse;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.affectesparetablissement.ApiListEnseignantsAffecte;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.affectesparetablissement.ApiListEnseignantsAffecteEnseignants;
import zalsaza.simenheadmaster.api.apimodels.enseignant.post.priseservice.ApiPriseServiceEnseignant;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.mapper.EnseignantMapper;
import zalsaza.simenheadmaster.mvp.presenter.EnseignantsAffectesPresenter;
import zalsaza.simenheadmaster.mvp.view.EnseignantAffecteView;
import zalsaza.simenheadmaster.utils.Config;
import zalsaza.simenheadmaster.utils.RecyclerItemClickListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;

/**
 * Acts as the presenter's view, as the row listener handed to each adapter, and as the callback of
 * the date picker.
 */
public class EnseignantsAffectesFragment extends Fragment implements EnseignantAffecteView, EnseignantAffecteAdapter.OnListFragmentInteractionListener, DatePickerDialog.OnDateSetListener {


    /**
     * A new presenter is created in each onCreateView. onPause and onResume forward to it, so they
     * rely on onCreateView having run first.
     */
    EnseignantsAffectesPresenter enseignantsAffectesPresenter;
    public final String TAG = getClass().getSimpleName();
    private static final String ARG_PARAM2 = "param2";
    public static final String DATEPICKER_TAG = "datepicker";

    Calendar calendar = Calendar.getInstance();
    /**
     * The picker is built once per fragment, starts on today's date and reports to this fragment.
     * Every dialog opened from this fragment reuses the same instance, and its result lands in
     * DateAffection through onDateSet.
     */
    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);

    /**
     * An empty value means no date has been picked, and the OK button refuses to post.
     * onDateSet writes it, and each new dialog clears it.
     */
    private String DateAffection = "";

    /**
     * Null until the first successful load. Each later success replaces it with a new adapter over
     * the new list.
     */
    private EnseignantAffecteAdapter adapter;
    @Bind(R.id.enseignantaffecte)
    SuperRecyclerView recyclerView;
    /**
     * This list is replaced on each successful load.
     */
    ArrayList<ApiListEnseignantsAffecteEnseignants> enseignants = new ArrayList<>();
    /**
     * Enabled when a load returns code "0" and disabled for any other code.
     */
    @Bind(R.id.enseignantaffectesearch)
    EditText search;
    /**
     * Set by resolveDependancy during onCreateView, so it is null before the view is created.
     */
    @Inject
    HeadApiService apiService;

    /**
     * Set to this fragment in onCreateView and passed to every new adapter.
     */
    EnseignantAffecteAdapter.OnListFragmentInteractionListener mListener;

    public EnseignantsAffectesFragment() {
        // Required empty public constructor
    }


    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";


    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;


    /**
     * Adds one watcher to the search box that refilters on each text change. It runs once per
     * onCreateView, after binding, so search is already set.
     */
    public void AddMultiSelectAndFilterEventControls() {
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No adapter exists until the first list load succeeds.
                if (adapter == null) return;
                // Null or empty text goes to the filter as the empty string, so the filter never
                // receives null.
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

    }

    private void resolveDependancy() {
        ((HeadMasterApplication) getActivity().getApplication()).getComponent().inject(this);
    }

    // TODO: Rename and change types and number of parameters
    public static EnseignantsAffectesFragment newInstance(String param1, String param2) {
        // The values travel in the argument bundle, which onCreate reads back, so they survive the
        // system recreating the fragment.
        EnseignantsAffectesFragment fragment = new EnseignantsAffectesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is made with the public constructor, there are no arguments and both
        // params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_enseignants_affectes, container, false);
        // Binding must come first, because the search watcher and the touch listener below use the
        // bound fields.
        ButterKnife.bind(this, view);
        mListener = this;
        // Injecting here, before onResume triggers a load, ensures apiService is set when
        // getEnseignantsAffectes is called.
        resolveDependancy();

        enseignantsAffectesPresenter = new EnseignantsAffectesPresenter(this);
        enseignantsAffectesPresenter.onCreate();
        AddMultiSelectAndFilterEventControls();

        // On a tap, the row's view holder is taken from the inner RecyclerView, and its item is
        // passed to the dialog.
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ShowEnseignantPriseServiceCustomDialog(((EnseignantAffecteAdapter.ViewHolder) recyclerView.getRecyclerView().getChildViewHolder(view)).mItem);
                    }
                })
        );

        return view;
    }


    @Override
    public void onPause() {
        super.onPause();
        enseignantsAffectesPresenter.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        enseignantsAffectesPresenter.onResume();
        // Every resume fetches the list again for the user's establishment code, so the list
        // refreshes each time the fragment comes back.
        String code_str = Config.GetUserCode_Str(getActivity());
        enseignantsAffectesPresenter.GetEnseignants(code_str);
    }

    // EnseignantAffecteView implementation
    @Override
    public Observable<ApiListEnseignantsAffecte> getEnseignantsAffectes(String id) {
        // Returns the API's observable for this id without subscribing, so the caller decides when
        // the request runs.
        return apiService.GetListEnseignantAffectesparEtablissement(id);
    }


    @Override
    public void onDataFound(ApiListEnseignantsAffecte apiListEnseignantsAffecte) {

        // Code "0" means success. Any other code leaves the list unset and shows the server
        // message in the empty view instead.
        if (apiListEnseignantsAffecte.getCode().equals("0")) {
            search.setEnabled(true);

            // The mapper turns the reply into row data, which replaces the field; a new adapter is
            // then built over it.
            enseignants = EnseignantMapper.getEnseignantSAffectes(apiListEnseignantsAffecte);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            // Checking the decoration count stops repeated loads from stacking one more divider
            // each time.
            if (recyclerView.getRecyclerView().getItemDecorationCount() == 0) recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
            adapter = new EnseignantAffecteAdapter(enseignants, mListener, getActivity());
            recyclerView.setAdapter(adapter);

        } else {
            search.setEnabled(false);
            // The progress view is hidden and the empty view shown directly, with the server
            // message put into its emptymsgtv text.
            recyclerView.getProgressView().setVisibility(View.GONE);
            recyclerView.getEmptyView().setVisibility(View.VISIBLE);
            TextView tv = (TextView) recyclerView.getEmptyView().findViewById(R.id.emptymsgtv);
            tv.setText(apiListEnseignantsAffecte.getMessage());
        }

    }

    @Override
    public void error(String message) {
        // Only the progress view is hidden here. No message reaches the user, and the list keeps
        // whatever it showed.
        recyclerView.getProgressView().setVisibility(View.GONE);
    }

    @Override
    public void completed() {

    }

    @Override
    public void onListFragmentInteraction(ApiListEnseignantsAffecteEnseignants item, int position) {

    }

    /**
     * Posts asynchronously. On code "0" it shows the message, closes the dialog and reloads the
     * list. Any other code shows the message and leaves the dialog open. A network failure or a
     * reply without a body is only logged, and the dialog stays open.
     */
    public void PriseDeService(ApiPriseServiceEnseignant enseignant, final Dialog dialog) {
        // enqueue runs the call asynchronously, and Retrofit delivers the callbacks on the Android
        // main thread, so they can touch views and the dialog directly.
        Call<CommonResponse> postclasse = apiService.PriseDeService(enseignant);

        postclasse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // A reply without a body (a non-2xx status) is handled as a failure.
                if (response.body() == null) { onFailure(call, new Exception("HTTP " + response.code())); return; }

                Log.d(TAG + " yes", " responde body  " + response.body().toString());
                Log.d(TAG + " yes", "call request  " + call.request().body().toString());


                if (response.body().getCode().equals("0")) {
                    Log.d(TAG + " yes", "went well");

                    // The message is shown on the list's view, not inside the dialog, because the
                    // dialog is dismissed right after.
                    Config.SendMessage("" + response.body().getMessage(), recyclerView);
                    dialog.dismiss();
                    String code_str = Config.GetUserCode_Str(getActivity());
                    // Reloading through the presenter makes the list reflect the recorded service
                    // once onDataFound runs again.
                    enseignantsAffectesPresenter.GetEnseignants(code_str);


                } else {
                    Config.SendMessage(response.body().getMessage(), recyclerView);
                }


            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {

                // Retrofit calls this on network errors, and onResponse also calls it for bodyless
                // replies, so t may be the exception carrying the HTTP status.
                Log.d(TAG + " error", " is  " + t.getMessage());


            }
        });


    }


    /**
     * Builds a new dialog for each tap. The six display fields come from the given teacher, while
     * the assignment number and date come from the user.
     */
    private void ShowEnseignantPriseServiceCustomDialog(final ApiListEnseignantsAffecteEnseignants enseignant) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_prise_service_enseignant_ien);
        // Clearing the shared date here stops a date picked in an earlier dialog from being posted
        // for this teacher.
        DateAffection = "";


        final EditText ien = (EditText) dialog.findViewById(R.id.dien);
        final EditText prenoms = (EditText) dialog.findViewById(R.id.dprenom);
        final EditText nom = (EditText) dialog.findViewById(R.id.dnom);
        final EditText specialite = (EditText) dialog.findViewById(R.id.dspecialite);
        final EditText fonction = (EditText) dialog.findViewById(R.id.dfonction);
        final EditText telephone = (EditText) dialog.findViewById(R.id.dtel);
        final EditText numeroaff = (EditText) dialog.findViewById(R.id.dnumaffect);
        final Button buttoncalendar = (Button) dialog.findViewById(R.id.ddateaffect);

        final Button dialogButtonOk = (Button) dialog.findViewById(R.id.dok);
        final Button dialogButtonNoOk = (Button) dialog.findViewById(R.id.dfermer);

        // Only the six fields filled in from the teacher are set to black text; the assignment
        // number field keeps the layout's color.
        ien.setTextColor(Color.BLACK);
        prenoms.setTextColor(Color.BLACK);
        nom.setTextColor(Color.BLACK);

        specialite.setTextColor(Color.BLACK);
        fonction.setTextColor(Color.BLACK);
        telephone.setTextColor(Color.BLACK);

        buttoncalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("button calendrier ", "clicked");
                datePickerDialog.setCloseOnSingleTapDay(false);
                // The picker is shared by all dialogs, so its option is set again before each
                // show, and the picked date reaches onDateSet rather than this dialog.
                datePickerDialog.show(getFragmentManager(), DATEPICKER_TAG);

            }
        });

        if (enseignant != null) {
            ien.setText(enseignant.getIen());
            prenoms.setText(enseignant.getPrenom());
            nom.setText(enseignant.getNom());

            specialite.setText(enseignant.getSpecialite());
            fonction.setText(enseignant.getFonction());
            telephone.setText(enseignant.getTelephone());

        } else {
            Log.d(TAG + " dialog show import infos", " Enseignant is null");

        }


        dialogButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in order, assignment number first and then the picked date. Only
                // when both are non-empty is the request built and posted; otherwise a message
                // appears on the number field.
                if (!TextUtils.isEmpty(numeroaff.getText().toString())) {

                    if (!TextUtils.isEmpty(DateAffection)) {
                        ApiPriseServiceEnseignant priseServiceEnseignant = new ApiPriseServiceEnseignant();
                        priseServiceEnseignant.setCode_str(Config.GetUserCode_Str(getActivity()));
                        // The service date is today's date from Config. The assignment date is the
                        // one the user picked.
                        priseServiceEnseignant.setDate_priseservice(Config.GetCurrentDate());
                        priseServiceEnseignant.setIen(enseignant.getIen());
                        priseServiceEnseignant.setNumero_affectation(numeroaff.getText().toString());
                        priseServiceEnseignant.setDate_affectation_enseignement(DateAffection);

                        Gson gson = new Gson();

                        Log.d("prise service", " " + gson.toJson(priseServiceEnseignant));



                     // The dialog is passed along so the response callback can close it on
                     // success.
                     PriseDeService(priseServiceEnseignant, dialog);
                    } else {
                        Config.SendMessage("Vous devez fournir une date d'affection", numeroaff);
                    }


                } else {
                    Config.SendMessage("Vous devez fournir un numero d'affection", numeroaff);
                }


            }
        });

        dialogButtonNoOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing drops what was entered. DateAffection is not cleared here but when the
                // next dialog opens.
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * The result is "Y-MM-DD" with month and day padded to two digits. For example, year Y, month
     * 0, day 9 gives "Y-01-09".
     */
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {

        // the picker reports months zero-based, like Calendar.MONTH
        DateAffection = String.format("%d-%02d-%02d", year, month + 1, day);

        Log.d("ssss date affectation", " " + DateAffection);

    }

}
