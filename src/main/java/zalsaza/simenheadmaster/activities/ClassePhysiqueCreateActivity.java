/*
 * Shows a form that creates a ClassePhysique in the building passed as "batimentdata", or updates
 * one when a "classephysiques" extra is present, and sends it through
 * ClassePhysiqueCreatePresenter. onCreate binds views, injects res and apiService, reads the
 * building and builds the presenter. onResume asks the presenter for the type catalogue, which
 * comes back in OnDataFound and fills the spinner. Each spinner selection rebuilds one numeric row
 * per equipment of that type, records the rows in edits and, in edit mode, applies stored values.
 * LaunchPost turns the checked fields and rows into a ClassePhysique for the presenter, whose
 * outcome returns through OnPostCompleteMessageOK or OnPostCompleteMessageNOK.
 */
package zalsaza.simenheadmaster.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.AppCompatSpinner;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.batiments.ApiListBatimentsRecords;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment.ApiListClassePhysiquesClasses;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.post.ClassePhysique;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.post.ClassePhysiqueEquipement;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.type.ApiListMat_by_Class;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.type.ApiListMat_by_ClassTypes_classe_phy;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.base.BaseActivity;
import zalsaza.simenheadmaster.mapper.TypeClassePhysiqueMapper;
import zalsaza.simenheadmaster.mvp.presenter.ClassePhysiqueCreatePresenter;
import zalsaza.simenheadmaster.mvp.view.ClassePhysiqueCreateView;
import zalsaza.simenheadmaster.utils.Config;

import rx.Observable;

public class ClassePhysiqueCreateActivity extends BaseActivity implements ClassePhysiqueCreateView
{
    @Bind(R.id.classcreatebatiname)
    TextView nombatiment;
    @Bind(R.id.classecreatename)
    EditText nomclasse;
    @Bind(R.id.classecreatelong)
    EditText longclasse;

    @Bind(R.id.classecreatelarg)
    EditText largclasse;
    @Bind(R.id.classecreatecap)
    EditText capclasse;
    @Bind(R.id.classecreatebtn)
    Button go;
    Intent getem;
    /**
     * Replaced in onCreate by the "batimentdata" extra. Its id goes into each post and back to the
     * list screen.
     */
    ApiListBatimentsRecords batiment = new ApiListBatimentsRecords();
    ClassePhysiqueCreatePresenter classePhysiqueCreatePresenter;

    @Bind(R.id.classecreatespinnerclassetype)
    AppCompatSpinner spinner;
    /**
     * The whole catalogue response. onItemSelected reads equipment labels from its type array by
     * spinner position.
     */
    ApiListMat_by_Class mainapi;
    /**
     * Mapped types in spinner order. gettherightselection, LaunchPost and gettheRightEquipementId
     * index it by spinner position, so it must keep the same order as mainapi's type array.
     */
    ArrayList<ApiListMat_by_ClassTypes_classe_phy> apiListMat_by_class;
    ArrayList<String> typesnames;
    LayoutInflater vi;
    @Bind(R.id.buildview)
    LinearLayout insertPoint;
    /**
     * Stays -1 until the spinner reports a selection. LaunchPost posts nothing while it is -1, and
     * gettheRightEquipementId, which it calls, indexes the type list with it.
     */
    int spinneritempositionselected = -1;
    /**
     * Set once edit mode has put the spinner on the stored type, so a type the user picks later
     * stays.
     */
    boolean storedtypeselected = false;
    /**
     * Maps each equipment label to the quantity box built for it. It is emptied and refilled on
     * every spinner selection, and read by UpdateClassePhysique and LaunchPost.
     */
    HashMap<String, EditText> edits = new HashMap<>();
    @Inject
    Resources res;
    @Inject
    HeadApiService apiService;
    /**
     * Overwritten by UpdateClassePhysique with the "classephysiques" extra. Null there means
     * create mode.
     */
    ApiListClassePhysiquesClasses classe = new ApiListClassePhysiquesClasses();

    @Override

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        resolveDependancy();
        getem = getIntent();
        // res is set only by resolveDependancy, so this read has to follow it. A true isLarge
        // picks sensor landscape, otherwise sensor portrait.
        boolean isLarge = res.getBoolean(R.bool.isLarge);
        if (isLarge)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        // The extra is required: getParcelableExtra returns null when it is absent, and the log
        // line below would then throw.
        batiment = getem.getParcelableExtra("batimentdata");
        Log.d(TAG + " batimens id = " + batiment.getId_batiments(), "");
        Log.d(TAG + " batimens libelle = " + batiment.getLibelle_batiments(), "");
        // Shows the label and id joined by a slash. For example, label "A" and id "3" give "A/3".
        nombatiment.setText(batiment.getLibelle_batiments() + "/" + batiment.getId_batiments());
        apiListMat_by_class = new ArrayList<>();
        typesnames = new ArrayList<>();
        vi = (LayoutInflater) getApplicationContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        classePhysiqueCreatePresenter = new ClassePhysiqueCreatePresenter(this);
        classePhysiqueCreatePresenter.onCreate();
    }

    private void resolveDependancy()
    {
        ((HeadMasterApplication) getApplication()).getComponent().inject(this);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.activity_classe_physique_create;
    }

    @Override
    public Observable<ApiListMat_by_Class> getListMat_by_Class()
    {
        return apiService.GetListEquipementsparSalle();
    }

    @Override
    public void OnDataFound(ApiListMat_by_Class mat_by_class_Response)
    {
        mainapi = mat_by_class_Response;
        typesnames.clear();
        apiListMat_by_class.clear();
        // Only a code of "0" fills the lists. Any other code leaves both empty, so no adapter is
        // set, the spinner stays without items and the next onResume asks again.
        if (mat_by_class_Response.getCode().equals("0"))
        {
            apiListMat_by_class =TypeClassePhysiqueMapper.getTypesClassesPhysiques(mat_by_class_Response);
                    typesnames =
                            TypeClassePhysiqueMapper.getTypesClassesPhysiquesLibelles(mat_by_class_Response);
        }
        // With a null or empty label list, the spinner keeps its previous adapter, or none.
        if (typesnames != null && typesnames.size() != 0)
        {
            final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android
                    .R.layout.simple_spinner_dropdown_item, typesnames);
            // The listener goes in before setAdapter, so the spinner's first selection, at
            // position 0, already reaches it and builds the rows.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                           long l)
                {

                    spinneritempositionselected = position;
                    Log.d(" spinner " + position, " selected ");
                    // Rebuild one quantity field per equipment of the selected room type
                    insertPoint.removeAllViews();
                    edits.clear();
                    // InsertView puts each row at the top, so equipments A, B, C appear as C, B,
                    // A.
                    for (int i = 0; i < mainapi.getTypes_classe_phy()[position].getEquipements().length; i++)
                    {
                        InsertView(i, mainapi.getTypes_classe_phy()[position].getEquipements()[i]
                                .getLibelle_type_equipement());
                    }
                    Log.d(TAG +
                                    " Equipment size of elements",
                            " " + edits.size());
                    // In edit mode the first call sets the stored type. When it differs from the
                    // current position, another onItemSelected follows and rebuilds the rows for
                    // that type.
                    UpdateClassePhysique();

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView)
                {
                    Snackbar.make(spinner, "vous devez choisir un type de batiment", Snackbar.LENGTH_SHORT).show();
                }
            });
            spinner.setAdapter(adapter);
        }

    }

    public void UpdateClassePhysique()
    {
        // Read afresh on each selection. Without the extra nothing below runs, and the screen
        // stays in create mode.
        classe = getem.getParcelableExtra("classephysiques");
        if (classe != null)
        {
            go.setText(" Mise a jour ");
            // Stored values go in as hints, not text, so LaunchPost still sees these four fields
            // as empty until the user types them.
            nomclasse.setHint(classe.getLibelle());
            longclasse.setHint(classe.getLongueur());
            largclasse.setHint(classe.getLargeur());
            capclasse.setHint(classe.getCapacite());
            if (!storedtypeselected)
            {
                storedtypeselected = true;
                spinner.setSelection(gettherightselection(classe.getId_type_salle()));
            }
            if (edits != null && edits.size() != 0)
            {
                if (classe.getEquipement() != null && classe.getEquipement().length != 0)
                {
                    // Each row is matched to stored equipment by label, not id. When several
                    // stored entries share a label, the last one's quantity ends up in the box,
                    // and since this is setText the row counts as filled.
                    Set<Map.Entry<String, EditText>> setHm = edits.entrySet();
                    Iterator<Map.Entry<String, EditText>> it = setHm.iterator();
                    while (it.hasNext())
                    {
                        Map.Entry<String, EditText> e = it.next();
                        for (int i = 0; i < classe.getEquipement().length; i++)
                        {
                            if (e.getKey().equals(classe.getEquipement()[i].getLibelle()))
                            {
                                e.getValue().setText(classe.getEquipement()[i].getQuantite());
                            }
                        }
                    }
                } else
                {
                    Log.d(" Votre Classe semble ne pas disposer d'equipements", " ");
                }
            } else
            {
                Log.d(TAG + " il semblerait que les vues auto generees n'existent pas", " " +
                        "assurez vous d'avoir choisit un type de salle sinon verifiez au niveau " +
                        "serveur");
            }

        }
    }

    /**
     * Linear search of the mapped types for the given id, returning the first match's index or -1
     * if none matches. With types X, Y and the id of Y, it returns 1.
     */
    public int gettherightselection(String idtypesalle)
    {
        int pos = -1;
        for (int i = 0; i < apiListMat_by_class.size(); i++)
        {
            if (apiListMat_by_class.get(i).getId_type_classe_physique().equals(idtypesalle))
            {
                pos = i;
                break;

            }
        }
        return pos;
    }

    public void SetSpinner(AppCompatSpinner sp)
    {

    }

    /**
     * Inflates one label-and-number row, adds it at the top of insertPoint and registers its
     * EditText in edits under the label.
     */
    public void InsertView(int position, String name)
    {
        // With a null parent, the layout parameters of the row's XML root are not used. The
        // addView call below supplies MATCH_PARENT for both sides.
        View v = vi.inflate(R.layout.customdynamiclayout, null);
        TextView tv = (TextView) v.findViewById(R.id.tvcustomdynamic);
        EditText edit = (EditText) v.findViewById(R.id.editcustomdynamic);
        tv.setTextColor(Color.BLACK);
        tv.setText(name);
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit.setTextColor(Color.BLACK);
        edit.setMaxLines(1);
        insertPoint.addView(v, 0, new ViewGroup.LayoutParams(LinearLayout.LayoutParams
                .MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // A second equipment with the same label replaces the first in edits. Both rows stay on
        // screen, but only the later one is read or posted.
        edits.put(name, edit);

    }

    @Override
    public void error(String message)
    {
        Log.d(TAG + " ERROR ", " " + message);
    }

    @Override
    public void completed()
    {

    }

    @Override
    public void OnPostCompleteMessageOK(String message)
    {
        // After success, opens the list screen with the building id and data. This activity is not
        // finished, so it stays on the back stack.
        Config.SendMessage(message, nomclasse);
        Intent goback = new Intent(this, ListeClassesPhysiquesActivity.class);
        goback.putExtra("idbatiment", batiment.getId_batiments());
        goback.putExtra("batimentdata", batiment);
        startActivity(goback);
    }

    @Override
    public void OnPostCompleteMessageNOK(String message)
    {
        Config.ShowMessage("Creation Classe Physique", message, this);
    }

    @Override
    protected void onPause()
    {
        classePhysiqueCreatePresenter.onPause();
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        classePhysiqueCreatePresenter.onResume();
        // The catalogue loads on resume until it has types; reloading it would replace the spinner
        // adapter and the quantity rows the user typed in.
        if (apiListMat_by_class.isEmpty())
        {
            // onCreate does not load the catalogue, so this is where the first catalogue request
            // starts.
            classePhysiqueCreatePresenter.GetMaterielsByClassePhysique();
        }
    }

    @OnClick(R.id.classecreatebtn)
    public void LaunchPost()
    {
        ClassePhysique postit = new ClassePhysique();
        // All four text fields must be non-empty and a type must be chosen. Otherwise only the
        // snackbar below shows.
        if (!TextUtils.isEmpty(nomclasse.getText()) && !TextUtils.isEmpty(capclasse.getText())
                && !TextUtils
                .isEmpty(longclasse.getText()) && !TextUtils.isEmpty(largclasse.getText())
                && spinneritempositionselected != -1)
        {

            postit.setLibelle(nomclasse.getText().toString());
            postit.setLargeur(largclasse.getText().toString());
            postit.setLongueur(longclasse.getText().toString());
            postit.setId_batiment(batiment.getId_batiments());
            postit.setCapacite(capclasse.getText().toString());
            // The type id comes from the mapped list at the spinner position, the same list in
            // which gettheRightEquipementId looks up the rows' equipment ids.
            postit.setId_type_classe_physique(apiListMat_by_class.get(spinneritempositionselected)
                    .getId_type_classe_physique());
            // The array is sized for every row. An empty row shows a snackbar and stops the post.
            if (edits.size() != 0)
            {
                ClassePhysiqueEquipement[] equipements = new ClassePhysiqueEquipement[edits.size()];
                int posequip = 0;
                // HashMap iteration order is unspecified, so the array order need not match the
                // screen order of the rows.
                Set<Map.Entry<String, EditText>> setHm = edits.entrySet();
                Iterator<Map.Entry<String, EditText>> it = setHm.iterator();
                while (it.hasNext())
                {
                    Map.Entry<String, EditText> e = it.next();
                    if (!TextUtils.isEmpty(e.getValue().getText()))
                    {
                        ClassePhysiqueEquipement eq = new ClassePhysiqueEquipement();
                        eq.setId(gettheRightEquipementId(e.getKey()));
                        eq.setLibelle(e.getKey());
                        eq.setQuantite(e.getValue().getText().toString());
                        // Since any empty row returns early, posequip reaches edits.size() and no
                        // slot is left null when the array is set.
                        equipements[posequip] = eq;
                        posequip++;
                    } else
                    {
                        Snackbar.make(nombatiment, "Vous devez remplir tous les champs ", Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                }
                postit.setEquipement(equipements);
                Gson gson = new Gson();
                Log.d(TAG + " model "," " + gson.toJson(postit));
            }

            // Reached with no equipment set at all when the selected type has no rows.
            classePhysiqueCreatePresenter.PostClasssePhysique(apiService, postit);
        } else
        {
            Snackbar.make(nombatiment, "Vous devez remplir tous les champs ", Snackbar.LENGTH_SHORT).show();
        }

    }

    /**
     * Scans the equipments of apiListMat_by_class at spinneritempositionselected for the label
     * name. The first match wins, so with two equipments labelled A with ids "4" and "9", row A
     * gets "4". With no match the string "-1" is returned and posted.
     */
    public String gettheRightEquipementId(String name)
    {
        String id = "-1";
        for (int i = 0; i < apiListMat_by_class.get(spinneritempositionselected).getEquipements().length; i++)
        {
            Log.d("equip id " ," " + apiListMat_by_class.get(spinneritempositionselected)
                    .getEquipements()[i].getId_type_equipement());
            if (apiListMat_by_class.get(spinneritempositionselected).getEquipements()[i]
                    .getLibelle_type_equipement().equals(name))
            {
                id = apiListMat_by_class.get(spinneritempositionselected).getEquipements()[i].
                        getId_type_equipement();
                Log.d("the right one is " , " "+id);
                break;
            }
        }
        return id;
    }
}
