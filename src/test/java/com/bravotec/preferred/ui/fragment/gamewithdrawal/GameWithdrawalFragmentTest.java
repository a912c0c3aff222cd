/*
 * Drives GameWithdrawalFragment, both opened alone and reached from PlayMoneyDetaileFragment,
 * through the balance it shows, the checks on the entered amount and the result of a withdrawal.
 * The first test has no bound WeChat account, so withdrawing is refused and binding reports a
 * failed WeChat check. The second binds an account through the demo repository first, then
 * withdraws 1.50 of 3.80 and expects the detail list to show 2.30 and a new row. container and
 * open build and start a screen, and find picks a view by its exact text. clickAndExpectToast
 * pairs a tap with the toast it must raise.
 */
package com.bravotec.preferred.ui.fragment.gamewithdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.app.Injection;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.playmoneydetaile.PlayMoneyDetaileFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GameWithdrawalFragmentTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    private static ContainerActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so the fragment's requests
        // have begun when this returns.
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    private static Intent container(String fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", fragment);
        return intent;
    }

    private static TextView find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches by case-insensitive substring, so the next line keeps only
        // exact matches.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !((TextView) v).getText().toString().equals(text));
        // The last exact match in tree order is returned; with none, get throws
        // IndexOutOfBoundsException.
        return (TextView) found.get(found.size() - 1);
    }

    private static void clickAndExpectToast(View view, String toast) {
        Ui.click(view);
        // Only the most recent toast is compared.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unboundWithdrawalIsRefusedAndWechatSignInFailureIsReported() {
        Backend.login("13900070501");
        View root = open(container(GameWithdrawalFragment.class.getName())).getWindow().getDecorView();
        // Waiting for the 3.80 balance line means the account info has arrived.
        Ui.await(() -> Ui.texts(root).contains("当前可提现金额￥3.80"));
        assertTrue(Ui.texts(root).contains("您还未绑定微信账号"));
        // The refusal toast repeats the notice already shown on the page.
        clickAndExpectToast(find(root, "提现"), "您还未绑定微信账号");

        TextView bind = find(root, "去绑定");
        assertEquals(View.VISIBLE, bind.getVisibility());
        // The bind attempt fails with 微信校验失败 and leaves the button visible.
        clickAndExpectToast(bind, "微信校验失败");
        assertEquals(View.VISIBLE, bind.getVisibility());
    }

    @Test
    public void boundWithdrawalChecksTheAmountAndLowersTheGameBalance() {
        Backend.login("13900070502");
        Map<String, Object> map = new HashMap<>();
        map.put("nickname", "微信小王");
        map.put("openid", "o-test-502");
        map.put("headimgurl", "");
        // The account is bound through the repository itself; blockingFirst waits for the save
        // before any screen opens.
        Injection.provideDemoRepository().saveWxPay(CurrencyUtils.getDataJson(map)).blockingFirst();

        ContainerActivity detail = open(container(PlayMoneyDetaileFragment.class.getName()));
        View detailRoot = detail.getWindow().getDecorView();
        Ui.await(() -> Ui.texts(detailRoot).contains("3.80"));
        // A load more past the two rows comes back empty before the withdrawal reloads page one.
        SmartRefreshLayout more = detailRoot.findViewById(R.id.srl_balance);
        more.onNestedScroll(detailRoot.findViewById(R.id.rv_balance), 0, 0, 0, 50, ViewCompat.TYPE_TOUCH, new int[2]);
        // The empty page-2 answer must be handled before the withdrawal causes page one to reload.
        Ui.await(() -> !(Boolean) ReflectionHelpers.getField(more, "mLoading"));
        Ui.click(find(detailRoot, "提现"));
        // The started intent is opened as a new activity, while the detail screen stays alive to
        // be checked afterwards.
        ContainerActivity withdrawal = open(shadowOf(detail).getNextStartedActivity());
        View root = withdrawal.getWindow().getDecorView();
        Ui.await(() -> Ui.texts(root).contains("微信小王"));
        ViewGroup account = root.findViewById(R.id.ll_alipay);
        // With an account bound, the first child of ll_alipay shows and the third is hidden.
        assertEquals(View.VISIBLE, account.getChildAt(0).getVisibility());
        assertEquals(View.GONE, account.getChildAt(2).getVisibility());
        // The amount field is the second child of the row holding 全部提现.
        EditText amount = (EditText) ((ViewGroup) find(root, "全部提现").getParent()).getChildAt(1);
        // The hint drops the trailing zero: 3.80 shows as 3.8.
        assertEquals("可提现3.8元", amount.getHint().toString());

        TextView pay = find(root, "提现");
        // Empty input, an amount above 3.8, and a lone "." each stop the withdrawal; "." is
        // treated like empty input, not like a number.
        clickAndExpectToast(pay, "请输入提现金额");
        amount.setText("5");
        clickAndExpectToast(pay, "提现金额超过可提现金额");
        amount.setText(".");
        clickAndExpectToast(pay, "请输入提现金额");
        // 全部提现 fills in the whole balance.
        Ui.click(find(root, "全部提现"));
        assertEquals("3.8", amount.getText().toString());
        amount.setText("1.5");
        Ui.click(pay);
        // A successful request closes the withdrawal screen.
        Ui.await(withdrawal::isFinishing);
        assertEquals("申请提现成功", ShadowToast.getTextOfLatestToast());

        RecyclerView list = detailRoot.findViewById(R.id.rv_balance);
        // 3.80 - 1.50 = 2.30, and the reloaded detail has three rows: the two it had plus the
        // withdrawal.
        Ui.await(() -> Ui.texts(detailRoot).contains("2.30") && list.getAdapter().getItemCount() == 3);
        assertTrue(Ui.texts(list).containsAll(List.of("提现到微信", "-1.50")));
    }
}
