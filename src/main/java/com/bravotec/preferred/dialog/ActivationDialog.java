/*
 * Shows a one-button dialog whose tap opens ContainerActivity hosting WebFragment with
 * CurrencyUtils.jihuourl as its url, then closes the dialog. initView must run before initEvent,
 * because the click listener is attached to the button it looks up.
 */
package com.bravotec.preferred.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.web.WebFragment;
import com.bravotec.preferred.utils.CurrencyUtils;

public class ActivationDialog extends Dialog {

    private Context context;
    private Button bt_dialog_jh;

    public ActivationDialog(Context context) {
        super(context, R.style.MyDialog);
        // Kept so the click handler can start the activity from the caller's context.
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activation);
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        bt_dialog_jh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ContainerActivity.class);
                // The "fragment" extra names the fragment class to host. The "bundle" extra
                // carries its url and an empty name.
                intent.putExtra("fragment", WebFragment.class.getName());
                Bundle bundle = new Bundle();
                bundle.putString("url", CurrencyUtils.jihuourl);
                bundle.putString("name", "");
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
                dismiss();
            }
        });
    }

    private void initData() {

    }

    private void initView() {
        bt_dialog_jh = findViewById(R.id.bt_dialog_jh);
    }


}
