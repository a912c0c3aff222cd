// Stand-in for the Kongzue dialog library: a message dialog built on android.app.AlertDialog; its buttons call
// the listeners, and a listener returning false (or no listener) dismisses it.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

public class MessageDialog extends BaseDialog {

    private AppCompatActivity activity;
    private String title;
    private String message;
    private String okText = "确定";
    private String cancelText;
    private boolean cancelable = true;
    private OnDialogButtonClickListener okListener;
    private OnDialogButtonClickListener cancelListener;

    public static MessageDialog build(AppCompatActivity activity) {
        MessageDialog messageDialog = new MessageDialog();
        messageDialog.activity = activity;
        return messageDialog;
    }

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String okText, String cancelText) {
        MessageDialog messageDialog = build(activity);
        messageDialog.title = title;
        messageDialog.message = message;
        messageDialog.okText = okText;
        messageDialog.cancelText = cancelText;
        messageDialog.show();
        return messageDialog;
    }

    /**
     * The style is ignored here, and every dialog is a plain AlertDialog, unlike the library,
     * which draws the chosen style.
     */
    public MessageDialog setStyle(DialogSettings.STYLE style) {
        return this;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    public MessageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageDialog setOkButton(String okText, OnDialogButtonClickListener listener) {
        this.okText = okText;
        this.okListener = listener;
        return this;
    }

    public MessageDialog setOkButton(OnDialogButtonClickListener listener) {
        this.okListener = listener;
        return this;
    }

    public MessageDialog setCancelButton(OnDialogButtonClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable);
        if (okText != null) {
            builder.setPositiveButton(okText, null);
        }
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, null);
        }
        final AlertDialog alertDialog = builder.create();
        dialog = alertDialog;
        alertDialog.show();
        // The buttons' own handlers always dismiss; these take over so a listener returning true keeps it open.
        if (okText != null) {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClick(okListener, v);
                }
            });
        }
        if (cancelText != null) {
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClick(cancelListener, v);
                }
            });
        }
    }

    private void onButtonClick(OnDialogButtonClickListener listener, View v) {
        if (listener == null || !listener.onClick(this, v)) {
            doDismiss();
        }
    }
}
