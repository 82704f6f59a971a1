package zalsaza.simenheadmaster.buildings;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStreamReader;
import java.net.URL;

import zalsaza.simenheadmaster.utils.Config;

import static org.robolectric.Shadows.shadowOf;

/** What a user does and sees on the buildings' and rooms' screens. */
final class BuildingScreens {
    private BuildingScreens() {
    }

    /** Lays the window out on a tall screen, so that every row of a list is a child. */
    static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 6000);
    }

    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The texts of every row, one row a line. */
    static String rows(RecyclerView list) {
        if (list.getAdapter() == null) {
            return "";
        }
        layout(list);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            all.append(texts(list.findViewHolderForAdapterPosition(i).itemView).replace('\n', ' ')).append('\n');
        }
        return all.toString();
    }

    /** The row that shows this text. */
    static View row(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text + " in\n" + rows(list));
    }

    static String snackbar(Activity activity) {
        TextView text = (TextView) activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Presses the confirm dialog's positive button. */
    static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** The user has allowed location, which the drawer asks for at start. */
    static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The device's GPS reports this position. */
    static void giveFix(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
    }

    /** How many records the stand-in server lists under this key at this address. */
    static int countOnServer(String pathAndQuery, String key) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(Config.BASE_URL + pathAndQuery).openStream(), "UTF-8")) {
            JsonObject answer = new JsonParser().parse(in).getAsJsonObject();
            return answer.getAsJsonArray(key).size();
        }
    }
}
