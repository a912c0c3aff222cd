/*
 * Shows a consent dialog that can't be cancelled and offers two links, to the user agreement and
 * the privacy policy. The body text is built in initEvent from plain parts and clickable spans,
 * and each link opens WebFragment inside ContainerActivity with a URL and a page title. Only the
 * confirm button saves the read flag "1" through LocalDataSourceImpl; cancel just dismisses.
 * onCreate finds the views before initData and initEvent use them.
 */
package com.bravotec.preferred.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.web.WebFragment;

public class TextDialog extends Dialog {
    private Context context;

    private TextView cont;
    private TextView title;
    private TextView tv_dialog_canl;
    private TextView tv_dialog_fix;


    public TextDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_text);
        // Together with setCancelable(false), this blocks the back key and outside taps, so the
        // dialog only closes through its two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        tv_dialog_canl.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {


            dismiss();
        }
    });

        tv_dialog_fix.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            // The read flag is saved only on confirm; cancelling stores nothing.
            LocalDataSourceImpl.getInstance().saveUserRead("1");
        }
    });
        // Body text is appended in five parts: this prefix, the agreement link, "和", the policy
        // link, and a closing sentence.
        String str = "请你务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在设置中查看、变更、删除个人信息并管理你的授权。\n" +
                             "你可以阅读";

        SpannableString userxieyi = new SpannableString("《用户协议》");

        // The span covers the whole title, brackets included, so tapping anywhere on it opens the
        // agreement page.
        userxieyi.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Intent intent = new Intent(context, ContainerActivity.class);
                intent.putExtra("fragment", WebFragment.class.getName());
                Bundle bundle = new Bundle();
                bundle.putString("url","https://h5.app.example/h5/#/pages/userdeal/userdeal");
                bundle.putString("name","用户协议");
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super keeps the default link look, such as the underline, and only the color is
                // replaced.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2179BC"));
            }

        }, 0, userxieyi.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        SpannableString hehe = new SpannableString("和");


        SpannableString yinsi = new SpannableString("《隐私政策》");

        // The range reuses userxieyi.length(); both bracketed titles are six characters long, so
        // it covers all of 《隐私政策》.
        yinsi.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Intent intent = new Intent(context, ContainerActivity.class);
                intent.putExtra("fragment", WebFragment.class.getName());
                Bundle bundle = new Bundle();
                bundle.putString("url","https://h5.app.example/h5/#/pages/privacydeal/privacydeal");
                bundle.putString("name","隐私政策");
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2179BC"));
            }

        }, 0, userxieyi.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString chenString = new SpannableString("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
        cont.append(str);
        cont.append(userxieyi);
        cont.append(hehe);
        cont.append(yinsi);
        cont.append(chenString);

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, and
        // neither link would open.
        cont.setMovementMethod(LinkMovementMethod.getInstance());



    }

    private void initData() {
        title.setText("用户协议和隐私政策");

    }

    private void initView() {
        title = findViewById(R.id.title);
        cont = findViewById(R.id.cont);
        tv_dialog_canl = findViewById(R.id.tv_dialog_canl);
        tv_dialog_fix = findViewById(R.id.tv_dialog_fix);
    }


}
