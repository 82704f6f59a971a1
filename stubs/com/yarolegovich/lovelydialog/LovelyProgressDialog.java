/*
 * Stand-in for the "lovely dialog" library's progress dialog (not served here): an Android AlertDialog
 * holding a spinning ProgressBar under the title and message. Only the members the app calls.
 */
package com.yarolegovich.lovelydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

public class LovelyProgressDialog {
    private final AlertDialog.Builder builder;
    private AlertDialog dialog;

    public LovelyProgressDialog(Context context) {
        builder = new AlertDialog.Builder(context).setView(new ProgressBar(context));
    }

    public LovelyProgressDialog setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public LovelyProgressDialog setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public LovelyProgressDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public AlertDialog show() {
        dialog = builder.show();
        return dialog;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
