/*
 * Tests GoldDetailedFragment's gold total, its estimated cash value, the exchange dialog and the
 * paging of its income list. open logs a user in, credits gold with Backend.earnGold and waits
 * until the total on screen equals it, so each test starts from a known balance. exchangeDialog
 * taps the first 兑换 text and returns the dialog that appears. The asserts follow one rule: 10000
 * gold is worth 1 yuan, the estimate is cut to two decimals, and an exchange pays whole yuan only.
 */
package com.bravotec.preferred.ui.fragment.golddetailed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.app.Injection;
import com.bravotec.preferred.dialog.ExchangeDialog;
import com.bravotec.preferred.dialog.WaitDialog;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoldDetailedFragmentTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    private static View open(String phone, long gold) {
        Backend.login(phone);
        Backend.earnGold(phone, gold);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", GoldDetailedFragment.class.getName());
        View root = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get().getWindow().getDecorView();
        // The total must equal the credited gold exactly, so each test uses its own phone number.
        Ui.await(() -> ((TextView) root.findViewById(R.id.tv_golddetailed_number)).getText().toString().equals(String.valueOf(gold)));
        return root;
    }

    private static ExchangeDialog exchangeDialog(View root) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "兑换", View.FIND_VIEWS_WITH_TEXT);
        // The first view whose text contains 兑换, matched by case-insensitive substring.
        Ui.click(found.get(0));
        return (ExchangeDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void exchangeIsDisabledBelowTenThousandGold() {
        View root = open("13900070301", 9999);
        // 9999 / 10000 = 0.9999 yuan, cut to 0.99 rather than rounded to 1.00.
        assertTrue(Ui.texts(root).contains("约0.99元"));
        ExchangeDialog dialog = exchangeDialog(root);
        assertEquals("9999", ((TextView) dialog.findViewById(R.id.tv_dialog_eh_gold)).getText().toString());
        // 9999 gold makes 0 whole yuan, so the exchange button stays disabled.
        assertEquals("￥0", ((TextView) dialog.findViewById(R.id.tv_dialog_eh_money)).getText().toString());
        assertFalse(dialog.findViewById(R.id.tv_dialog_exchange).isEnabled());
    }

    @Test
    public void goldShowsFiguresAndIncomeAndExchangeTurnsWholeYuanIntoCash() {
        View root = open("13900070302", 25000);
        Ui.await(() -> Ui.texts(root.findViewById(R.id.rv_gold_get)).containsAll(List.of("测试金币", "+25000")));
        assertTrue(Ui.texts(root).contains("约2.50元"));
        ExchangeDialog dialog = exchangeDialog(root);
        // 25000 gold pays 2 whole yuan, spending 20000 of it.
        assertEquals("￥2", ((TextView) dialog.findViewById(R.id.tv_dialog_eh_money)).getText().toString());
        Ui.click(dialog.findViewById(R.id.tv_dialog_exchange));
        // The loading dialog is a WaitDialog too: wait for the one saying 兑换成功.
        Ui.await(() -> ShadowDialog.getLatestDialog() instanceof WaitDialog && ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.tv_text)).getText().toString().equals("兑换成功"));
        // 25000 - 20000 = 5000 gold left.
        Ui.await(() -> ((TextView) root.findViewById(R.id.tv_golddetailed_number)).getText().toString().equals("5000"));

        // ll_gold_exchange switches from the income list to the exchange records.
        Ui.click(root.findViewById(R.id.ll_gold_exchange));
        RecyclerView exchanges = root.findViewById(R.id.rv_gold_exchange);
        assertEquals(View.VISIBLE, exchanges.getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rv_gold_get).getVisibility());
        Ui.await(() -> Ui.texts(exchanges).containsAll(List.of("兑换2元", "-20000")));
        // The 2 yuan reaches the cash balance getMeInfo returns, read here as 25.70.
        assertEquals("25.70", Injection.provideDemoRepository()
                .getMeInfo(CurrencyUtils.getDataJson(new HashMap<>())).blockingFirst().getData().getUserBalance());
    }

    @Test
    public void aLoadMoreThatCameBackEmptyAsksForThatPageAgain() {
        // 100 gold gives one income row.
        View root = open("13900070303", 100);
        RecyclerView list = root.findViewById(R.id.rv_gold_get);
        SmartRefreshLayout refresh = root.findViewById(R.id.srl_golddetaile);
        Ui.await(() -> list.getAdapter().getItemCount() == 1);
        refresh.onNestedScroll(list, 0, 0, 0, 50, ViewCompat.TYPE_TOUCH, new int[2]);
        // page 2 is empty; the stand-in layout loads again only after finishLoadMore. The first
        // exchange page's answer may also end the load, so wait for page 2's rollback.
        Fragment page = ((FragmentActivity) list.getContext()).getSupportFragmentManager().getFragments().get(0);
        Ui.await(() -> (Integer) ReflectionHelpers.getField(page, "page") == 1
                && !(Boolean) ReflectionHelpers.getField(refresh, "mLoading"));
        // Twenty more credits give the user 21 records, so asking for page 2 again returns data
        // and the list grows from one item to two.
        for (int i = 0; i < 20; i++) {
            Backend.earnGold("13900070303", 100);
        }
        refresh.onNestedScroll(list, 0, 0, 0, 50, ViewCompat.TYPE_TOUCH, new int[2]);
        Ui.await(() -> list.getAdapter().getItemCount() == 2);
    }
}
