/*
 * Static helpers shared by screens: dp and pixel conversion, a location permission request,
 * dialogs and snackbars, date formatting, an email intent, a spinner lookup, and storage of the
 * signed-in user's profile. SetUserData writes all profile fields together into the private
 * preferences file named by SHARED_PREF_NAME, under keys from ActualUserData. Each GetUser getter
 * reopens that file and reads one key, falling back to "-1" when the key is absent. GetUserData
 * calls those getters in turn to rebuild an ApiLogin, so the profile must be saved before it reads
 * anything meaningful.
 */
package zalsaza.simenheadmaster.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.api.apimodels.login.get.ApiLogin;

public class Config {
    /**
     * Public and not final, so reassigning it makes every helper here read and write a different
     * preferences file.
     */
    public static String SHARED_PREF_NAME = "headmaster";
    /**
     * Key for an int flag that IsFirstTime reads.
     */
    private static final String FIRSTTIME = "firstime";

    public static String BASE_URL = "https://api.school-portal.example/";
    public static int Adrange = 8;

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The float cast keeps the ratio fractional: at 240 dpi, 240/160 gives 1.5 rather than the
        // integer 1, so 10dp becomes 15px.
        return dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Inverse of convertDpToPixel: at 320 dpi the ratio is 2.0, so 16px becomes 8dp.
        return px / (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    public static void checkPermission(Context ctx) {
        // A request is made only when both fine and coarse location are denied; if coarse alone is
        // granted, nothing is asked. The cast means ctx must be an Activity, and 123 is the
        // request code its onRequestPermissionsResult receives.
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Requeter le user à avoir les permissions
            ActivityCompat.requestPermissions((Activity) ctx, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            }, 123);
        }
    }

    /**
     * The Ok button has a null listener, so it only closes the dialog.
     */
    public static void ShowMessage(String Title, String Message, Context context) {
        new LovelyStandardDialog(context)
                .setTopColorRes(R.color.indigo)
                .setButtonsColorRes(R.color.normalblue)
                .setIcon(R.drawable.delete)
                .setTitle(Title)
                .setMessage(Message)
                .setPositiveButton("Ok", null)
                .show();
    }

    /**
     * Both buttons have null listeners, so neither choice runs any code beyond closing the dialog.
     */
    public static void showStandardDialog(String Title, String Message, Context context) {
        new LovelyStandardDialog(context)
                .setTopColorRes(R.color.indigo)
                .setButtonsColorRes(R.color.darkDeepOrange)
                .setIcon(R.drawable.delete)
                .setTitle(Title)
                .setMessage(Message)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.no, null)
                .show();
    }

    public static void SendMessage(String message, View view) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Returns 0 while the key has never been written.
     */
    public static int IsFirstTime(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return pref.getInt(FIRSTTIME, 0);
    }

    /**
     * The arguments are not in key order: name is saved under nomcomplet, and the rest under their
     * matching keys. commit writes synchronously on the calling thread, so the getters below see
     * the new values as soon as it returns.
     */
    public static void SetUserData(Context context, String ien, String name, String code_str, String code_cycle, String libelle, String libelle_cycle, String statut_etablissement) {

        SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(ActualUserData.code_cycle, code_cycle);
        edit.putString(ActualUserData.code_str, code_str);
        edit.putString(ActualUserData.nomcomplet, name);
        edit.putString(ActualUserData.ien, ien);
        edit.putString(ActualUserData.libelle, libelle);
        edit.putString(ActualUserData.libelle_cycle, libelle_cycle);
        edit.putString(ActualUserData.statut_etablissement, statut_etablissement);
        edit.commit();
    }

    /**
     * All seven fields are read, but only code_cycle and code_str appear in the result, each
     * followed by a dash: cycle "2" and str "45" give "2-45-", and an empty store gives "-1--1-".
     */
    public static String GetUserDatatoString(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        String code_cycle = pref.getString(ActualUserData.code_cycle, "-1");
        String code_str = pref.getString(ActualUserData.code_str, "-1");
        String nomcomplet = pref.getString(ActualUserData.nomcomplet, "-1");
        String ien = pref.getString(ActualUserData.ien, "-1");
        String libelle = pref.getString(ActualUserData.libelle, "-1");
        String libelle_cycle = pref.getString(ActualUserData.libelle_cycle, "-1");
        String statut_etablissement = pref.getString(ActualUserData.statut_etablissement, "-1");

        return code_cycle + "-" + code_str +"-";
    }
    /**
     * Any field that was never saved comes back as "-1" in the returned model.
     */
    public static ApiLogin GetUserData(Context context) {
        ApiLogin usermodel=new ApiLogin();
        usermodel.setCode_str(GetUserCode_Str(context));
        usermodel.setCode_cycle(GetUserCode_Cycle(context));
        usermodel.setIen(GetUserIEN(context));
        usermodel.setLibelle(GetUserEtablissementLibelle(context));
        usermodel.setLibelle_cycle(GetUserLibelleCodeCycle(context));
        usermodel.setNomcomplet(GetUserName(context));
        usermodel.setStatut_etablissement(GetUserStatutEtablissement(context));
        return usermodel;
    }

    /**
     * Opens the same private file that every other helper here uses.
     */
    public static SharedPreferences GetPref(Context context) {
        return context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String GetUserCode_Cycle(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return pref.getString(ActualUserData.code_cycle, "-1");
    }

    public static String GetUserCode_Str(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return pref.getString(ActualUserData.code_str, "-1");
    }

    public static String GetUserName(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return pref.getString(ActualUserData.nomcomplet, "-1");
    }

    public static String GetUserIEN(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return pref.getString(ActualUserData.ien, "-1");
    }

    public static String GetUserEtablissementLibelle(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return pref.getString(ActualUserData.libelle, "-1");
    }

    public static String GetUserLibelleCodeCycle(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return pref.getString(ActualUserData.libelle_cycle, "-1");
    }

    public static String GetUserStatutEtablissement(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return pref.getString(ActualUserData.statut_etablissement, "-1");
    }

    public static String GetCurrentDate(){
        Calendar c = Calendar.getInstance();
        // Formats the current moment in the device's default time zone as year-month-day with
        // zero-padded month and day.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(c.getTime());
    }
    public static String GetCurrentDate(String basedate){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // The deprecated Date(String) constructor parses basedate and throws
        // IllegalArgumentException if the text cannot be parsed; the result uses the same
        // year-month-day pattern.
        return df.format(new Date(basedate));
    }

    public static void ComposeEmail(Context contexts, String[] addresses, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // When no installed app handles mailto, the method returns without starting anything or
        // reporting it.
        if (intent.resolveActivity(contexts.getPackageManager()) != null) {
            contexts.startActivity(intent);
        }
    }

    /**
     * Returns the index of the first element equal to ref. It also returns 0 when nothing matches
     * or the list is empty, so a 0 result cannot tell a match at the first position from no match.
     * For example, ref "B" in [A, B, B] gives 1. A null element in data throws
     * NullPointerException when equals is called on it.
     */
    public static int GetTheRightPostInSpinner(String ref, ArrayList<String> data){
        int posi=0;
        for (int i = 0; i <data.size() ; i++) {
            if(data.get(i).equals(ref)){
                Log.d("posi found "," => "+i+" size is "+data.size());
                posi=i;
                break;
            }
        }
        return posi;
    }
}
