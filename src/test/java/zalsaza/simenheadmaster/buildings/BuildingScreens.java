package zalsaza.simenheadmaster.buildings;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;
import static zalsaza.simenheadmaster.Screens.json;

/** What a user does and sees on the buildings' and rooms' screens. */
final class BuildingScreens {
    private BuildingScreens() {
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
        return json(pathAndQuery).getAsJsonArray(key).size();
    }
}
