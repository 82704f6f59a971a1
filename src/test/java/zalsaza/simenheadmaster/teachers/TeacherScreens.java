package zalsaza.simenheadmaster.teachers;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** What a user does and sees on the teachers' screens. */
final class TeacherScreens {
    private TeacherScreens() {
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
}
