/*
 * Stand-in for the "lovely dialog" library's text input dialog (not served here): an Android AlertDialog
 * with one EditText. Confirming text that the filter rejects keeps the dialog open and shows the filter's
 * message on the field. Only the members the app calls.
 */
package com.yarolegovich.lovelydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;

public class LovelyTextInputDialog {
    public interface TextFilter {
        boolean check(String text);
    }

    public interface OnTextInputConfirmListener {
        void onTextInputConfirmed(String text);
    }

    private final Context context;
    private final EditText input;
    private int topColorRes;
    private CharSequence title;
    private String errorMessage;
    private TextFilter filter;
    private CharSequence confirmText;
    private OnTextInputConfirmListener confirmListener;

    public LovelyTextInputDialog(Context context, int themeRes) {
        this.context = context;
        this.input = new EditText(new ContextThemeWrapper(context, themeRes));
    }

    public LovelyTextInputDialog setTopColorRes(int colorRes) {
        topColorRes = colorRes;
        return this;
    }

    public LovelyTextInputDialog setTitle(CharSequence text) {
        title = text;
        return this;
    }

    public LovelyTextInputDialog setInputFilter(String errorMessage, TextFilter filter) {
        this.errorMessage = errorMessage;
        this.filter = filter;
        return this;
    }

    public LovelyTextInputDialog setConfirmButton(int textRes, OnTextInputConfirmListener listener) {
        confirmText = context.getString(textRes);
        confirmListener = listener;
        return this;
    }

    public AlertDialog show() {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setCustomTitle(LovelyTitle.make(context, title, topColorRes))
                .setView(input)
                .setPositiveButton(confirmText, null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (filter != null && !filter.check(text)) {
                    // Here a rejected entry puts the filter's message on the field itself through
                    // EditText.setError, while the library shows that message in a separate error
                    // line under the field.
                    input.setError(errorMessage);
                    return;
                }
                dialog.dismiss();
                if (confirmListener != null) {
                    confirmListener.onTextInputConfirmed(text);
                }
            }
        });
        return dialog;
    }
}
