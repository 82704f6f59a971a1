/*
 * Stand-in for the "lovely dialog" library (not served here): a standard dialog built on Android's own
 * AlertDialog, showing a coloured title, the message and up to two buttons. Only the members the app calls.
 */
package com.yarolegovich.lovelydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class LovelyStandardDialog {
    private final Context context;
    private final AlertDialog.Builder builder;
    private int topColorRes;
    private int buttonsColorRes;
    private CharSequence title;

    public LovelyStandardDialog(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    public LovelyStandardDialog setTopColorRes(int colorRes) {
        topColorRes = colorRes;
        return this;
    }

    public LovelyStandardDialog setButtonsColorRes(int colorRes) {
        buttonsColorRes = colorRes;
        return this;
    }

    public LovelyStandardDialog setIcon(int iconRes) {
        builder.setIcon(iconRes);
        return this;
    }

    public LovelyStandardDialog setTitle(CharSequence text) {
        title = text;
        return this;
    }

    public LovelyStandardDialog setTitle(int textRes) {
        return setTitle(context.getString(textRes));
    }

    public LovelyStandardDialog setMessage(CharSequence text) {
        builder.setMessage(text);
        return this;
    }

    public LovelyStandardDialog setMessage(int textRes) {
        return setMessage(context.getString(textRes));
    }

    public LovelyStandardDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        builder.setPositiveButton(text, relay(listener));
        return this;
    }

    public LovelyStandardDialog setPositiveButton(int textRes, View.OnClickListener listener) {
        return setPositiveButton(context.getString(textRes), listener);
    }

    public LovelyStandardDialog setNegativeButton(int textRes, View.OnClickListener listener) {
        builder.setNegativeButton(context.getString(textRes), relay(listener));
        return this;
    }

    public AlertDialog show() {
        if (title != null) {
            builder.setCustomTitle(LovelyTitle.make(context, title, topColorRes));
        }
        AlertDialog dialog = builder.show();
        LovelyTitle.colorButtons(context, dialog, buttonsColorRes);
        return dialog;
    }

    private static DialogInterface.OnClickListener relay(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    // The listener receives the AlertDialog's own button for the pressed choice,
                    // whereas the library hands over the button view from its own dialog layout.
                    listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            }
        };
    }
}
