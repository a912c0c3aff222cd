/*
 * A modal message box with a title, a body text and one confirm button that closes it. Call
 * setTitle(String) and setCont before the first show, because onCreate copies both texts into the
 * views only once; later calls change nothing on screen.
 */
package com.bravotec.preferred.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bravotec.preferred.R;

public class TipsDialog extends Dialog {

    private final Context context;

    public TipsDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        setCanceledOnTouchOutside(false);

        // initData and initEvent use the views that initView looks up, so initView must run first
        // or they would hit null views.
        initView();
        initData();
        initEvent();

    }

    private void initEvent() {
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initData() {
        title.setText(titletext);
        cont.setText(conttext);
    }

    private Button bt_confirm;

    private void initView() {
        title = findViewById(R.id.title);
        cont = findViewById(R.id.cont);
        bt_confirm = findViewById(R.id.bt_confirm);

    }

    /**
     * This overloads Dialog.setTitle(CharSequence), and a String argument binds here, so it only
     * stores text for the layout's title view and sets no window title.
     */
    public void setTitle(String str) {
        titletext = str;
    }

    public void setCont(String str) {
        conttext = str;
    }

    private TextView title;
    private TextView cont;
    private String titletext;
    private String conttext;



}
