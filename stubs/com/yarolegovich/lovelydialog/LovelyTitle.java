/*
 * Part of the stand-in for the "lovely dialog" library: the coloured title band and button colours
 * shared by its dialogs.
 */
package com.yarolegovich.lovelydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

final class LovelyTitle {
    private LovelyTitle() {
    }

    static TextView make(Context context, CharSequence title, int colorRes) {
        TextView view = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(18);
        view.setText(title);
        if (colorRes != 0) {
            view.setBackgroundColor(context.getResources().getColor(colorRes));
            view.setTextColor(Color.WHITE);
        }
        return view;
    }

    static void colorButtons(Context context, AlertDialog dialog, int colorRes) {
        if (colorRes == 0) {
            return;
        }
        int color = context.getResources().getColor(colorRes);
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (button != null) {
                button.setTextColor(color);
            }
        }
    }
}
