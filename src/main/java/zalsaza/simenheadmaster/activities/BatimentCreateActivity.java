/*
 * Runs a map screen that creates a building record or updates one that was passed in. onCreate
 * inflates the layout, binds the views, injects the API service and resources, picks the
 * orientation and reads the intent. Each onResume asks the presenter for the building types and
 * disables input until OnDataFound fills the spinner. Location fixes reach onLocationReceived,
 * which stores the coordinates and marks the map. Clicking the button checks the type, the name
 * and the stored coordinates, builds a BatimentPost and passes it to the presenter's post or
 * update call.
 */
package zalsaza.simenheadmaster.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.akhgupta.easylocation.EasyLocationAppCompatActivity;
import com.akhgupta.easylocation.EasyLocationRequest;
import com.akhgupta.easylocation.EasyLocationRequestBuilder;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.batiments.ApiListBatimentsRecords;
import zalsaza.simenheadmaster.api.apimodels.batiments.CommonResponse;
import zalsaza.simenheadmaster.api.apimodels.batiments.post.BatimentPost;
import zalsaza.simenheadmaster.api.apimodels.batiments.sandbox.ApiTypeBatiment;
import zalsaza.simenheadmaster.api.apimodels.batiments.sandbox.ApiTypeBatimentRecords;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.mvp.presenter.BatimentCreatePresenter;
import zalsaza.simenheadmaster.mvp.view.BatimentCreateView;
import zalsaza.simenheadmaster.utils.Config;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;

public class BatimentCreateActivity extends EasyLocationAppCompatActivity implements OnMapReadyCallback,BatimentCreateView {
    @Bind(R.id.create_batbtn)
    Button addbtn;
    String Action = "";
    @Inject
    HeadApiService apiService;
    @Bind(R.id.nombatiment)
    EditText Batname;
    BatimentCreatePresenter batimentCreatePresenter;
    ArrayList<ApiTypeBatimentRecords> typebatiments = new ArrayList<>();
    ArrayList<String> typebatimentsnames = new ArrayList<>();
    GoogleMap googleMaps;
    SupportMapFragment mapFragment;
    double Latitude=0;
    double Longitude=0;
    @Bind(R.id.codebatiment)
    AppCompatSpinner spinner;
    private static final int MY_LOCATION_PERMISSION = 8;
    private FusedLocationProviderClient mFusedLocationClient;
    int spinneritempositionselected=-1;
    @Inject
    Resources res;
    LocationManager locationManager;
    String provider;
    @Bind(R.id.create_bat_pbar)
    ProgressBar progressBar;
    ApiListBatimentsRecords batimentsRecords;
    /**
     * Fills apiService and res through the application's component; until this runs, both fields
     * are null.
     */
    private void resolveDependancy(){
        ((HeadMasterApplication)getApplication()).getComponent().inject(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batiment_create);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar()
                .setDisplayHomeAsUpEnabled(true);
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        ButterKnife.bind(this);
        resolveDependancy();
        Intent go = getIntent();
        boolean isLarge = res.getBoolean(R.bool.isLarge);
        if(isLarge){
            //tablet mode
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }else{
            //telephone mode
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        // The presenter is created here because onResume, which runs after onCreate, calls it.
        batimentCreatePresenter = new BatimentCreatePresenter(this);
        batimentCreatePresenter.onCreate();
        Action = go.getStringExtra("action");
        // The empty check also covers a missing extra, which would leave Action null and make the
        // switch throw.
        if(!TextUtils.isEmpty(Action)){
            switch (Action){
                case "batimentadd":
                   Log.d("msgs" ," ADD ");
                    break;
                case "batimentupdate":
                    // A non-null batimentsRecords is what sends a click down the update path; an
                    // update intent without this extra is handled as an add.
                    batimentsRecords = go.getParcelableExtra("batimentdata");
                    addbtn.setText("Mise a jour ");
                    if(batimentsRecords != null){
                        Batname.setText(batimentsRecords.getLibelle_batiments());
                    }
                    break;
            }
        }else{
            Log.d("msgs"," no action registered");
        }
        addbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add and update branches run the same checks in the same order: a chosen
                // type, then a name, then a stored location fix.
                if(batimentsRecords == null) {
                    //normal add
                    if (spinneritempositionselected != -1) {
                        if (!TextUtils.isEmpty(Batname.getText().toString())) {

                            //here the method verifie if there is none nul position data
                            LAstKnownLocation();
                            String lati = String.valueOf(Latitude);
                            String longi = String.valueOf(Longitude);
                            // String.valueOf of a double is never empty, so the "0.0" tests do the
                            // work: both fields start at 0, so "0.0" means no fix has been stored
                            // yet. For example, a first click before any fix gives lati "0.0",
                            // which shows the message asking to click again.
                            if (!TextUtils.isEmpty(lati) && !TextUtils.isEmpty(longi) && !lati.equals("0.0") && !longi.equals("0.0")) {
                                //we have location GPS locatio
                                //now send to server
                                BatimentPost batimentCreate = new BatimentPost();
                                // The spinner position indexes typebatiments directly, because
                                // both lists are filled in the same order in OnDataFound.
                                batimentCreate.setEtat_batiments(typebatiments.get(spinneritempositionselected).getEtat_type_batiments());
                                // code_str is read from Config for the current user, not typed on
                                // this screen.
                                batimentCreate.setCode_str(Config.GetUserCode_Str(BatimentCreateActivity.this));
                                batimentCreate.setLibelle_batiments(Batname.getText().toString());
                                batimentCreate.setId_type_batiments(typebatiments.get(spinneritempositionselected).getId_type_batiments());
                                batimentCreate.setLat_batiments(lati);
                                batimentCreate.setLong_batiments(longi);
                                //callserver
                                progressBar.setVisibility(View.VISIBLE);
                                batimentCreatePresenter.postBatiment(apiService,batimentCreate);
                                Log.d("sending the value to the server", "over");
                            } else {
                                SendMessage("Coordonnees GPS non recues veillez recliquer sur ajout batiment");
                            }
                        } else {
                            SendMessage("Vous devez fournir un nom");
                        }
                    } else {
                        SendMessage("vous devez selectionner un type d'etablissement");
                    }
                }else {
                    //Update section
                    if (spinneritempositionselected != -1) {
                        if (!TextUtils.isEmpty(Batname.getText().toString())) {

                            //here the method verifie if there is none nul position data
                            LAstKnownLocation();
                            String lati = String.valueOf(Latitude);
                            String longi = String.valueOf(Longitude);
                            if (!TextUtils.isEmpty(lati) && !TextUtils.isEmpty(longi) && !lati.equals("0.0") && !longi.equals("0.0")) {
                                //we have location GPS locatio
                                //now send to server
                                BatimentPost batimentupdate = new BatimentPost();
                                batimentupdate.setEtat_batiments(typebatiments.get(spinneritempositionselected).getEtat_type_batiments());
                                batimentupdate.setCode_str(Config.GetUserCode_Str(BatimentCreateActivity.this));
                                batimentupdate.setLibelle_batiments(Batname.getText().toString());
                                batimentupdate.setId_type_batiments(typebatiments.get(spinneritempositionselected).getId_type_batiments());
                                batimentupdate.setLat_batiments(lati);
                                batimentupdate.setLong_batiments(longi);
                                // The only field that differs from an add is the record id, taken
                                // from the record passed in the intent.
                                batimentupdate.setId_batiments(batimentsRecords.getId_batiments());
                                //callserver
                                progressBar.setVisibility(View.VISIBLE);
                                batimentCreatePresenter.updateBatiment(apiService,batimentupdate);
                                Log.d("sending the value to the server", "over");
                                Gson gson = new Gson();
                                Log.d("batupdate json"," "+gson.toJson(batimentupdate));


                            } else {
                                SendMessage("Coordonnees GPS non recues veillez recliquer sur ajout batiment");
                            }
                        } else {
                            SendMessage("Vous devez fournir un nom");
                        }
                    } else {
                        SendMessage("vous devez selectionner un type d'etablissement");
                    }
                }


            }
        });
    }

    public void SendMessage(String message){
        // The snackbar is anchored on the name field.
        Snackbar.make(Batname, message, Snackbar.LENGTH_LONG).show();
    }
    public void LAstKnownLocation(){
        // Asks for balanced-power accuracy, with updates every 5000 ms at most.
        LocationRequest locationRequest = new LocationRequest()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(5000)
                .setFastestInterval(5000);




        // The builder sets a 3000 ms time for falling back to the last known location.
        EasyLocationRequest easyLocationRequest =
                new EasyLocationRequestBuilder()
                        .setLocationRequest(locationRequest)
                        .setFallBackToLastLocationTime(3000)
                        .build();
        // The result comes back through onLocationReceived; a denied permission or a disabled
        // provider comes back through the other location callbacks below, which only log.
        requestSingleLocationFix(easyLocationRequest);
    }
    private void displayError(String message) {
        Log.d(" GPS Erreur "," "+message);
    }



    @Override
    public void onMapReady(GoogleMap map) {
        // Stored so that onLocationReceived and GoTolocationZoom can move this map later.
        googleMaps= map;
        LAstKnownLocation();
        Log.d("Map Ready","");

        // Centres on the stored coordinates at zoom 15. With no fix yet, these are 0,0, and a
        // marker is placed there.
        GoTolocationZoom(Latitude,Longitude,15f);
    }


    @Override
    public Observable<ApiTypeBatiment> getListTypesBatiments() {
        // Only returns the API observable of building types; nothing subscribes to it here.
        return apiService.getBatimentsTypes();
    }

    @Override
    public void OnDataFound(ApiTypeBatiment batimentResponse) {
        progressBar.setVisibility(View.GONE);
        // Re-enables the inputs that onResume disabled while the types loaded.
        defineviewsEnabletatus(true);
        // A code of "0" means success, as in postBatiment; any other code shows the server message
        // and leaves the spinner as it was.
        if(batimentResponse.getCode().equals("0")){
            // Both lists are refilled on every resume, so the old types go first.
            typebatiments.clear();
            typebatimentsnames.clear();
            // With zero records, both lists stay empty and the spinner gets an adapter with no
            // items.
            if(batimentResponse.getRecords().length > 0){
                for (int i = 0; i < batimentResponse.getRecords().length; i++) {
                    typebatiments.add(batimentResponse.getRecords()[i]);
                    typebatimentsnames.add(batimentResponse.getRecords()[i].getLibelle_type_batiments());
                }

            }
            // Spinner positions line up with typebatiments because the names were added in the
            // same loop.
            ArrayAdapter<String>adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,typebatimentsnames);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    // This position is what the click handler uses to index typebatiments.
                    spinneritempositionselected = position;
                    Log.d(" spinner "+position," selected ");
                    Log.d(" item name is  "+typebatimentsnames.get(position)," selected ");
                    Log.d(" item id_type  "+typebatiments.get(position).getId_type_batiments()," selected ");
                    Log.d(" item etat is  "+typebatiments.get(position).getEtat_type_batiments()," selected ");
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    Snackbar.make(spinner,"vous devez choisir un type de batiment",Snackbar.LENGTH_SHORT).show();
                }
            });

            if("batimentupdate".equals(Action)){
                // Selects the record's current type. For example, with type ids ["3","7"] and a
                // record id of "7", this selects position 1.
                spinner.setSelection(gettherightselection(batimentsRecords.getId_type_batiments()));
            }
            // After a resume the type the user had chosen stays selected.
            if(spinneritempositionselected != -1 && spinneritempositionselected < typebatiments.size()){
                spinner.setSelection(spinneritempositionselected);
            }

        }else{
            //error
            Snackbar.make(spinner,batimentResponse.getMessage(),Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void error(String message) {
        progressBar.setVisibility(View.GONE);
        Log.d("error"," "+message);
    }

    @Override
    public void completed() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void PostCompleteMessage(String message) {
        progressBar.setVisibility(View.GONE);
        Config.SendMessage(message,progressBar);
        finish();
    }

    @Override
    public void UpdateCompleteMessage(String message) {
        progressBar.setVisibility(View.GONE);
        Config.SendMessage(message,progressBar);
        finish();
    }

    @Override
    public void UpdateNoComplete(String message) {
        // Shows a dialog and leaves the screen open; unlike the other result callbacks, it does
        // not touch the progress bar.
        Config.showStandardDialog("Batiment Creation",message,this);
    }

    /**
     * Only the button and the name field are toggled; the spinner stays usable.
     */
    public void defineviewsEnabletatus(boolean fact){
        addbtn.setEnabled(fact);
        Batname.setEnabled(fact);
    }

    @Override
    protected void onResume() {
        super.onResume();
        batimentCreatePresenter.onResume();
        // Shows the progress bar and requests the types, then disables input; OnDataFound turns
        // input back on when the types arrive.
        progressBar.setVisibility(View.VISIBLE);
        batimentCreatePresenter.GetBatimentTypeListe();
        defineviewsEnabletatus(false);
    }

    @Override
    protected void onPause() {
        // The presenter is paused before the activity's own pause.
        batimentCreatePresenter.onPause();
        super.onPause();
    }
    /**
     * Calls the API directly, not through the presenter. It finishes only when the server code is
     * "0"; any other code, an answer without a body or a failure leaves the screen open.
     */
    public void postBatiment(BatimentPost batimentPost){
        Call<CommonResponse> batimentPostCall = apiService.CreateBatiment(batimentPost);
        batimentPostCall.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // An answer without a body, such as an HTTP error, only logs its status code.
                if(response.body() == null){
                    Log.d("error ", " " + response.code());
                    return;
                }
                Log.d("here is the postcall ", " " + response.body().getMessage());
                // Only code "0" shows the message and closes the screen; any other code does
                // nothing visible.
                if(response.body().getCode().equals("0")){
                    //created
                    SendMessage("Batiment enregistre");
                    finish();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                Log.d("error ", " " + t.getMessage());
            }
        });
    }
    /**
     * Unlike postBatiment, this finishes after any answer with a body, whatever its code, and shows
     * the server message. A failure or an answer without a body only logs.
     */
    public void updateBatiment(BatimentPost batimentPost){
        Call<CommonResponse> batimentPostCall = apiService.UpdateBatiment(batimentPost);
        batimentPostCall.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if(response.body() == null){
                    Log.d("err or ", " " + response.code());
                    return;
                }
                Log.d("everything went well man " , " json "+response.body().toString());
                Log.d("here is the updatecall ", " " + response.body().getMessage());
                    // The server message is shown, and the screen closes, whatever the code.
                    SendMessage(response.body().getMessage());
                    finish();
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                Log.d("err or ", " " + t.getMessage());
            }
        });
    }
    private void moveToCurrentLocation(GoogleMap googleMap, LatLng currentLocation) {
        // Jumps to zoom 15, starts a zoom-in, then animates back to zoom 15 over 2000 ms.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
        googleMap.animateCamera(CameraUpdateFactory.zoomIn());
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);
    }
    public void updateBatiment(){

    }
    public void GoTolocationZoom(double lat, double lng, float zoom) {
        LatLng Latlong = new LatLng(lat,lng);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(Latlong, zoom);
        // Moves the camera without animation. Each call adds a new marker and leaves the earlier
        // ones on the map, so googleMaps must already be set.
        googleMaps.moveCamera(cameraUpdate);
        googleMaps.addMarker(new MarkerOptions().position(Latlong));
    }

    /**
     * Linear search that returns the first position whose type id matches, or -1 when none matches
     * or the list is empty.
     */
    public int gettherightselection(String idtypebatiment) {
        int pos = -1;
        for (int i = 0; i < typebatiments.size(); i++) {
            if(typebatiments.get(i).getId_type_batiments().equals(idtypebatiment)){
                pos = i;
                break;
            }
        }
        return pos;
    }

    @Override
    public void onLocationPermissionGranted() {
        Log.d("Location status", "Location permission granted");
    }

    @Override
    public void onLocationPermissionDenied() {
        Log.d("Location status", "Location permission denied");
    }

    @Override
    public void onLocationReceived(Location location) {
        Log.d("Location status", "Location received");
        // This is the only place Latitude and Longitude are set. Once the map is ready it also moves
        // the map and drops a marker at zoom 16; before that, onMapReady centres on the stored fix.
        Longitude = location.getLongitude();
        Latitude =  location.getLatitude();
        // Before onMapReady, the fix is only stored; onMapReady then centres on it.
        if(googleMaps != null){
            GoTolocationZoom(Latitude,Longitude,16.0f);
        }
        Log.d("Location status", "Logitude " + Longitude+"Latitude" + Latitude);
    }

    @Override
    public void onLocationProviderEnabled() {
        Log.d("Location status", "Location provider enabled");
    }

    @Override
    public void onLocationProviderDisabled() {
        Log.d("Location status", "Location provider disabled");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this screen; other items go to the default
        // handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
