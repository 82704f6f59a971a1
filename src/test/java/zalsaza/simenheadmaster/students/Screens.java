package zalsaza.simenheadmaster.students;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;

import zalsaza.simenheadmaster.TestSupport;

import static org.robolectric.Shadows.shadowOf;
import static zalsaza.simenheadmaster.Screens.json;
import static zalsaza.simenheadmaster.Screens.snackbar;

/** What a user does and sees on the screens of teaching classes and students. */
final class Screens {
    private Screens() {
    }

    /**
     * Waits, letting the app's time run, until the window that holds this view shows this snackbar
     * (an earlier one leaves first).
     */
    static void waitForSnackbar(final View anyViewOfTheWindow, final String text) throws Exception {
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return text.equals(snackbar(anyViewOfTheWindow));
        });
    }

    /** The record that the stand-in server lists under key at this address, whose field has this value. */
    static JsonObject onServer(String pathAndQuery, String key, String field, String value) throws Exception {
        for (JsonElement e : json(pathAndQuery).getAsJsonArray(key)) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
