/*
 * Shows the text held in cont, with one button that opens a search list using that text as the
 * query. setCont must be called before the dialog is first shown, because onCreate reads cont in
 * initData.
 */
package com.bravotec.preferred.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.searchlist.SearchListFragment;

public class TaoBaoPasswordNoDialog extends Dialog {
    private Context context;
    private String cont;
    private TextView tv_dialog_tkl_cont;
    private Button bt_dialog_tkl_search;

    public TaoBaoPasswordNoDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_taobao_no_password);
        // Tapping outside dismisses the dialog without starting a search.
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        bt_dialog_tkl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(context, ContainerActivity.class);
                intent.putExtra("fragment", SearchListFragment.class.getName());
                Bundle bundle = new Bundle();
                // cont is passed as stored, even when null, while the label below shows an empty
                // string for it.
                bundle.putString("name",cont);
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
                dismiss();
            }
        });
    }

    private void initData() {
        tv_dialog_tkl_cont.setText(StringUtils.isEmpty(cont)?"":cont);
    }

    private void initView() {
        tv_dialog_tkl_cont = findViewById(R.id.tv_dialog_tkl_cont);
        bt_dialog_tkl_search = findViewById(R.id.bt_dialog_tkl_search);

    }

    public void setCont(String cont) {
        this.cont = cont;
    }
}
