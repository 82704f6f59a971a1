package zalsaza.simenheadmaster;

import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.robolectric.Robolectric;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.Scanner;

import zalsaza.simenheadmaster.activities.MainDrawerActivity;
import zalsaza.simenheadmaster.utils.Config;

import static org.robolectric.Shadows.shadowOf;

/** What a user does and sees on the screens, shared by the tests of every area. */
public final class Screens {
    private Screens() {
    }

    /** Chooses a drawer entry, which puts its screen in the content frame. */
    public static void go(MainDrawerActivity activity, int menuId) {
        NavigationView nav = (NavigationView) activity.findViewById(R.id.navigation_view);
        nav.getMenu().performIdentifierAction(menuId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawer activity showing the screen of this menu item. */
    public static MainDrawerActivity open(int menuId) {
        MainDrawerActivity activity = Robolectric.buildActivity(MainDrawerActivity.class).setup().get();
        go(activity, menuId);
        return activity;
    }

    /** Lays the window out on a tall screen, so that every row of a list is a child. */
    public static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 6000);
    }

    public static String texts(View view) {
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
    public static String rows(RecyclerView list) {
        if (list == null || list.getAdapter() == null) {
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
    public static View row(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text + " in\n" + rows(list));
    }

    /** A finger down and up on the row that shows this text. */
    public static void tap(RecyclerView list, String text) {
        View row = row(list, text);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The snackbar's text in the window that holds this view, or null. */
    public static String snackbar(View anyViewOfTheWindow) {
        TextView text = (TextView) anyViewOfTheWindow.getRootView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Opens the spinner's list and taps the entry with this label. The list leaves out the entry
     * the spinner shows, so that one is reached, as a user would, by picking another first.
     */
    public static void pick(MaterialSpinner spinner, String label) {
        if (!tapEntry(spinner, label)) {
            spinner.getListView().performItemClick(null, 0, 0);
            if (!tapEntry(spinner, label)) {
                throw new AssertionError("no entry " + label + " in " + spinner.getItems());
            }
        }
    }

    private static boolean tapEntry(MaterialSpinner spinner, String label) {
        spinner.expand();
        Adapter entries = spinner.getListView().getAdapter();
        for (int i = 0; i < entries.getCount(); i++) {
            if (label.equals(String.valueOf(entries.getItem(i)))) {
                spinner.getListView().performItemClick(null, i, i);
                return true;
            }
        }
        return false;
    }

    /** What the stand-in server answers at this address, read as the app would. */
    public static String server(String pathAndQuery) throws Exception {
        try (Reader in = new InputStreamReader(new URL(Config.BASE_URL + pathAndQuery).openStream(), "UTF-8")) {
            return new Scanner(in).useDelimiter("\\A").next();
        }
    }

    /** The stand-in server's answer at this address, as a JSON object. */
    public static JsonObject json(String pathAndQuery) throws Exception {
        return new JsonParser().parse(server(pathAndQuery)).getAsJsonObject();
    }
}
