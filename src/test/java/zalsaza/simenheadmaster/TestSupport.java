package zalsaza.simenheadmaster;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.ApiStubServer;
import zalsaza.simenheadmaster.api.apimodels.login.get.ApiLogin;
import zalsaza.simenheadmaster.utils.Config;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: the stand-in server, a signed-in head, and waiting on the main looper. */
public final class TestSupport {
    public static final String HEAD_IEN = "HEAD001";

    private TestSupport() {
    }

    /** Clicks re-enabled, and a fresh server on a free port of 127.0.0.1, loaded from the seed; the app is pointed at it. */
    public static ApiStubServer startServer() {
        // ButterKnife blocks clicks until its main-looper post runs; a test that ended before it
        // would leave every later test's buttons dead.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ApiStubServer server = ApiStubServer.start(0);
        Config.BASE_URL = server.baseUrl();
        return server;
    }

    /** Saves the seeded head's data as the sign-in does, read from the server. */
    public static ApiLogin signIn(Context context) throws Exception {
        ApiLogin login;
        try (InputStreamReader in = new InputStreamReader(
                new URL(Config.BASE_URL + "loginData_infos_etab.php?ien=" + HEAD_IEN).openStream(), "UTF-8")) {
            login = new Gson().fromJson(in, ApiLogin.class);
        }
        Config.SetUserData(context, login.getIen(), login.getNomcomplet(), login.getCode_str(), login.getCode_cycle(),
                login.getLibelle(), login.getLibelle_cycle(), login.getStatut_etablissement());
        return login;
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            Thread.sleep(20);
        }
    }
}
