/*
 * Opens MainActivity for a logged-in phone, switches to the bottom tab at index 4 and checks the
 * "me" page. The page shows the balance, rebate and game figures, opens menu entries, an advert
 * and the balance screen, and loads a goods list that grows on scroll and resets on refresh.
 * Posting "user" on RxBus after a withdrawal reloads the balance. A number that was never made a
 * member gets an ActivationDialog instead, and the tab's fragment is never added.
 */
package com.bravotec.preferred.ui.fragment.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.app.Injection;
import com.bravotec.preferred.dialog.ActivationDialog;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.ui.activity.main.MainActivity;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.about.AboutFragment;
import com.bravotec.preferred.ui.fragment.balance.BalanceFragment;
import com.bravotec.preferred.ui.fragment.privilegeorder.PrivilegeOrderFragment;
import com.bravotec.preferred.ui.fragment.rebate.RebateFragment;
import com.bravotec.preferred.ui.fragment.web.WebFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        Backend.server();
    }

    /**
     * Logs in before the activity is built, then clicks child 4 of the bottom tab bar; returns the
     * decor view to search in.
     */
    private View openMeTab(String phone) {
        Backend.login(phone);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(((ViewGroup) activity.findViewById(R.id.pager_bottom_tab)).getChildAt(4));
        return activity.getWindow().getDecorView();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the item of a grid, then returns the fragment the started ContainerActivity names. */
    private String open(RecyclerView grid, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, which
        // would fail here. getNextStartedActivity removes the intent it returns, so each call sees
        // only the activity started by this click.
        Ui.click(grid.findViewHolderForAdapterPosition(position).itemView);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("fragment");
    }

    @Test
    public void meShowsFiguresMenusAdvertAndGoods() {
        Backend.makeMember("13900070001");
        View root = openMeTab("13900070001");
        // The figures load asynchronously, so the test waits on the balance and then reads the
        // others directly.
        Ui.await(() -> text(root, R.id.tv_me_balance).equals("23.70"));
        // The shown name is the phone with its middle four digits masked.
        assertEquals("139****0001", text(root, R.id.tv_me_name));
        assertEquals("8.90", text(root, R.id.tv_me_rebate));
        assertEquals("3.80", text(root, R.id.tv_me_playgold));
        assertEquals("0", text(root, R.id.tv_me_golddetailed));

        RecyclerView menu = root.findViewById(R.id.rv_me_menu);
        assertEquals(RebateFragment.class.getName(), open(menu, 0));
        assertEquals(PrivilegeOrderFragment.class.getName(), open(menu, 1));

        RecyclerView other = root.findViewById(R.id.rv_me_othermenu);
        Ui.await(() -> other.getAdapter().getItemCount() == 6);
        assertEquals(WebFragment.class.getName(), open(other, 0));
        assertEquals(AboutFragment.class.getName(), open(other, 3));
        // Item 1 starts no activity; instead the fragment tagged "1" in MainActivity becomes
        // visible.
        Ui.click(other.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("1").isVisible());

        View advert = root.findViewById(R.id.im_me_xinren);
        assertEquals(View.VISIBLE, advert.getVisibility());
        Ui.click(advert);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("新人福利", web.getBundleExtra("bundle").getString("name"));

        Ui.click(root.findViewById(R.id.ll_me_balance));
        assertEquals(BalanceFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getStringExtra("fragment"));

        RecyclerView goods = root.findViewById(R.id.rv_me_recommend);
        Ui.await(() -> goods.getAdapter().getItemCount() == 21);
    }

    @Test
    public void meLoadsMoreRefreshesAndReloadsOnUserEvent() {
        Backend.makeMember("13900070002");
        View root = openMeTab("13900070002");
        RecyclerView goods = root.findViewById(R.id.rv_me_recommend);
        Ui.await(() -> goods.getAdapter().getItemCount() == 21);
        SmartRefreshLayout srl = root.findViewById(R.id.srl_me);
        // A nested scroll of 50 pixels at the list's end makes the layout load more, taking the
        // count from 21 to 26.
        srl.onNestedScroll(goods, 0, 0, 0, 50, ViewCompat.TYPE_TOUCH, new int[2]);
        Ui.await(() -> goods.getAdapter().getItemCount() == 26);
        // A refresh reloads only the first page, back to 21 items, and the wait also requires the
        // spinner to have stopped.
        srl.autoRefresh();
        Ui.await(() -> goods.getAdapter().getItemCount() == 21 && !srl.isRefreshing());

        // A withdrawal elsewhere posts "user": the figures reload.
        Map<String, Object> map = new HashMap<>();
        map.put("userName", "张三");
        map.put("payAccount", "zs@example.com");
        // An Alipay account is saved first; the same map, with an amount of 20 added, then goes to
        // withdrawal. blockingFirst waits for each reply.
        Injection.provideDemoRepository().saveAliPay(CurrencyUtils.getDataJson(map)).blockingFirst();
        map.put("applyWithdrawAmount", 20);
        Injection.provideDemoRepository().withdrawal(CurrencyUtils.getDataJson(map)).blockingFirst();
        RxBus.getDefault().post("user");
        // The balance falls from 23.70 by the 20 withdrawn to 3.70.
        Ui.await(() -> text(root, R.id.tv_me_balance).equals("3.70"));
    }

    @Test
    public void meTabStopsLoggedInNonMember() {
        // This number is never made a member.
        openMeTab("13900070003");
        Ui.await(() -> ShadowDialog.getLatestDialog() instanceof ActivationDialog);
        // The tab's fragment, tagged "4", is never added.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("4"));
    }
}
