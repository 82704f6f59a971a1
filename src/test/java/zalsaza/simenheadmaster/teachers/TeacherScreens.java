package zalsaza.simenheadmaster.teachers;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.Scanner;

import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.activities.MainDrawerActivity;
import zalsaza.simenheadmaster.utils.Config;

import static org.robolectric.Shadows.shadowOf;

/** What a user does and sees on the teachers' screens. */
final class TeacherScreens {
    private TeacherScreens() {
    }

    /** The drawer activity showing the screen of this menu item. */
    static MainDrawerActivity open(int menuId) {
        MainDrawerActivity activity = Robolectric.buildActivity(MainDrawerActivity.class).setup().get();
        NavigationView nav = (NavigationView) activity.findViewById(R.id.navigation_view);
        nav.getMenu().performIdentifierAction(menuId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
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

    /** A finger down and up on the row that shows this text. */
    static void tap(RecyclerView list, String text) {
        View row = row(list, text);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The snackbar's text under this view's window, or null. */
    static String snackbar(View anyView) {
        TextView text = (TextView) anyView.getRootView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The latest plain dialog, if it is showing and holds this view. */
    static Dialog dialogWith(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null ? dialog : null;
    }

    /** The text field of the latest alert dialog. */
    static EditText input() {
        return (EditText) first(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), EditText.class);
    }

    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Opens the spinner's list and taps the entry with this label. */
    static void pick(MaterialSpinner spinner, String label) {
        spinner.expand();
        Adapter entries = spinner.getListView().getAdapter();
        for (int i = 0; i < entries.getCount(); i++) {
            if (label.equals(String.valueOf(entries.getItem(i)))) {
                spinner.getListView().performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    /** What the stand-in server answers at this address, read as the app would. */
    static String server(String pathAndQuery) throws Exception {
        try (Reader in = new InputStreamReader(new URL(Config.BASE_URL + pathAndQuery).openStream(), "UTF-8")) {
            return new Scanner(in).useDelimiter("\\A").next();
        }
    }
}
