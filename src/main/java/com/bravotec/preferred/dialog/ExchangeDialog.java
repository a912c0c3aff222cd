/*
 * Shows a gold amount and the whole units it converts to at 10000 gold each, with the currency
 * sign. The exchange button is enabled only when at least one unit is available, and a tap passes
 * that count to the ExchangeFixListener. setGold must be called before onCreate to take effect,
 * and the listener must be set before the button is tapped.
 */
package com.bravotec.preferred.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.mvvm.utils.StringUtils;

public class ExchangeDialog extends Dialog {

    private Context context;
    private TextView tv_dialog_eh_gold, tv_dialog_eh_money, tv_dialog_exchange;
    private String gold;
    private ExchangeFixListener exchangeFixListener;
    private int moneynumber = 0;

    public ExchangeDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange);
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        tv_dialog_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the count computed once in initData. It is not recomputed if setGold is
                // called later.
                exchangeFixListener.fixListener(moneynumber);
            }
        });
    }

    private void initData() {
        tv_dialog_eh_gold.setText(StringUtils.isEmpty(gold) ? "0" : gold);
        // A gold string that is not a number makes Double.parseDouble throw NumberFormatException
        // during onCreate.
        double goldNumber = Double.parseDouble(StringUtils.isEmpty(gold) ? "0" : gold);
        // Example: "25000" gives 2.5, floored to 2, so the button shows as enabled. "9999" gives 0
        // and the button is disabled, so a tap never sends 0.
        moneynumber = (int) Math.floor(goldNumber / 10000);
        tv_dialog_eh_money.setText("￥" + moneynumber);
        if (moneynumber < 1) {
            tv_dialog_exchange.setEnabled(false);
            tv_dialog_exchange.setTextColor(Color.parseColor("#666666"));
        } else {
            tv_dialog_exchange.setEnabled(true);
            tv_dialog_exchange.setTextColor(Color.parseColor("#283593"));
        }
    }

    private void initView() {
        tv_dialog_eh_gold = findViewById(R.id.tv_dialog_eh_gold);
        tv_dialog_eh_money = findViewById(R.id.tv_dialog_eh_money);
        tv_dialog_exchange = findViewById(R.id.tv_dialog_exchange);
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setExchangeFixListener(ExchangeFixListener exchangeFixListener) {
        this.exchangeFixListener = exchangeFixListener;
    }

    public interface ExchangeFixListener {
        public void fixListener(int moneyNumber);
    }


}
