/*
 * Shows one teacher's record, received as a parcelable intent extra. It fills labelled text lines,
 * lists the teacher's disciplines, and swaps one of four fragments into a content container.
 * onCreate binds the views, reads the extra and shows the classes fragment by default. The four
 * buttons then replace that fragment through SwitchContent. The enseignant field set in onCreate
 * is read again by onClassesClick. The screen finishes itself whenever it stops, so it does not
 * survive being left.
 */
package zalsaza.simenheadmaster.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.adapters.EnseignantDetailDisciplinesAdapter;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignantEnseignants;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignantEnseignantsClasses;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignantEnseignantsDisciplines;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.base.BaseActivity;
import zalsaza.simenheadmaster.fragments.enseignantdetail.EnseignantClassesFragment;
import zalsaza.simenheadmaster.fragments.enseignantdetail.EnseignantElevesAbsencesFragment;
import zalsaza.simenheadmaster.fragments.enseignantdetail.EnseignantFicheEleveFragment;
import zalsaza.simenheadmaster.fragments.enseignantdetail.EnseignantOptionFragment;
import zalsaza.simenheadmaster.mapper.EnseignantMapper;

public class EnseignantDetailActivity extends BaseActivity {
    @Bind(R.id.enseignantdetaildateentreeetab)
    TextView Date_Entree_Etablissement;
    @Bind(R.id.enseignantdetailcorps)
    TextView Corps;

    @Bind(R.id.enseignantdetaildatenaissance)
    TextView Date_Naissance;

    @Bind(R.id.enseignantdetailentreeeseignement)
    TextView Date_Entree_Enseignement;
    @Bind(R.id.enseignantdetailfonction)
    TextView Fonction;
    @Bind(R.id.enseignantdetailgrade)
    TextView Grade;
    @Bind(R.id.enseignantdetailspecialite)
    TextView Specialite;

    @Bind(R.id.enseignantdetailfullname)
    TextView NomComplet;

    @Bind(R.id.enseignantdetailien)
    TextView Ien;
    @Bind(R.id.enseignantdetailmatricule)
    TextView Matricule;

    @Bind(R.id.listenseignantdetaildisciplines)
    RecyclerView disciplinesenseignesrecycle;

    EnseignantDetailDisciplinesAdapter adapter;

    @Bind(R.id.enseignantdetailbtnclasses)
    Button ClassesBtn;

    @Bind(R.id.enseignantdetailbtnabsences)
    Button AbscencesBtn;

    @Bind(R.id.enseignantdetailbtnficheleve)
    Button FicheEleveBtn;

    @Bind(R.id.enseignantdetailbtnoption)
    Button OptionBtn;


    /**
     * The empty default is overwritten in onCreate by the intent extra, which can be null. The
     * null checks further down depend on that.
     */
    ApiListEnseignantEnseignants enseignant = new ApiListEnseignantEnseignants();
    ArrayList<ApiListEnseignantEnseignantsDisciplines> listdisciplinesenseignes = new ArrayList<>();
    ArrayList<ApiListEnseignantEnseignantsClasses> listclasses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Bind field and wires the @OnClick handlers. All view access below relies on
        // this running first.
        ButterKnife.bind(this);

        resolveDependancy();
        // A boolean resource picks the orientation: when isLarge is true the sensor keeps the
        // screen in landscape, otherwise in portrait.
        boolean isLarge = getResources().getBoolean(R.bool.isLarge);

        if (isLarge) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // The Up arrow shown here is handled in onOptionsItemSelected, where it finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getParcelableExtra returns null when the intent has no "Enseignantdetail" extra. In that
        // case every label keeps its layout text and no fragment is shown.
        enseignant = getIntent().getParcelableExtra("Enseignantdetail");

        disciplinesenseignesrecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        disciplinesenseignesrecycle.setHasFixedSize(true);
        disciplinesenseignesrecycle.addItemDecoration(new DividerItemDecoration(disciplinesenseignesrecycle.getContext(), DividerItemDecoration.VERTICAL));

        if (enseignant != null) {
            // Each label is a fixed prefix plus the raw value. A null value from a getter shows up
            // as the text "null" after the prefix.
            Date_Entree_Enseignement.setText("Entree Enseignant : " + enseignant.getDate_entree_enseignement());
            Date_Entree_Etablissement.setText("Entree Etablissement : " + enseignant.getDate_priseservice());
            Date_Naissance.setText("Date Naissance : " + enseignant.getDate_naissance());
            Grade.setText("Grade : " + enseignant.getGrade());
            Fonction.setText("Fonction : " + enseignant.getFonction());
            Specialite.setText("Specialite : " + enseignant.getSpecialite());
            NomComplet.setText("Nom : " + enseignant.getPrenom() + " " + enseignant.getNom());
            Ien.setText("IEN : " + enseignant.getIen());
            Matricule.setText("Matricule : " + enseignant.getMatricule());
            Corps.setText("Corps : " + enseignant.getCorps());


            // The discipline list is derived from the teacher by EnseignantMapper and replaces the
            // empty list set at construction.
            listdisciplinesenseignes = EnseignantMapper.getEnseignantDisciplines(enseignant);

            // When the mapper yields no disciplines, no adapter is attached and the list stays
            // blank.
            if (listdisciplinesenseignes.size() != 0) {
                EnseignantDetailDisciplinesAdapter adapter = new EnseignantDetailDisciplinesAdapter(listdisciplinesenseignes, this);
                disciplinesenseignesrecycle.setAdapter(adapter);
            }

            // The default content is the same classes fragment that onClassesClick shows, built
            // from the teacher's classes and disciplines.
            SwitchContent(EnseignantClassesFragment.newInstance(enseignant.getClasses(), enseignant.getDisciplines(), enseignant));
        }


    }

    private void resolveDependancy() {
        ((HeadMasterApplication) getApplication()).getComponent().inject(this);
    }

    @OnClick(R.id.enseignantdetailbtnoption)
    public void onOptionClick() {
        // The option, student-record and absences fragments get two empty strings and none of the
        // teacher's data.
        SwitchContent(EnseignantOptionFragment.newInstance("", ""));
    }

    @OnClick(R.id.enseignantdetailbtnficheleve)
    public void onFicheEleveClick() {
        SwitchContent(EnseignantFicheEleveFragment.newInstance("", ""));
    }

    @OnClick(R.id.enseignantdetailbtnclasses)
    public void onClassesClick() {
        // The guard keeps the classes button from reading a teacher that never arrived with the
        // intent.
        if (enseignant != null) {
            SwitchContent(EnseignantClassesFragment.newInstance(enseignant.getClasses(), enseignant.getDisciplines(), enseignant));
        }
    }


    @OnClick(R.id.enseignantdetailbtnabsences)
    public void onAbscencesClick() {
        SwitchContent(EnseignantElevesAbsencesFragment.newInstance("", ""));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_enseignant_detail;
    }

    /**
     * replace removes whatever fragment occupies content_enseignantdetails. commit schedules the
     * change rather than running it at once.
     */
    public void SwitchContent(Fragment fm) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_enseignantdetails, fm)
                .commit();
    }

    /**
     * Finishing on every stop means switching away, or launching another screen, destroys this
     * one. Coming back needs a fresh launch with the extra.
     */
    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Home/Up button closes this screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
