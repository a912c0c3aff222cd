package com.bravotec.preferred.ui.fragment.paymoney;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Screens;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.ui.activity.main.MainActivity;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.gamesweb.GamesWebFragment;
import com.xianwan.sdklibrary.widgets.refreshlayout.XWSwipeRefreshLayout;
import com.xianwan.sdklibrary.widgets.webview.XWWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The 玩赚 tab: the game wall page of the user and device in the web view, refresh, error retry, file upload and
 * back; a game's own page (GamesWebFragment) loads once the permissions are answered and uploads files too.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayMoneyFragmentTest {
    private static final String PHONE = "13900000201";

    @Before
    public void setUp() {
        Backend.server();
    }

    @Test
    public void gameWallLoadsTheLinkOfTheUserAndDeviceWithRefreshErrorAndBack() throws Exception {
        Backend.makeMember(PHONE);
        Backend.login(PHONE);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(((ViewGroup) activity.findViewById(R.id.pager_bottom_tab)).getChildAt(2));
        // The wall asks for the phone and storage permissions; without them it says so and loads the page anyway.
        assertEquals("缺少存储权限，将无法使用下载功能", ShadowToast.getTextOfLatestToast());
        XWWebView web = activity.findViewById(R.id.webView);
        ShadowWebView shadowWeb = shadowOf(web);
        String url = shadowWeb.getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://h5.17xianwan.com/adwall/index?"));
        assertTrue(url, url.contains("&appsign=" + PHONE + "&"));
        assertTrue(url, url.contains("&deviceid=9774d56d682e549c&"));
        pageGetsThePickedFileAndACancel(activity, web);

        // Pull to refresh loads the current page again; a tap on the error page reloads; an error stops the spinner.
        XWSwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_container);
        String game = "https://h5.17xianwan.com/adwall/detail?adid=1";
        shadowWeb.pushEntryToHistory(game);
        pullDown(swipe);
        assertEquals(game, shadowWeb.getLastLoadedUrl());
        Ui.click(activity.findViewById(R.id.errorPage));
        assertTrue(swipe.isRefreshing());
        assertEquals(1, shadowWeb.getReloadInvocations());
        shadowWeb.getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", url);
        assertFalse(swipe.isRefreshing());

        // Back goes back in the page while it can, then closes the screen.
        shadowWeb.setCanGoBack(true);
        Ui.click(activity.findViewById(R.id.im_games_back));
        assertEquals(1, shadowWeb.getGoBackInvocations());
        shadowWeb.setCanGoBack(false);
        Ui.click(activity.findViewById(R.id.im_games_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gamePageLoadsOnceThePermissionsAreAnsweredAndUploadsFiles() {
        Backend.login(PHONE);
        String game = "https://h5.17xianwan.com/adwall/detail?adid=1";
        ContainerActivity page = Screens.open(GamesWebFragment.class, Screens.bundle("url", game, "name", "消消乐"));
        XWWebView web = page.findViewById(R.id.webView);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        assertNull(shadowOf(web).getLastLoadedUrl());
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        assertEquals(game, shadowOf(web).getLastLoadedUrl());
        pageGetsThePickedFileAndACancel(page, web);
    }

    /** The page asks for a file twice and the chooser answers: it gets the picked file, then null for a cancel. */
    private static void pageGetsThePickedFileAndACancel(Activity activity, WebView web) {
        List<Uri[]> files = new ArrayList<>();
        Uri photo = Uri.parse("content://media/external/images/media/7");
        for (Intent answer : new Intent[] {new Intent().setData(photo), null}) {
            shadowOf(web).getWebChromeClient().onShowFileChooser(web, files::add, null);
            Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            shadowOf(activity).receiveResult(chooser, answer == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, answer);
        }
        assertEquals(2, files.size());
        assertArrayEquals(new Uri[] {photo}, files.get(0));
        assertNull(files.get(1));
    }

    /** What the refresh layout does at the end of a pull: tells its listener. */
    private static void pullDown(SwipeRefreshLayout swipe) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }
}
