/*
 * A modal text dialog that by default closes itself two seconds after it is first created and then
 * notifies an optional listener. getNoDismiss(1) turns that timer off and returns the dialog, so a
 * show call can be chained onto it. setEventListener can be called any time before the timer
 * fires, because the listener field is read only after the sleep ends.
 */
package com.bravotec.preferred.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.bravotec.preferred.R;

public class WaitDialog extends Dialog {

    private final Context context;

    public WaitDialog(Context context, String text) {
        super(context, R.style.MyDialog);
        this.context = context;
        str = text;
    }

    /**
     * This dialog's own text, as given to its constructor.
     */
    private String str = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wait_ok);
        // Touching outside does not close it, but the back key still can, since cancelable stays
        // at its default.
        setCanceledOnTouchOutside(false);

        initView();
        initData();
        initEvent();

    }

    private void initEvent() {

    }

    private void initData() {

        // A null text from the constructor leaves the view empty.
        tv_text.setText(str);
        // Unless getNoDismiss(1) ran before the first show, a background thread closes the dialog
        // after 2000 ms. It then calls the listener on the UI thread.
        if (isnodismiss != 1) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                        WaitDialog.this.dismiss();
                        if (eventListener != null) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    eventListener.eventmonitor();
                                }
                            });
                        }
                    } catch (InterruptedException e) {
                        // This runs only when the sleep is interrupted; the dialog then stays open
                        // and the listener is never called.
                        e.printStackTrace();
                    }

                }
            }).start();


        }


    }

    private TextView tv_text;
    /**
     * Only the value 1 disables the timer; 0 and any other number keep it running.
     */
    private int isnodismiss = 0;

    private void initView() {
        tv_text = findViewById(R.id.tv_text);
    }

    public Dialog getNoDismiss(int noDismiss) {
        isnodismiss = noDismiss;
        return this;

    }

    private EventListener eventListener;

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public interface EventListener {
        public void eventmonitor();
    }
}
