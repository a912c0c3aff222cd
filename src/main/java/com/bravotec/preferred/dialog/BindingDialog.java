/*
 * Form dialog with name and number fields, prefilled from setAliPay, that hands the typed values
 * to a BindListener on confirm; cancel only dismisses. onCreate reads name and pay once, so
 * setAliPay has no effect on the fields after that. The confirm click calls bindListener with no
 * null check, so setBindListener must come before a user can tap it.
 */
package com.bravotec.preferred.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bravotec.preferred.R;
import com.bravotec.preferred.mvvm.utils.StringUtils;

public class BindingDialog extends Dialog {

    private Context context;
    private Button btn_cancel, btn_notic;
    private EditText ed_dialog_bind_number, ed_dialog_bind_name;
    private BindListener bindListener;
    private String name, pay;

    public BindingDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_binding);
        // A tap outside does not close the form, so typed input is not lost by accident.
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_notic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after confirming. Arguments go name first, then number,
                // matching fixListener(name, zfb).
                bindListener.fixListener(ed_dialog_bind_name.getText().toString(), ed_dialog_bind_number.getText().toString());
            }
        });
    }

    private void initData() {
        // A value that StringUtils.isEmpty treats as empty leaves the field as the layout defines
        // it.
        if (!StringUtils.isEmpty(name)) {
            ed_dialog_bind_name.setText(name);
        }
        if (!StringUtils.isEmpty(pay)) {
            ed_dialog_bind_number.setText(pay);
        }
    }

    private void initView() {
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_notic = findViewById(R.id.btn_notic);
        ed_dialog_bind_number = findViewById(R.id.ed_dialog_bind_number);
        ed_dialog_bind_name = findViewById(R.id.ed_dialog_bind_name);
    }


    public void setAliPay(String name, String pay) {
        this.name = name;
        this.pay = pay;
    }

    public void setBindListener(BindListener bindListener) {
        this.bindListener = bindListener;
    }

    public interface BindListener {
        public void fixListener(String name, String zfb);
    }


}
