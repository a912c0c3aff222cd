/*
 * Tests GoodsDetailsFragment: what a loaded item shows, how a buy passes the login and activation
 * gates before handing off to Taobao, that a closed page stops reacting to the "ali" bus event,
 * and the Taobao authorisation page. Pages are opened through Screens.page and added to pages, so
 * closePages can take each one down after the test. root always points at the window of the page
 * opened last. A buy that reaches the Taobao hand-off ends in the NO_TAOBAO toast, which the tests
 * use as the sign that it went through.
 */
package com.bravotec.preferred.ui.fragment.goodsdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Screens;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.dialog.ActivationDialog;
import com.bravotec.preferred.dialog.WaitDialog;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.login.LoginFragment;
import com.bravotec.preferred.ui.fragment.web.AliWebFragment;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsFragmentTest {
    private static final String NO_TAOBAO = "未安装淘宝客户端";
    /**
     * Decor view of the page opened last, set by open and used by the lookups in each test.
     */
    private View root;
    /** Details pages this test opened. Each is closed when the test ends: an open one stays on the app's bus,
     * and a later test's "ali" would start a buy on it that answers after that test. */
    private final List<ActivityController<ContainerActivity>> pages = new ArrayList<>();

    @Before
    public void setUp() {
        Backend.server();
    }

    @After
    public void closePages() {
        for (ActivityController<ContainerActivity> page : pages) {
            // Each page goes through pause and stop before destroy, the order the activity
            // lifecycle needs.
            page.pause().stop().destroy();
        }
    }

    private Activity open(String gid) {
        ActivityController<ContainerActivity> page = Screens.page(GoodsDetailsFragment.class, Screens.bundle("gid", gid));
        pages.add(page);
        root = page.get().getWindow().getDecorView();
        return page.get();
    }

    private Activity openLoaded(String gid, String name) {
        Activity activity = open(gid);
        // The name is shown with a "图 " prefix, so an item named X reads "图 X".
        Ui.await(() -> ((TextView) root.findViewById(R.id.tv_gd_name)).getText().toString().equals("图 " + name));
        return activity;
    }

    @Test
    public void detailsShowPricesCouponShopScoresAndImages() {
        open("404");
        // Gid 404 finds no item: the loading dialog closes and the name stays empty.
        Ui.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", ((TextView) root.findViewById(R.id.tv_gd_name)).getText().toString());

        // root now points at this second page.
        openLoaded("600100000001", "碎花雪纺连衣裙");
        List<String> texts = Ui.texts(root);
        // Price 69.00 is the 89.00 reference price less the 20.00 coupon; the rebate 3.45 appears
        // alone and inside 最高返现3.45.
        for (String text : new String[] {"69.00", "￥89.00天猫参考价", "月销3200件", "领券后可减20.00元", "2026.01.01-2028.12.31",
                "20", "3.45", "花间集女装", "宝贝描述  4.7", "卖家服务  4.6", "物流服务  4.8", "最高返现3.45", "商品详情"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        // The coupon block's parent is shown because this item has a coupon.
        assertEquals(View.VISIBLE, ((View) root.findViewById(R.id.rl_goodsdetails_quan).getParent()).getVisibility());
        ViewPager banner = (ViewPager) ((ViewGroup) root.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // The counter is the 1-based current slide over the slide count and follows
        // setCurrentItem.
        assertEquals("1/2", ((TextView) root.findViewById(R.id.tv_gd_banner_size)).getText().toString());
        banner.setCurrentItem(1);
        assertEquals("2/2", ((TextView) root.findViewById(R.id.tv_gd_banner_size)).getText().toString());
        assertEquals(2, ((ViewGroup) root.findViewById(R.id.ll_goods_image)).getChildCount());
        assertEquals(3, Screens.count(root.findViewById(R.id.rv_gd_comment)));
    }

    @Test
    public void buyAsksForLoginThenActivationThenHandsTheLinkToTaobao() {
        openLoaded("600100000011", "降噪蓝牙耳机");
        // The tap goes to the parent of the 立即购买 label.
        Ui.click((View) Screens.byText(root, "立即购买").getParent());
        assertEquals(LoginFragment.class.getName(), Screens.next().getStringExtra("fragment"));
        // Logged out, the buy records "ali" as the jump for login to resume.
        assertEquals("ali", LoginFragment.jump);

        Backend.login("13900005201");
        // Logged in but not a member, the coupon button stops at the activation dialog.
        Ui.click(Screens.byText(root, "立即领券"));
        Ui.await(() -> ShadowDialog.getLatestDialog() instanceof ActivationDialog);

        // Paid, then signed in again: the login screen posts "ali" and the buy goes on.
        Backend.makeMember("13900005201");
        RxBus.getDefault().post("ali");
        Ui.await(() -> NO_TAOBAO.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aClosedDetailsPageNoLongerActsOnAli() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", GoodsDetailsFragment.class.getName());
        intent.putExtra("bundle", Screens.bundle("gid", "600100000001"));
        ActivityController<ContainerActivity> closed = Robolectric.buildActivity(ContainerActivity.class, intent).setup();
        View first = closed.get().getWindow().getDecorView();
        Ui.await(() -> ((TextView) first.findViewById(R.id.tv_gd_name)).getText().toString().equals("图 碎花雪纺连衣裙"));
        // The first page is fully destroyed before the second opens, so only the second can answer
        // "ali".
        closed.pause().stop().destroy();

        openLoaded("600100000011", "降噪蓝牙耳机");
        Ui.click((View) Screens.byText(root, "立即购买").getParent());
        assertEquals("ali", LoginFragment.jump);
        Backend.makeMember("13900005203");
        Backend.login("13900005203");
        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava sends to its global handler while the event is delivered are collected,
        // and reset then restores the default handler.
        RxJavaPlugins.setErrorHandler(errors::add);
        RxBus.getDefault().post("ali");
        RxJavaPlugins.reset();
        Ui.await(() -> NO_TAOBAO.equals(ShadowToast.getTextOfLatestToast()));
        // No error came from the closed page's handling of "ali".
        assertEquals("[]", errors.toString());
    }

    @Test
    public void channelAuthorisationSignsInToTaobaoAndItsCallbackBuysAndOutAliSignsOut() {
        Backend.makeMember("13900005202");
        Backend.login("13900005202");
        Activity details = openLoaded("600100000013", "迷你充电宝10000毫安");

        // Points at the backend's own strategy page on localhost, using its port.
        String url = "http://127.0.0.1:" + Backend.server().port() + "/h5/strategy";
        Activity auth = Screens.open(AliWebFragment.class, Screens.bundle("url", url));
        View page = auth.getWindow().getDecorView();
        assertEquals("登录授权", ((TextView) page.findViewById(R.id.tv_web_title)).getText().toString());
        // Opening this page already signs in, as the 登录成功 toast shows.
        assertTrue(ShadowToast.showedToast("登录成功"));
        WebView web = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // Clears recorded toasts so the next check sees only those raised by the callback.
        ShadowToast.reset();
        // The page's WebViewClient is handed a Taobao auth callback URL directly, as if the page
        // had navigated there.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://api.shop.example/taobao/auth?code=1");
        // A WaitDialog shows at once, before the buy finishes and the page closes.
        assertTrue(ShadowDialog.getLatestDialog() instanceof WaitDialog);
        Ui.await(auth::isFinishing);
        Ui.await(() -> NO_TAOBAO.equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(AlibcLogin.getInstance().isLogin());
        ((GoodsDetailsFragment) ((FragmentActivity) details).getSupportFragmentManager().findFragmentById(R.id.frameLayout)).outAli();
        // outAli signs the shared AlibcLogin out, so isLogin turns false.
        assertFalse(AlibcLogin.getInstance().isLogin());
    }
}
