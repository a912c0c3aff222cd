/*
 * Runs the home page with home show status "2", where its pager holds a single GamesFragment
 * quick-earn list. It checks the list's rows, paging and what a tap on a game does. setUp sets the
 * status before each test and tearDown clears it to null. The first test follows a member's tap
 * into GamesWebFragment. The second shows a logged-out tap routed to login with the game
 * remembered, then a logged-in non-member stopped by the activation dialog. Both tests reach their
 * row through firstRow, which polls until the list is ready.
 */
package com.bravotec.preferred.ui.fragment.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.ui.activity.main.MainActivity;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.gamesweb.GamesWebFragment;
import com.bravotec.preferred.ui.fragment.login.LoginFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xianwan.sdklibrary.constants.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/**
 * Quick-earn games on the home page in game mode: the signed quickEarnList request, answered by
 * the ad-wall stand-in that the run's proxy settings point h5.17xianwan.com at, and a game opened
 * through the login and activation gates.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesFragmentTest {
    @Before
    public void setUp() {
        Backend.server().setHomeShowStatus("2");
    }

    @After
    public void tearDown() {
        // Resetting to null undoes setUp's change, so status "2" does not carry into later tests.
        Backend.server().setHomeShowStatus(null);
    }

    @Test
    public void theSignedListShowsGamesAndATapOpensTheGamePage() {
        // The member is made before logging in, so the tap below passes both the login and
        // activation gates.
        Backend.makeMember("13900000301");
        Backend.login("13900000301");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View row = firstRow(activity);
        assertEquals("开心消消乐", text(row, R.id.tv_item_games_name));
        assertEquals("第3期", text(row, R.id.tv_item_games_qishu));
        assertEquals("3.50元", text(row, R.id.tv_item_games_pice));
        assertEquals("试玩赚钱", text(row, R.id.bv_item_games));
        // Loading more asks for page 2, which holds no more games: the list keeps its two rows.
        RecyclerView list = (RecyclerView) row.getParent();
        SmartRefreshLayout more = (SmartRefreshLayout) list.getParent();
        // A 50 px unconsumed upward nested scroll from the list is what makes SmartRefreshLayout
        // start a load-more.
        more.onNestedScroll(list, 0, 0, 0, 50, ViewCompat.TYPE_TOUCH, new int[2]);
        // mLoading is the layout's private flag, read by reflection; once it clears, the page-2
        // answer has been handled.
        Ui.await(() -> !(Boolean) ReflectionHelpers.getField(more, "mLoading"));
        // Still two: the empty page 2 appends nothing.
        assertEquals(2, list.getAdapter().getItemCount());

        Ui.click(row.findViewById(R.id.bv_item_games));
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(GamesWebFragment.class.getName(), game.getStringExtra(ContainerActivity.FRAGMENT));
        Bundle args = game.getBundleExtra(ContainerActivity.BUNDLE);
        assertEquals("https://h5.17xianwan.com/adwall/detail?adid=101", args.getString("url"));
        // The permissions named in the SDK's Constants.PERMISSIONS are granted before the game
        // page is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.PERMISSIONS);
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, game).setup().get();
        // One second of idling lets the page set its title and load its URL.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("开心消消乐", text(page.getWindow().getDecorView(), R.id.tv_games_view_title));
        assertEquals(args.getString("url"), shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aGameAsksForLoginThenStopsANonMemberAtTheActivationGate() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View row = firstRow(activity);
        // With no one logged in, a tap on the row itself starts LoginFragment instead of the game.
        Ui.click(row);
        assertEquals(LoginFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getStringExtra(ContainerActivity.FRAGMENT));
        // jump and bundle are static on LoginFragment and hold the destination to resume after
        // login.
        assertEquals(GamesWebFragment.class.getName(), LoginFragment.jump);
        assertEquals("https://h5.17xianwan.com/adwall/detail?adid=101", LoginFragment.bundle.getString("url"));

        // Logged in, but never made a member.
        Backend.login("13900000302");
        Ui.click(row.findViewById(R.id.bv_item_games));
        // The activation dialog is recognised by its bt_dialog_jh button.
        Ui.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog_jh) != null);
        // Drains every remaining started activity; none may be the game page, so the gate stopped
        // the tap.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(GamesWebFragment.class.getName(), i.getStringExtra(ContainerActivity.FRAGMENT));
        }
    }

    /** The first row of the quick-earn list, the only page of the home page in game mode. */
    private static View firstRow(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.home_lvp);
        // Each try idles the main looper 20 ms and then checks for a GamesFragment page whose list
        // has two items and a bound first row. Every step guards against null because the adapter,
        // the fragment's view and the holder appear at different times.
        Ui.await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Fragment page = pager.getAdapter() == null ? null : ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
            RecyclerView list = page instanceof GamesFragment && page.getView() != null ? page.getView().findViewById(R.id.rv_gameslsit) : null;
            return list != null && list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null;
        });
        // Exactly one page: game mode shows only the quick-earn list.
        assertEquals(1, pager.getAdapter().getCount());
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        return ((RecyclerView) page.getView().findViewById(R.id.rv_gameslsit)).findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View root, int id) {
        // The id must name a TextView; a missing id fails with a NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
