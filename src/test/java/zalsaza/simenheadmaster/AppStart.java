/*
 * Runs under Robolectric with native graphics, so the saved screens are real rendered pixels. The
 * stub server comes from TestSupport, and the finally block stops it on every path, including the
 * early returns.
 */
package zalsaza.simenheadmaster;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.ApiStubServer;
import zalsaza.simenheadmaster.activities.LoginActivity;
import zalsaza.simenheadmaster.activities.MainDrawerActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, run by the README's command (the default test run skips it): the stand-in server on
 * 127.0.0.1, then LoginActivity as Android launches it, its screen saved to target/login.png. With
 * -Dien=... it types the IEN, presses the button and saves the screen that opens to target/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiStubServer server = TestSupport.startServer();
        try {
            final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            save(login, "login.png");
            String ien = System.getProperty("ien");
            // With no ien property the run stops after the login screenshot.
            if (ien == null || ien.isEmpty()) {
                return;
            }
            ((TextView) login.findViewById(R.id.login)).setText(ien);
            login.findViewById(R.id.loginbtn).performClick();
            // Waits for either result of the press: a started activity, or a snackbar in the login
            // window. peek leaves the intent queued for the next line.
            TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                    || login.findViewById(android.support.design.R.id.snackbar_text) != null);
            Intent next = shadowOf(login).getNextStartedActivity();
            // No started activity means the wait ended on the snackbar, so main.png shows the
            // login screen with its message.
            if (next == null) {
                save(login, "main.png");
                return;
            }
            // Robolectric only records started intents, so the recorded intent is used to build
            // the next activity here.
            Activity main = Robolectric.buildActivity(MainDrawerActivity.class, next).setup().get();
            Thread.sleep(500);
            // After a fixed half-second pause, waitFor with an always-true condition idles the
            // main looper exactly once, so posted results reach the views before the capture.
            TestSupport.waitFor(() -> true);
            save(main, "main.png");
        } finally {
            server.stop();
        }
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measured and laid out at exactly 720x1280 so the window has a size before drawing; the
        // bitmap has the same size, so nothing is cropped.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path: the file goes into target under the working directory, which must
        // already exist.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + file.getAbsolutePath());
    }
}
