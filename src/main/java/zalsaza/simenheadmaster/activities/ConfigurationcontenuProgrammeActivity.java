/*
 * Configures the disciplines and options of one programme, which is passed in the "createprogram"
 * intent extra. On each resume it asks the presenter for the programme's options. OnOptionsFound
 * stores them and then requests the programme content, and content responses are shown by
 * onDataFound in the recycler list. Each add button opens a dialog whose rows are built by
 * InsertView into the shared insertPoint, with each row's coefficient and credit fields kept in
 * the shared editsCoef and editsCredHoraire maps under the row label. The OK handlers turn the
 * enabled rows into an ApiPostDisciplineOption and send it through the presenter, and
 * PostUpdateCompleteMessage then reloads the content.
 */
package zalsaza.simenheadmaster.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.adapters.ContenuProgrammeAdapter;
import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.options.get.ApiGetOptionsByIdProgramme;
import zalsaza.simenheadmaster.api.apimodels.options.get.ApiGetOptionsByIdProgrammeDisciplines;
import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetContenuProgrammeConfigure;
import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetContenuProgrammeConfigureContenu;
import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetListeContenuProgrammeProgrammes;
import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetListeContenuProgrammeProgrammesDisciplines;
import zalsaza.simenheadmaster.api.apimodels.programme.post.ApiPostDisciplineOption;
import zalsaza.simenheadmaster.api.apimodels.programme.post.ApiPostDisciplineOptionDisciplinesprog;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.mapper.ContenuProgrammeMapper;
import zalsaza.simenheadmaster.mapper.ProgrammeMapper;
import zalsaza.simenheadmaster.mvp.presenter.ContenuProgrammePresenter;
import zalsaza.simenheadmaster.mvp.view.ContenuProgrammeView;
import zalsaza.simenheadmaster.utils.Config;

import rx.Observable;

/**
 * Serves as the presenter's view, taking its callbacks and supplying the content request
 * observable, and as the listener for the adapter's row actions.
 */
public class ConfigurationcontenuProgrammeActivity extends AppCompatActivity implements ContenuProgrammeView, ContenuProgrammeAdapter.OnListFragmentInteractionListener {

    @Bind(R.id.contenuprogrammedata)
    SuperRecyclerView recyclerView;

    private static final String TAG = ConfigurationcontenuProgrammeActivity.class.getSimpleName();

    @Bind(R.id.addisplines)
    Button AddDiscipline;

    @Bind(R.id.addoptions)
    Button AddOptions;
    /**
     * apiService and res are filled by resolveDependancy in onCreate and stay null until that
     * call.
     */
    @Inject
    HeadApiService apiService;
    @Inject
    Resources res;

    /**
     * Replaced by a new adapter on every onDataFound that reports success.
     */
    ContenuProgrammeAdapter adapter;

    ContenuProgrammePresenter contenuProgrammePresenter;

    /**
     * Set when a post starts. PostUpdateCompleteMessage dismisses it, and error dismisses it when
     * it is non-null.
     */
    ProgressDialog progressDialog;


    /**
     * Row container of whichever dialog was opened last. InsertView adds rows here, so each dialog
     * assigns it before building any rows.
     */
    LinearLayout insertPoint;
    /**
     * Set in onCreate from the application context. InsertView needs it to inflate each row.
     */
    LayoutInflater vi;
    /**
     * Backing list of the recycler adapter. onDataFound clears and refills this same list, then
     * builds the adapter on it.
     */
    ArrayList<ApiGetContenuProgrammeConfigureContenu> disceplinesset = new ArrayList<>();
    /**
     * Options from the last OnOptionsFound. They become the rows of the options dialog.
     */
    ArrayList<ApiGetOptionsByIdProgrammeDisciplines> optionsset = new ArrayList<>();
    /**
     * Maps each row label of the open dialog to its coefficient field, and the next map does the
     * same for the credit field. Both dialogs replace these maps, and the OK handlers read the
     * fields at tap time rather than a captured copy. Rows with equal labels share one entry, and
     * the later row wins.
     */
    HashMap<String, EditText> editsCoef = new HashMap<>();
    HashMap<String, EditText> editsCredHoraire = new HashMap<>();
    /**
     * Comes from the "createprogram" extra and stays null without it. In that case onResume loads
     * nothing, but the add buttons and post handlers read it without a null check.
     */
    ApiGetListeContenuProgrammeProgrammes programme;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configurationcontenu_programme);
        Intent getit = getIntent();
        ButterKnife.bind(this);
        // Injection must run here, because res is read just below.
        resolveDependancy();

        // R.bool.isLarge picks landscape for large screens and portrait otherwise. The sensor
        // variants still allow the flipped direction of each.
        boolean isLarge = res.getBoolean(R.bool.isLarge);


        if (isLarge) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        vi = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (getit.getParcelableExtra("createprogram") != null) {
            programme = getit.getParcelableExtra("createprogram");
        }
        contenuProgrammePresenter = new ContenuProgrammePresenter(apiService, this);
        contenuProgrammePresenter.onCreate();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Options are requested on every resume, and OnOptionsFound chains on to the content
        // request, so returning to this screen reloads both.
        contenuProgrammePresenter.onResume();

        if (programme != null) {
            Log.d("programme not null", " yes");
            contenuProgrammePresenter.getOptionsProgrammes(Config.GetUserCode_Str(this),programme.getId());
        }

    }

    @Override
    protected void onPause() {
        contenuProgrammePresenter.onPause();
        super.onPause();
    }

    private void resolveDependancy() {
        ((HeadMasterApplication) getApplication()).getComponent().inject(this);
    }


    /**
     * Handles a content response. Code "0" rebuilds the list, and any other code shows the server
     * message anchored on AddOptions.
     */
    @Override
    public void onDataFound(ApiGetContenuProgrammeConfigure apiGetListeContenuProgramme) {

        // Cleared before the code is checked, so after a failed response disceplinesset holds no
        // items.
        disceplinesset.clear();
        Log.d("programme onDataFound ", " msg => " + apiGetListeContenuProgramme.getMessage());
        if (apiGetListeContenuProgramme.getCode().equals("0")) {

            // AddDiscipline is shown only when contenu_discipline is non-null and has at least one
            // element. A null array or one of length 0 hides it.
            if((apiGetListeContenuProgramme.getContenu_discipline() != null) && (apiGetListeContenuProgramme.getContenu_discipline().length > 0 ) ) {
                disceplinesset.addAll(ContenuProgrammeMapper.GetDisciplines(apiGetListeContenuProgramme));
                AddDiscipline.setVisibility(View.VISIBLE);
            }else
            {
                AddDiscipline.setVisibility(View.GONE);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // The divider is added only while the list has none, so repeated loads after each post
            // do not stack dividers.
            if (recyclerView.getRecyclerView().getItemDecorationCount() == 0) recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
            // A new adapter is built over the same list each time, and this activity receives its
            // update, delete and see actions.
            adapter = new ContenuProgrammeAdapter(disceplinesset, this, this);
            recyclerView.setAdapter(adapter);

        } else {

            Config.SendMessage(apiGetListeContenuProgramme.getMessage(), AddOptions);
            Log.d("programme code 1 ", " msg => " + apiGetListeContenuProgramme.getMessage());
        }


    }
    /**
     * Only logs and dismisses a pending progress dialog. The list is left as it was, and no
     * content reload follows.
     */
    @Override
    public void error(String message) {
        Log.d("programme error ", " msg => " + message);
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void completed() {

    }

    /**
     * Supplies the presenter with the content request. The programme id goes first and code_str
     * second, matching the order of the presenter's GetProgrammeContenu calls here.
     */
    @Override
    public Observable<ApiGetContenuProgrammeConfigure> getContenuProgramme(String id_programme, String code_str) {
        return apiService.getContenuProgramme(id_programme, code_str);
    }

    /**
     * Runs after a post. It dismisses the progress dialog, shows the message over the list and
     * reloads the content so the new values appear. progressDialog must already be set, because
     * dismiss is called without a null check.
     */
    @Override
    public void PostUpdateCompleteMessage(String message) {
        progressDialog.dismiss();
        Config.SendMessage(message, recyclerView);
        contenuProgrammePresenter.GetProgrammeContenu(programme.getId(), Config.GetUserCode_Str(this));
    }

    /**
     * This method only ever shows AddOptions, on code "0" with at least one element, and never
     * hides it. optionsset is refilled from the mapper whatever the code. The content load
     * follows, so content is always requested after the options.
     */
    @Override
    public void OnOptionsFound(ApiGetOptionsByIdProgramme apiGetOptionsByIdProgramme) {
        optionsset.clear();
        if(apiGetOptionsByIdProgramme.getCode().equals("0"))
        {
            if(apiGetOptionsByIdProgramme.getDisciplines().length > 0)
            {
                AddOptions.setVisibility(View.VISIBLE);
            }

        }
        optionsset.addAll(ContenuProgrammeMapper.GetOptions(apiGetOptionsByIdProgramme));
        contenuProgrammePresenter.GetProgrammeContenu(programme.getId(),Config.GetUserCode_Str(this));

    }

    @Override
    public void onListFragmentInteraction(ApiGetContenuProgrammeConfigureContenu item, int position) {

    }

    /**
     * Opens the discipline dialog in single-row edit mode, prefilled from the item.
     */
    @Override
    public void onClasseUpdate(ApiGetContenuProgrammeConfigureContenu mItem, int position) {

        CreateCustomDisciplinesDialog(null, mItem);
    }

    @Override
    public void onClasseDelete(ApiGetContenuProgrammeConfigureContenu mItem, int position) {

    }

    @Override
    public void onClasseSee(ApiGetContenuProgrammeConfigureContenu mItem, int position) {

    }

    /**
     * Offers every discipline of the programme as a tickable row, so programme must be non-null.
     */
    @OnClick(R.id.addisplines)
    public void AjoutDisplines()
    {

        Log.d("size of disciplines " , " "+programme.getDisciplines().length);
        CreateCustomDisciplinesDialog(ProgrammeMapper.getDisciplines(programme.getDisciplines()),null);
    }

    /**
     * Uses optionsset as last filled by OnOptionsFound. Before that it is empty, which gives a
     * dialog with no rows.
     */
    @OnClick(R.id.addoptions)
    public void AjoutOptions()
    {
        CreateCustomOptionsDialog(optionsset,null);
    }
    /**
     * When maindiscipline is non-null, the dialog is in edit mode: it builds a single row keyed
     * "update" and ignores dis. Otherwise it builds one row per entry of dis. OK posts, closes
     * this dialog and shows a progress dialog, while the close button only dismisses the dialog.
     */
    public void CreateCustomDisciplinesDialog(final ArrayList<ApiGetListeContenuProgrammeProgrammesDisciplines> dis, final ApiGetContenuProgrammeConfigureContenu maindiscipline) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog_add_contenu_discipline);

        Button dialogButtonOk = (Button) dialog.findViewById(R.id.dialogpedagook);
        Button dialogButtonNoOk = (Button) dialog.findViewById(R.id.dialogpedagofermer);
        insertPoint = (LinearLayout) dialog.findViewById(R.id.itproglist);
        // Fresh maps for each dialog keep rows of an earlier dialog out of this post, because the
        // OK handler reads these fields when tapped.
        editsCoef = new HashMap<>();
        editsCredHoraire = new HashMap<>();
        insertPoint.removeAllViews();
        editsCoef.clear();
        editsCredHoraire.clear();

        if (maindiscipline != null) {
            // InsertView labels the row "update". The next line replaces the label with the
            // discipline's own, while the map key stays "update" for the OK handler.
            InsertView(0, "update");
            ((TextView) insertPoint.getChildAt(0).findViewById(R.id.itproglibelle)).setText(maindiscipline.getLibelle());
            editsCoef.get("update").setText(maindiscipline.getCoefficient());
            editsCredHoraire.get("update").setText(maindiscipline.getCredit_horaire());
        } else {
            // InsertView adds each row at the top, so inserting from last to first keeps dis
            // order. For dis = [A, B, C], inserting C, then B, then A leaves A, B, C on screen.
            for (int i = dis.size() - 1; i >= 0; i--) {

                InsertView(i, dis.get(i).getDiscipline());
            }

        }


        dialogButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiPostDisciplineOption postdiscipline = new ApiPostDisciplineOption();

                if (maindiscipline != null) {
                    String coef = editsCoef.get("update").getText().toString();
                    String cred = editsCredHoraire.get("update").getText().toString();
                    ApiPostDisciplineOptionDisciplinesprog[] pro = new ApiPostDisciplineOptionDisciplinesprog[1];
                    ApiPostDisciplineOptionDisciplinesprog tmp = new ApiPostDisciplineOptionDisciplinesprog();

                    tmp.setId_programme(programme.getId());
                    tmp.setId(maindiscipline.getId());
                    tmp.setId_serie(programme.getId_serie());
                    tmp.setId_niveau(programme.getId_niveau());
                    tmp.setCode_str(Config.GetUserCode_Str(ConfigurationcontenuProgrammeActivity.this));
                    tmp.setCoefficient(coef);
                    tmp.setCredit_horaire(cred);
                    pro[0] = tmp;
                    postdiscipline.setDisciplinesprog(pro);
                } else {
                    if ((editsCredHoraire != null) && (editsCredHoraire.size() != 0)) {
                        if ((editsCoef != null) && (editsCoef.size() != 0)) {

                            // "-1" marks unchecked rows; they are filtered out before posting
                            ApiPostDisciplineOptionDisciplinesprog[] disciplines = new ApiPostDisciplineOptionDisciplinesprog[dis.size()];
                            ApiPostDisciplineOptionDisciplinesprog t = new ApiPostDisciplineOptionDisciplinesprog();
                            for (int i = 0; i < disciplines.length; i++) {
                                t = new ApiPostDisciplineOptionDisciplinesprog();
                                t.setCoefficient("-1");
                                t.setCredit_horaire("-1");
                                disciplines[i] = t;

                            }
                            // HashMap iteration follows no fixed order, so slots are filled in map
                            // order, not in dis order. The id is looked up by the row label, which
                            // keeps each entry's id tied to its own row.
                            Set setHm = editsCoef.entrySet();
                            Iterator it = setHm.iterator();
                            int postdiseditcoef = 0;
                            while (it.hasNext()) {
                                Map.Entry e = (Map.Entry) it.next();
                                // A row counts as chosen when its fields are enabled, and
                                // InsertView's checkbox switches that flag.
                                if (((EditText) e.getValue()).isEnabled()) {
                                    if (!TextUtils.isEmpty(((EditText) e.getValue()).getText().toString())) {
                                        Log.d(dis.get(postdiseditcoef).getDiscipline() + " coefficient", " " + ((EditText) e.getValue()).getText().toString());
                                        ApiPostDisciplineOptionDisciplinesprog tmp = new ApiPostDisciplineOptionDisciplinesprog();
                                        tmp.setCoefficient(((EditText) e.getValue()).getText().toString());
                                        tmp.setCode_str(Config.GetUserCode_Str(ConfigurationcontenuProgrammeActivity.this));
                                        tmp.setId_niveau(programme.getId_niveau());
                                        tmp.setId_programme(programme.getId());
                                        tmp.setId_serie(programme.getId_serie());
                                        tmp.setId(gettheRightDisciplineId(dis, (String) e.getKey()));
                                        disciplines[postdiseditcoef] = tmp;
                                    } else {
                                        // An empty chosen coefficient shows a snackbar and stops
                                        // the post, leaving the dialog open.
                                        Snackbar.make(insertPoint, "Vous devez remplir tous les champs ", Snackbar.LENGTH_SHORT).show();
                                        return;
                                    }
                                } else {
                                    ApiPostDisciplineOptionDisciplinesprog temp = new ApiPostDisciplineOptionDisciplinesprog();

                                    temp.setCoefficient("-1");
                                    temp.setCredit_horaire("-1");

                                    disciplines[postdiseditcoef] = temp;

                                }
                                postdiseditcoef++;

                            }

                            // This loop writes into the slot at the same iteration position the
                            // coefficient loop used. Pairing a credit with its coefficient
                            // therefore relies on both maps, which hold the same keys put in the
                            // same order, iterating alike.
                            Set setHmCred = editsCredHoraire.entrySet();
                            Iterator itCred = setHmCred.iterator();
                            int postdiseditcredhoraire = 0;
                            while (itCred.hasNext()) {
                                Map.Entry e = (Map.Entry) itCred.next();
                                if (((EditText) e.getValue()).isEnabled()) {
                                    if (!TextUtils.isEmpty(((EditText) e.getValue()).getText())) {
                                        Log.d(dis.get(postdiseditcredhoraire).getDiscipline() + " Credit Horaire ", " " + ((EditText) e.getValue()).getText().toString());
                                        disciplines[postdiseditcredhoraire].setCredit_horaire(((EditText) e.getValue()).getText().toString());
                                    } else {
                                        // An empty credit on a chosen row only shows the snackbar.
                                        // Unlike an empty coefficient, it does not stop the post.
                                        Snackbar.make(insertPoint, "Vous devez remplir tous les champs ", Snackbar.LENGTH_SHORT).show();
                                    }
                                }
                                postdiseditcredhoraire++;
                            }
                            ArrayList<ApiPostDisciplineOptionDisciplinesprog> disciplinestmp = new ArrayList<ApiPostDisciplineOptionDisciplinesprog>();
                            ArrayList<ApiPostDisciplineOptionDisciplinesprog> lastdisciplines = new ArrayList<ApiPostDisciplineOptionDisciplinesprog>();
                            disciplinestmp.addAll( Arrays.asList(disciplines));
                            Log.d(" size before " , " "+disciplinestmp.size());

                            // For example, with three rows and only one ticked with coefficient 2,
                            // two slots keep "-1", so the posted array has length 1.
                            for(ApiPostDisciplineOptionDisciplinesprog discipline : disciplinestmp)
                            {
                                if(!discipline.getCoefficient().equals("-1"))
                                    lastdisciplines.add(discipline);
                            }
                            Log.d("new size " , " "+lastdisciplines.size());
                            disciplines = new ApiPostDisciplineOptionDisciplinesprog[lastdisciplines.size()];
                            // toArray fills the exact-size array allocated just above and returns
                            // that same array.
                            ApiPostDisciplineOptionDisciplinesprog[] finalDisciplines = lastdisciplines.toArray(disciplines);
                            Log.d("final size " , " "+finalDisciplines.length);

                            for (int i = 0; i < finalDisciplines.length; i++) {

                                Log.d(" pos => " + i, "");

                               Log.d(" pos => " + i + " Coefficient => " + finalDisciplines[i].getCoefficient() , " Cred_Horaire => " + finalDisciplines[i].getCredit_horaire());
                            }

                           postdiscipline.setDisciplinesprog(finalDisciplines);
                        } else {
                            Log.d(TAG + " il semblerait que les vues  editsCoef auto generees n'existent pas", " assurez vous d'avoir choisit un type de salle sinon verifiez au niveau serveur");
                        }
                    } else {
                        Log.d(TAG + " il semblerait que les vues  editsCredHoraire auto generees n'existent pas", " assurez vous d'avoir choisit un type de salle sinon verifiez au niveau serveur");
                    }
                }
                // The post is sent on every branch but an empty chosen coefficient, including when
                // no rows were built and postdiscipline carries no disciplines.
                contenuProgrammePresenter.postUpdateDiscipline(postdiscipline);
                dialog.dismiss();

                // This dialog is dismissed in PostUpdateCompleteMessage or error once the presenter
                // reports the result.
                progressDialog = ProgressDialog.show(ConfigurationcontenuProgrammeActivity.this, "Post en Cours",
                        "Patientez svp...", true);
                // setMessage replaces the "Patientez svp..." text given to show just above.
                progressDialog.setMessage("Post en Cours ");
                progressDialog.show();


            }
        });
        dialogButtonNoOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Log.d("Dismiss oh ", " go out !!");
            }
        });

        dialog.show();

    }

    /**
     * Rows are built, one per option in dis, only when maindiscipline is null. With a non-null
     * maindiscipline no row is inserted. Unlike the discipline dialog, OK here posts without
     * closing this dialog, and the close button dismisses it.
     */
    public void CreateCustomOptionsDialog(final ArrayList<ApiGetOptionsByIdProgrammeDisciplines> dis, final ApiGetOptionsByIdProgrammeDisciplines maindiscipline) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog_add_contenu_discipline);

        Button dialogButtonOk = (Button) dialog.findViewById(R.id.dialogpedagook);
        Button dialogButtonNoOk = (Button) dialog.findViewById(R.id.dialogpedagofermer);
        insertPoint = (LinearLayout) dialog.findViewById(R.id.itproglist);
        editsCoef = new HashMap<>();
        editsCredHoraire = new HashMap<>();
        insertPoint.removeAllViews();
        editsCoef.clear();
        editsCredHoraire.clear();

        if (maindiscipline == null) {
            // Uses the same reverse insertion as the discipline dialog, so the rows appear in dis
            // order.
            for (int i = dis.size() - 1; i >= 0; i--) {

                InsertView(i, dis.get(i).getOptions());
            }

        }


        dialogButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiPostDisciplineOption postdiscipline = new ApiPostDisciplineOption();


                if (maindiscipline != null) {
                    String coef = editsCoef.get("update").getText().toString();
                    String cred = editsCredHoraire.get("update").getText().toString();
                    ApiPostDisciplineOptionDisciplinesprog[] pro = new ApiPostDisciplineOptionDisciplinesprog[1];
                    ApiPostDisciplineOptionDisciplinesprog tmp = new ApiPostDisciplineOptionDisciplinesprog();

                    tmp.setId_programme(programme.getId());
                    tmp.setId(maindiscipline.getId());
                    tmp.setId_serie(programme.getId_serie());
                    tmp.setId_niveau(programme.getId_niveau());
                    tmp.setCode_str(Config.GetUserCode_Str(ConfigurationcontenuProgrammeActivity.this));
                    tmp.setCoefficient(coef);
                    tmp.setCredit_horaire(cred);
                    postdiscipline.setDisciplinesprog(pro);

                    contenuProgrammePresenter.postUpdateDiscipline(postdiscipline);
                } else {
                    if ((editsCredHoraire != null) && (editsCredHoraire.size() != 0)) {
                        if ((editsCoef != null) && (editsCoef.size() != 0)) {

                            // Unlike the discipline dialog, slots here get no "-1" placeholders:
                            // unticked ones stay null and are filtered out before posting.
                            ApiPostDisciplineOptionDisciplinesprog[] disciplines = new ApiPostDisciplineOptionDisciplinesprog[dis.size()];
                            ApiPostDisciplineOptionDisciplinesprog t = new ApiPostDisciplineOptionDisciplinesprog();

                            Log.d("options size is  " , " "+disciplines.length);

                            for(int i = 0; i < dis.size();i++)
                            {
                                Log.d("option "+i, " "+dis.get(i).getOptions());
                            }

                            Set setHm = editsCoef.entrySet();
                            Iterator it = setHm.iterator();
                            int postdiseditcoef = 0;
                            while (it.hasNext()) {
                                Map.Entry e = (Map.Entry) it.next();
                                if (((EditText) e.getValue()).isEnabled()) {
                                    if (!TextUtils.isEmpty(((EditText) e.getValue()).getText().toString())) {
                                        Log.d(dis.get(postdiseditcoef).getOptions() + " coefficient", " " + ((EditText) e.getValue()).getText().toString());
                                        ApiPostDisciplineOptionDisciplinesprog tmp = new ApiPostDisciplineOptionDisciplinesprog();
                                        tmp.setCoefficient(((EditText) e.getValue()).getText().toString());
                                        tmp.setCode_str(Config.GetUserCode_Str(ConfigurationcontenuProgrammeActivity.this));
                                        tmp.setId_niveau(programme.getId_niveau());
                                        tmp.setId_programme(programme.getId());
                                        tmp.setId_serie(programme.getId_serie());
                                        // The option id is found by row label, so it matches the
                                        // row even though slots follow map order.
                                        tmp.setId(gettheRightOptionId(dis, (String) e.getKey()));
                                        disciplines[postdiseditcoef] = tmp;
                                    } else {
                                        // Unlike the discipline dialog, this branch does not
                                        // return. The slot stays null, and that row is dropped
                                        // from the post.
                                        Snackbar.make(insertPoint, "Vous devez remplir tous les champs ", Snackbar.LENGTH_SHORT).show();
                                    }
                                }

                                postdiseditcoef++;

                            }

                            Set setHmCred = editsCredHoraire.entrySet();
                            Iterator itCred = setHmCred.iterator();
                            int postdiseditcredhoraire = 0;
                            while (itCred.hasNext()) {
                                Map.Entry e = (Map.Entry) itCred.next();
                                // The null check skips slots with no accepted coefficient, so a
                                // credit is set only on rows the coefficient loop kept. As before,
                                // the pairing relies on both maps iterating in the same order.
                                if (((EditText) e.getValue()).isEnabled() && disciplines[postdiseditcredhoraire] != null) {
                                    if (!TextUtils.isEmpty(((EditText) e.getValue()).getText())) {
                                        Log.d(dis.get(postdiseditcredhoraire).getOptions() + " Credit Horaire ", " " + ((EditText) e.getValue()).getText().toString());
                                        disciplines[postdiseditcredhoraire].setCredit_horaire(((EditText) e.getValue()).getText().toString());
                                    } else {
                                        Snackbar.make(insertPoint, "Vous devez remplir tous les champs ", Snackbar.LENGTH_SHORT).show();
                                    }
                                }
                                postdiseditcredhoraire++;
                            }

                            // Unticked slots stay null and are left out of the post.
                            ArrayList<ApiPostDisciplineOptionDisciplinesprog> chosen = new ArrayList<ApiPostDisciplineOptionDisciplinesprog>(Arrays.asList(disciplines));
                            // removeAll with a singleton null removes every null slot. For
                            // example, four options with two ticked and filled post an array of
                            // length 2.
                            chosen.removeAll(Collections.singleton(null));
                            postdiscipline.setDisciplinesprog(chosen.toArray(new ApiPostDisciplineOptionDisciplinesprog[chosen.size()]));

                            // The post is sent and this dialog is left open under a progress
                            // dialog, which PostUpdateCompleteMessage or error dismisses.
                            progressDialog = ProgressDialog.show(ConfigurationcontenuProgrammeActivity.this, "Post en Cours",
                                    "Patientez svp...", true);
                            contenuProgrammePresenter.postUpdateDiscipline(postdiscipline);

                        } else {
                            Log.d(TAG + " il semblerait que les vues  editsCoef auto generees n'existent pas", " assurez vous d'avoir choisit un type de salle sinon verifiez au niveau serveur");
                        }
                    } else {
                        Log.d(TAG + " il semblerait que les vues  editsCredHoraire auto generees n'existent pas", " assurez vous d'avoir choisit un type de salle sinon verifiez au niveau serveur");
                    }
                }

            }

        });
        dialogButtonNoOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Log.d("Dismiss oh ", " go out !!");
            }
        });

        dialog.show();

    }


    /**
     * Inflates one row labelled name and adds it at the top of insertPoint with an 80dp height.
     * Its two fields are registered under name in editsCoef and editsCredHoraire. insertPoint and
     * vi must already be set.
     */
    public void InsertView(final int position, String name) {
        final EditText editcoef, editcred;
        final CheckBox checkbox;
        TextView tv;
        Log.d("i = > " + position, " matiere " + name);
        View v = vi.inflate(R.layout.item_contenu_programme_ajout_discipline, null);


        checkbox = (CheckBox) v.findViewById(R.id.itprogcheckbox);


        tv = (TextView) v.findViewById(R.id.itproglibelle);


        editcoef = (EditText) v.findViewById(R.id.itprogcoef);
        editcred = (EditText) v.findViewById(R.id.itprogcredhoraire);
        // The toggle tracks the choice with the view's selected flag, not the CheckBox's checked
        // state. Unticking clears and disables both fields, and ticking enables them. The OK
        // handlers read only the resulting enabled flag.
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkbox.isSelected()) {
                    checkbox.setSelected(false);
                    editcoef.setText("");
                    editcred.setText("");
                    editcoef.setEnabled(false);
                    editcred.setEnabled(false);

                } else {
                    checkbox.setSelected(true);
                    editcoef.setEnabled(true);
                    editcred.setEnabled(true);
                }
            }
        });

        tv.setText(name);
        editcoef.setInputType(InputType.TYPE_CLASS_NUMBER);
        editcoef.setMaxLines(1);
        editcred.setInputType(InputType.TYPE_CLASS_NUMBER);
        editcred.setMaxLines(1);
        // Converts 80dp to pixels for the row height, so rows keep the same physical size on any
        // screen density.
        float px = Config.convertDpToPixel(80, this);

        // Index 0 puts each new row on top, which is why callers insert from the last entry to the
        // first.
        insertPoint.addView(v, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) px));
        // A later row with the same name replaces the earlier entries in both maps, so only that
        // later row's fields are read on OK.
        editsCoef.put(name, editcoef);
        editsCredHoraire.put(name, editcred);

    }

    /**
     * Returns the id of the first discipline whose label equals name, or "-1" if none does.
     */
    public String gettheRightDisciplineId(ArrayList<ApiGetListeContenuProgrammeProgrammesDisciplines> dis, String name) {
        for (int i = 0; i < dis.size(); i++) {
            if (dis.get(i).getDiscipline().equals(name))
                return dis.get(i).getId();
        }
        return "-1";
    }

    /**
     * Performs the same lookup as gettheRightDisciplineId but on the option label. The first match
     * wins, and "-1" is returned when none matches.
     */
    public String gettheRightOptionId(ArrayList<ApiGetOptionsByIdProgrammeDisciplines> dis, String name) {
        for (int i = 0; i < dis.size(); i++) {
            if (dis.get(i).getOptions().equals(name))
                return dis.get(i).getId();
        }
        return "-1";
    }
}
