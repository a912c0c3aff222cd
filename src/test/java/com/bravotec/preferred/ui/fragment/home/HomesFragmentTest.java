/*
 * Tests the home tab of MainActivity and the older HomeFragment. It covers the banner and its
 * colours, the menu, ads, buoy and category tabs, and where each entry leads for logged-out,
 * non-member and member users. It also covers the collapse on scroll, the pop-up category menu and
 * the switch to game mode on refresh. setUp saves "1" through saveUserRead before each test.
 * openHome starts MainActivity, stores its window in root for later lookups, and waits for both
 * the pager adapter and the menu rows. Started screens are read with Screens.next, and bus events
 * by subscribing to RxBus for strings.
 */
package com.bravotec.preferred.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Screens;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.dialog.ActivationDialog;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.ui.activity.main.MainActivity;
import com.bravotec.preferred.ui.fragment.login.LoginFragment;
import com.bravotec.preferred.ui.fragment.search.SearchFragment;
import com.bravotec.preferred.ui.fragment.web.WebFragment;
import com.bravotec.preferred.utils.DisplayUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomesFragmentTest {
    private View root;

    @Before
    public void setUp() {
        Backend.server();
        LocalDataSourceImpl.getInstance().saveUserRead("1");
    }

    /** The 首页 tab as the app starts, once its home data and category tabs have arrived. */
    private ViewPager openHome() {
        root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        ViewPager pager = root.findViewById(R.id.home_lvp);
        // The pager adapter and the menu rows arrive separately, so both are waited for.
        Ui.await(() -> pager.getAdapter() != null && Screens.count(root.findViewById(R.id.rv_homes_menu)) > 0);
        return pager;
    }

    @Test
    public void homeShowsBannerMenuAdsBuoyAndCategoryTabsAndItsButtonsOpenTheirPages() {
        ViewPager pager = openHome();
        ViewPager banner = (ViewPager) ((ViewGroup) root.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        // The top bar takes the colour of the current banner slide; moving to slide 1 changes it.
        assertEquals(0xFFE76F51, ((ColorDrawable) root.findViewById(R.id.search_rl_top).getBackground()).getColor());
        banner.setCurrentItem(1);
        assertEquals(0xFF2A9D8F, ((ColorDrawable) root.findViewById(R.id.search_rl_top).getBackground()).getColor());

        List<String> menu = Ui.texts(root.findViewById(R.id.rv_homes_menu));
        // Every text of every menu row in row order, empty texts included; row 3 holds 省钱攻略.
        assertEquals("[热, 签到赚, 每天签到领金币, , 玩赚, 试玩游戏赚零钱, 新, 福利, 会员权益低价购, , 省钱攻略, 领券返利怎么用]", menu.toString());
        assertEquals(3, Screens.count(root.findViewById(R.id.rv_homes_ad)));
        assertEquals(View.VISIBLE, root.findViewById(R.id.im_home_buoy).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_home_qdz).getVisibility());
        // Five category tabs, the fifth titled 美妆.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("美妆", pager.getAdapter().getPageTitle(4));

        Ui.click(root.findViewById(R.id.search_ll_search));
        assertEquals(SearchFragment.class.getName(), Screens.next().getStringExtra("fragment"));
        Ui.click(root.findViewById(R.id.ll_home_qdz));
        // Logged out, 签到赚 goes to login and is stored as the jump.
        assertEquals(LoginFragment.class.getName(), Screens.next().getStringExtra("fragment"));
        assertEquals("签到赚", LoginFragment.jump);

        // The strategy button opens the strategy page the home data names, in a browser.
        Intent strategy = new Intent(Intent.ACTION_VIEW, Uri.parse(System.getProperty("preferred.base_url") + "h5/strategy"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Registering a resolver for exactly this intent gives the package manager a browser
        // activity for the link.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(strategy, browser);
        Ui.click(((ViewGroup) root.findViewById(R.id.search_rl_top)).getChildAt(0));
        // Only the data URI is compared, not the chosen component.
        assertEquals(strategy.getData(), Screens.next().getData());
    }

    @Test
    public void jumpsGoThroughLoginThenActivationThenOpenEachSkipType() {
        openHome();
        RecyclerView menu = root.findViewById(R.id.rv_homes_menu);
        List<Object> posted = new ArrayList<>();
        // Collects every String posted on RxBus until disposed before the final check.
        Disposable listening = RxBus.getDefault().toObservable(String.class).subscribe(posted::add);

        // Row 3 is the strategy entry; logged out, it stores WebFragment and the strategy URL for
        // after login.
        Ui.click(Screens.row(menu, 3));
        Intent login = Screens.next();
        assertEquals(LoginFragment.class.getName(), login.getStringExtra("fragment"));
        assertEquals(WebFragment.class.getName(), LoginFragment.jump);
        assertTrue(LoginFragment.bundle.getString("url").endsWith("/h5/strategy"));

        Backend.login("13900005001");
        Ui.click(Screens.row(menu, 2));
        Ui.await(() -> ShadowDialog.getLatestDialog() instanceof ActivationDialog);
        // A non-member tap stops at the activation dialog: nothing starts and nothing is posted.
        assertNull(Screens.next());
        assertTrue(posted.toString(), posted.isEmpty());

        // Each item's own listener drops a second tap within a second, so each step taps another item.
        Backend.makeMember("13900005001");
        Ui.click(Screens.row(root.findViewById(R.id.rv_homes_ad), 2));
        Ui.await(() -> posted.contains("福利"));
        // Four taps in all, from the ad, the menu row, the buoy and the first banner slide, give
        // three bus events and one WebFragment start.
        Ui.click(Screens.row(menu, 1));
        Ui.click(root.findViewById(R.id.im_home_buoy));
        Ui.click(((ViewGroup) ((ViewGroup) root.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0));
        listening.dispose();
        assertEquals("[福利, 玩赚, 签到赚]", posted.toString());
        Intent web = Screens.next();
        assertEquals(WebFragment.class.getName(), web.getStringExtra("fragment"));
        assertTrue(web.getBundleExtra("bundle").getString("url").endsWith("/h5/strategy"));
    }

    @Test
    public void scrollingCollapsesSearchAndPopMenuPicksACategory() {
        ViewPager pager = openHome();
        androidx.core.widget.NestedScrollView scroll = root.findViewById(R.id.search_sv_view);
        // Scrolling far beyond the content reaches the bottom, well past the collapse point.
        scroll.scrollTo(0, 100000);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_pop_menu).getVisibility());
        int top = ((ViewGroup.MarginLayoutParams) root.findViewById(R.id.search_ll_search).getLayoutParams()).topMargin;
        // Collapsed, the search bar's top margin is 30 dp in pixels.
        assertEquals(DisplayUtils.dp2px(root.getContext(), 30f), top);

        Ui.click(root.findViewById(R.id.im_pop_menu));
        View menu = root.findViewById(R.id.rl_menu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tabs).getVisibility());
        RecyclerView pop = root.findViewById(R.id.rv_pop);
        // 400 ms of idling lets posted work finish before the pop-up's rows are read.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals("数码", Ui.texts(Screens.row(pop, 2)).get(0));
        Ui.click(Screens.row(pop, 2));
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // Picking row 2 moves the pager to page 2, closes the menu and brings the tabs back.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, menu.getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tabs).getVisibility());
    }

    @Test
    public void refreshIntoGameModeShowsOnlyTheGameList() {
        ViewPager pager = openHome();
        SmartRefreshLayout refresh = root.findViewById(R.id.srl_home);
        Backend.server().setHomeShowStatus("2");
        // The reset sits in finally so game mode is undone even when a wait fails.
        try {
            // The tabs follow the showStatus known when the categories land, which may be the old one the first time.
            for (int i = 0; i < 2; i++) {
                Object old = pager.getAdapter();
                refresh.autoRefresh();
                // old is compared by identity, so any newly set adapter ends the wait once
                // refreshing stops.
                Ui.await(() -> pager.getAdapter() != old && !refresh.isRefreshing());
            }
        } finally {
            Backend.server().setHomeShowStatus(null);
        }
        assertEquals(View.GONE, root.findViewById(R.id.tabs).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_home_jinrituijian).getVisibility());
        // Game mode leaves one page, 快赚广告, holding the games list and no sort list.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("快赚广告", pager.getAdapter().getPageTitle(0));
        assertTrue(root.findViewById(R.id.rv_gameslsit) != null && root.findViewById(R.id.rv_sortlist) == null);
    }

    @Test
    public void legacyHomeShowsItsTabsAndTheSelectedPage() {
        // HomeFragment opened on its own, with no bundle.
        View legacy = Screens.open(HomeFragment.class, null).getWindow().getDecorView();
        ViewPager pager = legacy.findViewById(R.id.home_lvp);
        // Eight category pages, the first titled 精选.
        assertEquals(8, pager.getAdapter().getCount());
        assertEquals("精选", pager.getAdapter().getPageTitle(0));
        List<String> texts = Ui.texts(legacy);
        assertTrue(texts.toString(), texts.contains("爱奇艺/腾讯") && texts.contains("会员限时6折起"));
        assertEquals(2, ((ViewGroup) legacy.findViewById(R.id.xrg_selected)).getChildCount());
        // Each of the three module blocks must have been filled with at least one child.
        for (int id : new int[] {R.id.ll_modular_one, R.id.ll_modular_two, R.id.ll_modular_three}) {
            assertTrue(((ViewGroup) legacy.findViewById(id)).getChildCount() > 0);
        }
    }
}
