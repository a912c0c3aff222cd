/*
 * Checks BalanceFragment in ContainerActivity against the backend. It covers a new user's summary
 * figures, three signed balance rows, the rules dialog and the links to WithdrawalFragment and
 * RebateFragment. It also checks that a refresh ends even when the summary fails and that the view
 * model's LiveData drop their observers when the activity is destroyed. Paging is checked too: a
 * "balance" event on RxBus reloads page one after page two was appended. exchange adds rows by
 * crediting gold on the backend and calling the repository's gold exchange directly.
 */
package com.bravotec.preferred.ui.fragment.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.app.Injection;
import com.bravotec.preferred.dialog.TipsDialog;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.rebate.RebateFragment;
import com.bravotec.preferred.ui.fragment.withdrawal.WithdrawalFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BalanceFragmentTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    /** The TextView showing exactly this text (the last one in document order). */
    static TextView find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !((TextView) v).getText().toString().equals(text));
        // The last match is taken because a text can appear more than once, as 23.70 does; with no
        // match, get throws.
        return (TextView) found.get(found.size() - 1);
    }

    @Test
    public void balanceShowsFiguresSignedRowsRulesAndOpensWithdrawalAndRebates() {
        Backend.login("13900070101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", BalanceFragment.class.getName());
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.rv_balance);
        // A new user has three rows; the wait also requires a summary figure, since the list and
        // the summary load separately.
        Ui.await(() -> list.getAdapter().getItemCount() == 3 && Ui.texts(root).contains("8.90"));

        List<String> texts = Ui.texts(root);
        // The same amount appears twice among the summary figures.
        assertEquals(2, texts.stream().filter("23.70"::equals).count());
        assertTrue(texts.toString(), texts.containsAll(List.of("+3.20", "+12.00", "+8.50", "返利入账-降噪蓝牙耳机")));
        TextView amount = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_balance_number);
        // The row amount is drawn in the colour #FB444E.
        assertEquals(Color.parseColor("#FB444E"), amount.getCurrentTextColor());

        // The label and the rules word share one TextView, so the exact match needs the whole text
        // with its two spaces.
        Ui.click(find(root, "可提现余额(元)  规则"));
        TipsDialog tips = (TipsDialog) ShadowDialog.getLatestDialog();
        assertEquals("规则", ((TextView) tips.findViewById(R.id.title)).getText().toString());
        tips.dismiss();

        Ui.click(find(root, "提现"));
        assertEquals(WithdrawalFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getStringExtra("fragment"));
        // The figure's parent is the clickable block that opens the rebates.
        Ui.click((View) find(root, "8.90").getParent());
        assertEquals(RebateFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getStringExtra("fragment"));
    }

    private static ActivityController<ContainerActivity> balance() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", BalanceFragment.class.getName());
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup();
    }

    @Test
    public void aFailedSummaryStillEndsTheRefreshAndTheObserversGoWithTheView() {
        // No user is logged in here, and the refresh is still expected to finish.
        ActivityController<ContainerActivity> controller = balance();
        SmartRefreshLayout refresh = controller.get().findViewById(R.id.srl_balance);
        refresh.autoRefresh();
        Ui.await(() -> !refresh.isRefreshing());

        // The same fragment and factory return the view model instance the fragment already uses,
        // not a new one.
        BalanceViewModel model = ViewModelProviders.of(controller.get().getSupportFragmentManager().findFragmentById(R.id.frameLayout),
                AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication())).get(BalanceViewModel.class);
        controller.destroy();
        // Each of the three LiveData must have lost every observer once the view is gone.
        assertFalse(model.balancelist.hasObservers() || model.sxcall.hasObservers() || model.tipscall.hasObservers());
    }

    /** Turns 10000 gold into one yuan: one more balance row (3 come with a new user). */
    private static void exchange(String phone) {
        Backend.earnGold(phone, 10000);
        // blockingFirst waits for the exchange to finish, so the new row exists before the page
        // loads.
        Injection.provideDemoRepository().goldExchange(CurrencyUtils.getDataJson(new HashMap<>())).blockingFirst();
    }

    @Test
    public void aBalanceEventAfterTheSecondPageReplacesTheRowsWithPageOne() {
        Backend.login("13900070102");
        // 3 starting rows plus 8 exchanges give 11, so page one shows 10 of them.
        for (int i = 0; i < 8; i++) {
            exchange("13900070102");
        }
        View root = balance().get().getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.rv_balance);
        SmartRefreshLayout refresh = root.findViewById(R.id.srl_balance);
        Ui.await(() -> list.getAdapter().getItemCount() == 10);
        // A nested scroll of 50 on the refresh layout pulls up and triggers load more, bringing
        // the 11th row.
        refresh.onNestedScroll(list, 0, 0, 0, 50, ViewCompat.TYPE_TOUCH, new int[2]);
        Ui.await(() -> list.getAdapter().getItemCount() == 11);

        // A withdrawal or exchange elsewhere posts "balance": page one replaces the rows, and the
        // next load more asks for page two again.
        exchange("13900070102");
        RxBus.getDefault().post("balance");
        // The event replaces the 11 shown rows with page one's 10.
        Ui.await(() -> list.getAdapter().getItemCount() == 10);
        refresh.onNestedScroll(list, 0, 0, 0, 50, ViewCompat.TYPE_TOUCH, new int[2]);
        // Reaching 12 proves the page counter was reset: asking for page two gives rows 11 and 12,
        // while page three would have been empty and left 10.
        Ui.await(() -> list.getAdapter().getItemCount() == 12);
    }
}
