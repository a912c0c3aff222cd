/*
 * Drives the withdrawal screen inside ContainerActivity against the local backend. The first test
 * signs in a user with no bound payment account. It checks the refusal toast, the binding dialog's
 * field checks in order, and the refusal of an amount above the balance. The second test binds an
 * account through the repository first, then opens the withdrawal screen from the balance screen.
 * It checks that a successful withdrawal finishes the screen and lowers the balance and its list
 * on the still-open balance screen. Each test signs in its own phone number.
 */
package com.bravotec.preferred.ui.fragment.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.app.Injection;
import com.bravotec.preferred.dialog.BindingDialog;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.balance.BalanceFragment;
import com.bravotec.preferred.utils.CurrencyUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalFragmentTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    private static ContainerActivity open(Intent intent) {
        // Runs the full setup cycle on the given intent and returns the resulting activity.
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    private static Intent container(String fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", fragment);
        return intent;
    }

    /** The TextView showing exactly this text (the last one in document order). */
    private static TextView find(View root, String text) {
        // findViewsWithText matches on contained text and ignores case, so removeIf keeps exact
        // matches only. The last match is returned, and an empty result throws
        // IndexOutOfBoundsException.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !((TextView) v).getText().toString().equals(text));
        return (TextView) found.get(found.size() - 1);
    }

    private static void clickAndExpectToast(View view, String toast) {
        Ui.click(view);
        // The toast is read straight after the click, so this helper suits only checks that toast
        // without waiting for the backend.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawalRefusesUnboundAndOverBalanceAndBindsWithItsFieldChecks() {
        Backend.login("13900070201");
        View root = open(container(WithdrawalFragment.class.getName())).getWindow().getDecorView();
        // The balance is 23.70 and the fee is 2 per withdrawal. A payout of 18 means the
        // preselected amount is 20, since 20 - 2 = 18.
        Ui.await(() -> Ui.texts(root).contains("当前可提现金额￥23.70"));
        assertTrue(Ui.texts(root).contains("*提现手续费2元/笔，本次提现实际到账18元"));
        assertTrue(Ui.texts(root).contains("您还未绑定支付宝账号"));
        clickAndExpectToast(find(root, "提现"), "您还未绑定支付宝账号");

        Ui.click(find(root, "去绑定"));
        BindingDialog dialog = (BindingDialog) ShadowDialog.getLatestDialog();
        View ok = dialog.findViewById(R.id.btn_notic);
        // The dialog checks the account before the name. An empty submit asks for the account, a
        // submit with only the account asks for the name, and a submit with both binds.
        clickAndExpectToast(ok, "请输入支付宝账号");
        ((EditText) dialog.findViewById(R.id.ed_dialog_bind_number)).setText("zs@example.com");
        clickAndExpectToast(ok, "请输入姓名");
        ((EditText) dialog.findViewById(R.id.ed_dialog_bind_name)).setText("张三");
        Ui.click(ok);
        Ui.await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The bound row shows the name, two spaces, then the account, followed by a "修改" action.
        assertTrue(Ui.texts(root).containsAll(java.util.List.of("张三  zs@example.com", "修改")));

        // Choosing this amount shows a payout of 48, so the amount is 50 (50 - 2). Since 50 is
        // above 23.70, the next tap is refused.
        Ui.click(root.findViewById(R.id.rt_withdrawal_ws));
        assertTrue(Ui.texts(root).contains("*提现手续费2元/笔，本次提现实际到账48元"));
        clickAndExpectToast(find(root, "提现"), "提现金额超过可提现金额");
    }

    @Test
    public void withdrawalLowersTheBalanceShownOnTheBalanceScreen() {
        Backend.login("13900070202");
        Map<String, Object> map = new HashMap<>();
        map.put("userName", "李四");
        map.put("payAccount", "ls@example.com");
        // blockingFirst waits until the binding is saved, so the withdrawal screen opens already
        // showing the account.
        Injection.provideDemoRepository().saveAliPay(CurrencyUtils.getDataJson(map)).blockingFirst();

        ContainerActivity balance = open(container(BalanceFragment.class.getName()));
        View balanceRoot = balance.getWindow().getDecorView();
        Ui.await(() -> Ui.texts(balanceRoot).contains("23.70"));
        Ui.click(find(balanceRoot, "提现"));
        // The intent started by the balance screen's withdraw button is opened as a new container
        // activity.
        ContainerActivity withdrawal = open(shadowOf(balance).getNextStartedActivity());
        View root = withdrawal.getWindow().getDecorView();
        Ui.await(() -> Ui.texts(root).contains("李四  ls@example.com"));

        // The results below show this amount is 20.00: the balance falls from 23.70 to 3.70, and
        // the newest row reads -20.00.
        Ui.click(root.findViewById(R.id.rt_withdrawal_es));
        Ui.click(find(root, "提现"));
        Ui.await(withdrawal::isFinishing);
        assertEquals("申请提现成功", ShadowToast.getTextOfLatestToast());

        RecyclerView list = balanceRoot.findViewById(R.id.rv_balance);
        // The balance screen stays open and refreshes itself. The wait needs both the new balance
        // and four rows, with the newest row at position 0 shown in green.
        Ui.await(() -> Ui.texts(balanceRoot).contains("3.70") && list.getAdapter().getItemCount() == 4);
        TextView row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_balance_number);
        assertEquals("-20.00", row.getText().toString());
        assertEquals(Color.parseColor("#08783A"), row.getCurrentTextColor());
    }
}
