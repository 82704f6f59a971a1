/*
 * Main screen after login: a navigation drawer whose menu items swap fragments into content_frame,
 * a header showing the user's full name, and a disconnect button. User data comes from the
 * ApiLogin extra set by LoginActivity, or from Config's stored copy when the extra is absent.
 * Every later swap goes through SwitchContent and lands on the back stack, while the initial
 * BatimentsFragment does not, so Back walks through earlier screens before leaving. The
 * BatimentsSallesFragment callbacks reuse the same switch to open buildings or physical classes,
 * and disconnect clears the stored IEN and finishes.
 */
package zalsaza.simenheadmaster.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.api.apimodels.login.get.ApiLogin;
import zalsaza.simenheadmaster.base.BaseActivity;
import zalsaza.simenheadmaster.fragments.absence.AbsenceFragment;
import zalsaza.simenheadmaster.fragments.batimentssalles.BatimentsFragment;
import zalsaza.simenheadmaster.fragments.batimentssalles.BatimentsSallesFragment;
import zalsaza.simenheadmaster.fragments.batimentssalles.ClassesPhysiquesFragment;
import zalsaza.simenheadmaster.fragments.classespedagogiques.ClassesPedagogiquesFragment;
import zalsaza.simenheadmaster.fragments.configuration.ConfigurationFragment;
import zalsaza.simenheadmaster.fragments.dashboard.MainDashBoardFragment;
import zalsaza.simenheadmaster.fragments.eleves.EleveAffectationFragment;
import zalsaza.simenheadmaster.fragments.eleves.ElevesFragment;
import zalsaza.simenheadmaster.fragments.eleves.ElevesInscriptionsFragment;
import zalsaza.simenheadmaster.fragments.emploitemps.EmploiTempsFragment;
import zalsaza.simenheadmaster.fragments.enseignants.EnseignantsAffectesFragment;
import zalsaza.simenheadmaster.fragments.enseignants.EnseignantsFragment;
import zalsaza.simenheadmaster.fragments.libererclasse.LibererClasseFragment;
import zalsaza.simenheadmaster.fragments.messages.MessagesFragment;
import zalsaza.simenheadmaster.fragments.noteservice.Notes_ServicesFragment;
import zalsaza.simenheadmaster.fragments.programmes.ProgrammesFragment;
import zalsaza.simenheadmaster.utils.BezelImageView;
import zalsaza.simenheadmaster.utils.ActualUserData;
import zalsaza.simenheadmaster.utils.Config;

public class MainDrawerActivity extends BaseActivity implements
        BatimentsSallesFragment.OnFragmentInteractionListener{

    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.navigation_view)
    NavigationView navigationView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.disconnect)
    Button disconnect;

    View header;

    TextView username;
    BezelImageView userimg;


    /**
     * Logged-in user's data, set once in onCreate from the intent extra or from stored values; it
     * stays null if neither yields one.
     */
    ApiLogin userdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding comes before every use of drawerLayout, navigationView, toolbar and disconnect
        // below.
        ButterKnife.bind(this);
        // Making the toolbar the action bar here lets the drawer toggle created below put its
        // button in it.
        setSupportActionBar(toolbar);

        Config.checkPermission(this);

        /* initial widget */

        View head = navigationView.getHeaderView(0);
        // The header is not in the ButterKnife binding, so its views are looked up inside the
        // navigation view's first header.
        username = (TextView) head.findViewById(R.id.header_username);
        userimg = (BezelImageView) head.findViewById(R.id.header_image);

        /* end*/

        /* get the user data    */

        Intent get = getIntent();

        boolean isLarge = getResources().getBoolean(R.bool.isLarge);

        if (isLarge) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }


        // getExtras() returns null when the intent carries no extras, so it is checked before the
        // parcelable is read.
        if (get.getExtras() != null && get.getExtras().getParcelable(LoginActivity.LoginData) != null) {
            userdata = get.getExtras().getParcelable(LoginActivity.LoginData);

          } else {
            userdata = new ApiLogin();
            // Without the extra, the copy stored through Config at login is used instead.
            userdata = Config.GetUserData(this);

        }

        if (userdata != null) {
            Log.d(TAG + " " , " userdata is not null " + userdata.getNomcomplet());

            // A leading space goes before the name; with null userdata the header keeps its layout
            // text.
            username.setText(" " + userdata.getNomcomplet());

        } else {
            Log.d(TAG + " ", " userdata is null");
        }

        /* end */



        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                // Flips the item's checked state on each tap, then closes the drawer before the
                // content changes.
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }

                drawerLayout.closeDrawers();


                // Each case builds a new fragment, so a screen reopened from the menu starts
                // fresh; an id without a case changes nothing, though the drawer has already
                // closed.
                switch (menuItem.getItemId()) {

                    case R.id.menutableaubord:
                        SwitchContent(MainDashBoardFragment.newInstance("", ""), true);
                        break;
                    case R.id.menubatsalles:
                        SwitchContent(BatimentsFragment.newInstance(), false);
                        break;
                    case R.id.menubatclasspedago:
                        SwitchContent(ClassesPedagogiquesFragment.newInstance("", ""), false);
                        break;
                    case R.id.menueleves:
                        SwitchContent(ElevesFragment.newInstance("", ""), false);
                        break;
                    case R.id.menuelevesaffectation:
                        SwitchContent(EleveAffectationFragment.newInstance("", ""), false);
                        break;
                    case R.id.menuelevesinscription:
                        SwitchContent(ElevesInscriptionsFragment.newInstance("", ""), false);
                        break;
                    case R.id.menuenseignants:
                        SwitchContent(EnseignantsFragment.newInstance("", ""), false);
                        break;
                    case R.id.menuenseignantsaffectes:
                        SwitchContent(EnseignantsAffectesFragment.newInstance("", ""), false);
                        break;
                    case R.id.menuabscences:
                        SwitchContent(AbsenceFragment.newInstance("", ""), false);
                        break;
                    case R.id.menunoteservice:
                        SwitchContent(Notes_ServicesFragment.newInstance("", ""), false);
                        break;
                    case R.id.menulibererclasse:
                        SwitchContent(LibererClasseFragment.newInstance("", ""), false);
                        break;
                    case R.id.menuemploitemps:
                        SwitchContent(EmploiTempsFragment.newInstance("", ""), false);
                        break;
                    case R.id.menuprogrammes:
                        SwitchContent(ProgrammesFragment.newInstance("", ""), false);
                        break;
                    case R.id.menumessages:
                        SwitchContent(MessagesFragment.newInstance("", ""), false);
                        break;
                    case R.id.menuconfiguration:
                        SwitchContent(ConfigurationFragment.newInstance("", ""), false);
                        break;

                }


                // Returning true tells NavigationView the selection was handled, so the item is
                // shown as selected.
                return true;
            }
        });


        // The toggle links the toolbar's drawer button to drawerLayout; openDrawer and closeDrawer
        // are its accessibility descriptions.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle
                (this, drawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };


        // Registered as the drawer listener so the toggle icon follows the drawer as it slides,
        // opens and closes.
        drawerLayout.setDrawerListener(actionBarDrawerToggle);

        // syncState matches the toggle icon to the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();

        /* add fragment first for setting default */
        Fragment fragment = BatimentsFragment.newInstance();


        // The default screen replaces content_frame without a back stack entry, so Back from it
        // leaves the activity instead of showing an empty frame.
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commit();

    }


    /**
     * Replaces content_frame with the given fragment and records the swap on the back stack, so
     * Back restores the previous screen; e.g. opening the students screen and then the teachers
     * screen from the default buildings screen leaves two entries, and two Back presses return to
     * buildings.
     */
    public void SwitchContent(Fragment fragment, boolean stack) {


        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment)
                .addToBackStack(null).commit();


    }








    @Override
    protected int getContentView() {
        return R.layout.activity_main_drawer;
    }


    @OnClick(R.id.disconnect)
    public void Godisconnect() {
        Log.d("Go disconnect!!","deconnexion!!");
        // Removing the stored IEN makes LoginActivity's onResume find the "-1" default and skip
        // its automatic login; commit completes the removal before finish returns to whatever
        // activity lies below.
        prefs.edit().remove(ActualUserData.ien).commit();
        finish();
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void BatimentButtonclicked() {
            // Callback from BatimentsSallesFragment; puts a new buildings list on top of the back
            // stack.
            SwitchContent(BatimentsFragment.newInstance() , false);
    }

    @Override
    public void SallesButtonClicked() {

        // Callback from BatimentsSallesFragment; opens the physical classes list through the same
        // back-stacked switch.
        SwitchContent(ClassesPhysiquesFragment.newInstance("", "") ,false);


    }
}
