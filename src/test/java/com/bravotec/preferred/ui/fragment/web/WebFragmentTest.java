/*
 * Opens WebFragment and AliWebFragment in ContainerActivity against the local backend, with a user
 * signed in during setUp. The page helper builds the container intent from a page name and id,
 * open launches it, and js fetches the bridge object the fragment registered on its WebView. The
 * tests call that bridge directly and then check titles, started intents, finishing state, toasts,
 * RxBus posts, and rows written to the Calendar provider. Tests that swap the RxJava error handler
 * or the default uncaught-exception handler restore it in a finally block, so later tests keep the
 * defaults.
 */
package com.bravotec.preferred.ui.fragment.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Screens;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.ui.activity.main.MainActivity;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.privilegeorder.PrivilegeOrderFragment;
import com.bravotec.preferred.utils.AESCipher;
import com.xianwan.sdklibrary.constants.Constants;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * J24: WebFragment loads the page with the signed-in user's encrypted token and phone, and the
 * page's "android" bridge reaches the app (title, calendar, order list, home, back, the shop); the
 * shop's authorisation page (AliWebFragment) hands the purchase back once its callback loads.
 */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {
    /**
     * One number serves for the login and for the phone expected in both the loaded URL and the
     * headers.
     */
    private static final String PHONE = "13800138601";
    /**
     * This is the token returned by the login. The test compares it with the decrypted URL
     * parameter and with the "token" header.
     */
    private String token;
    /**
     * This is the root of the backend's page paths, built from the server's port on each run.
     * page() appends either "order" or "welfare" to it.
     */
    private String base;

    @Before
    public void setUp() {
        // The server must be running before port() and login are called, so these two lines keep
        // this order.
        base = "http://127.0.0.1:" + Backend.server().port() + "/h5/";
        token = Backend.login(PHONE);
        // Granted at start-up by MainActivity's permission request on a device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void pageGetsTheUsersUrlAndHeadersAndTheBridgeSetsTitleAndCalendar() throws Exception {
        // The id "42" is expected at the very end of the URL as "&id=42".
        ContainerActivity activity = open("订单详情", "42");
        WebView web = activity.findViewById(R.id.webView);
        TextView title = activity.findViewById(R.id.tv_web_title);
        assertEquals("订单详情", title.getText().toString());
        String url = shadowOf(web).getLastLoadedUrl();
        String prefix = base + "order?token=";
        assertTrue(url, url.startsWith(prefix) && url.endsWith("&phone=" + PHONE + "&appType=1&id=42"));
        // This takes the text between the "token=" prefix and "&phone=", URL-decodes it, and
        // decrypts it, which must give back the login token.
        String sealed = URLDecoder.decode(url.substring(prefix.length(), url.indexOf("&phone=")), "UTF-8");
        assertEquals(token, AESCipher.decryptAES(sealed, "YOUR_AES_KEY"));
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        assertEquals("https://api.shop.example", headers.get("Referer"));
        assertEquals(token, headers.get("token"));
        assertEquals(PHONE, headers.get("phone"));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());

        WebFragment.JsInteration js = js(activity);
        js.setTitle("充值详情");
        assertEquals("充值详情", title.getText().toString());

        // The first call comes before the calendar permissions are granted, so the bridge only
        // shows the permission toast. After the grant and the provider registration, the same call
        // must succeed.
        js.calendar("会员到期提醒", "", "1700000000000", "1700003600000");
        assertEquals("没有日历权限,请到系统设置中打开日历权限", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // This registers Calendar under the calendar authority, so the bridge's query and inserts
        // reach the in-memory list.
        Calendar calendar = Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
        js.calendar("会员到期提醒", "", "1700000000000", "1700003600000");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The provider stores every insert whatever its URI. The first row is the event, and a
        // size of 2 means the call made exactly one more insert.
        ContentValues event = calendar.events.get(0);
        assertEquals("会员到期提醒", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals(1700000000000L, (long) event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(2, calendar.events.size());
    }

    @Test
    public void backButtonAndBridgeLeaveThePageTheAppsWay() {
        ContainerActivity welfare = open("权益福利", "");
        WebFragment.JsInteration js = js(welfare);
        // Once the welfare page is retitled "0元购", its back button runs the page's openAlert
        // script instead of closing the activity.
        js.setTitle("0元购");
        Ui.click(welfare.findViewById(R.id.im_web_title_back));
        assertEquals("javascript:openAlert()", shadowOf((WebView) welfare.findViewById(R.id.webView)).getLastLoadedUrl());
        assertFalse(welfare.isFinishing());
        // From the welfare page, gotoOrder starts the PrivilegeOrderFragment container and
        // finishes. From the order page it only finishes and starts nothing.
        js.gotoOrder();
        assertEquals(PrivilegeOrderFragment.class.getName(), shadowOf(welfare).getNextStartedActivity().getStringExtra("fragment"));
        assertTrue(welfare.isFinishing());

        ContainerActivity order = open("订单详情", "42");
        js(order).gotoOrder();
        assertNull(shadowOf(order).getNextStartedActivity());
        assertTrue(order.isFinishing());

        // On a plain page, both the back button and gotoBack finish the activity.
        ContainerActivity page = open("新人福利", "");
        Ui.click(page.findViewById(R.id.im_web_title_back));
        assertTrue(page.isFinishing());
        page = open("新人福利", "");
        js(page).gotoBack();
        assertTrue(page.isFinishing());

        // MainActivity is kept alive to show that gotoIndex finishes only the web page and posts
        // "首页" on RxBus. The subscription is disposed right after the call, so only that post is
        // collected.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = open("新人福利", "");
        List<String> posted = new ArrayList<>();
        Disposable bus = RxBus.getDefault().toObservable(String.class).subscribe(posted::add);
        js(page).gotoIndex();
        bus.dispose();
        assertTrue(page.isFinishing());
        assertFalse(main.isFinishing());
        assertEquals("[首页]", posted.toString());
    }

    @Test
    public void aPageOpenedWithoutThePermissionsLoadsAndGoesBackOnceTheAnswerGrantsThem() {
        // With the SDK's permissions denied, the page asks for them and loads nothing until the
        // answer arrives.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Constants.PERMISSIONS);
        ContainerActivity page = open("新人福利", "");
        WebView web = page.findViewById(R.id.webView);
        assertNull(shadowOf(web).getLastLoadedUrl());
        // The system hands the answer to the activity, with the request code the page asked with.
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array is filled with 0, which is PERMISSION_GRANTED, so this answer grants
        // every requested permission.
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        assertEquals("新人福利", ((TextView) page.findViewById(R.id.tv_web_title)).getText().toString());
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(base + "welfare?token="));
        Ui.click(page.findViewById(R.id.im_web_title_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aRecreatedPageOpensTheShopOnce() {
        // After the recreation, two page instances share one view model. The test checks that only
        // one of them reacts to the openTb answer.
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class, page("新人福利", "")).setup();
        // The page's view model outlives the recreation; only the new page acts on its answers.
        controller.recreate();
        // Toasts are reset here so the final count covers only toasts shown by this call.
        ShadowToast.reset();
        List<Throwable> errors = new ArrayList<>();
        // RxJava errors that could not be delivered are collected here instead of crashing, and
        // the reset in finally restores the default handler.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            js(controller.get()).openTb("600100000013", "1", "");
            // The wait ends on the first error or on the not-installed toast. The test then
            // requires no errors and exactly one toast.
            Ui.await(() -> !errors.isEmpty() || "未安装淘宝客户端".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals("[]", errors.toString());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void theAuthorisationPageLeftDuringItsWaitStillHandsOnThePurchase() {
        List<Throwable> errors = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Crashes on other threads are collected rather than lost. The previous handler is
        // restored in finally, before errors is checked.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> errors.add(e));
        List<String> posted = new ArrayList<>();
        Disposable bus = RxBus.getDefault().toObservable(String.class).subscribe(posted::add);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
            intent.putExtra("fragment", AliWebFragment.class.getName());
            intent.putExtra("bundle", Screens.bundle("url", base + "strategy"));
            ActivityController<ContainerActivity> auth = Robolectric.buildActivity(ContainerActivity.class, intent).setup();
            WebView web = auth.get().findViewById(R.id.webView);
            assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
            // Passing the authorisation callback URL to the page's client, as if the page had
            // navigated there, starts the wait and its dialog.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://api.shop.example/taobao/auth?code=1");
            // Back closes the wait dialog, then the page.
            ShadowDialog.getLatestDialog().cancel();
            // The activity is destroyed while the wait is still running. The await checks that
            // "goodspay" is still posted on the bus afterwards.
            auth.pause().stop().destroy();
            Ui.await(() -> posted.contains("goodspay"));
        } finally {
            bus.dispose();
            Thread.setDefaultUncaughtExceptionHandler(handler);
            // The page signed in to Taobao; other tests start signed out.
            AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                @Override
                public void onSuccess(int code, String openId, String userNick) {
                }

                @Override
                public void onFailure(int code, String msg) {
                }
            });
        }
        assertEquals("[]", errors.toString());
    }

    private ContainerActivity open(String name, String id) {
        // Runs the full create-start-resume cycle and returns the activity with its WebFragment in
        // place.
        return Robolectric.buildActivity(ContainerActivity.class, page(name, id)).setup().get();
    }

    private Intent page(String name, String id) {
        Bundle bundle = new Bundle();
        // Only the name "订单详情" maps to the order path. Every other name loads the welfare path.
        bundle.putString("url", base + (name.equals("订单详情") ? "order" : "welfare"));
        bundle.putString("name", name);
        bundle.putString("id", id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", WebFragment.class.getName());
        intent.putExtra("bundle", bundle);
        return intent;
    }

    private static WebFragment.JsInteration js(ContainerActivity page) {
        // The bridge is looked up under the name "android". The cast fails if something else was
        // registered under that name.
        return (WebFragment.JsInteration) shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("android");
    }

    /** The device's calendar: one account; events and reminders are kept as inserted. */
    public static class Calendar extends ContentProvider {
        /**
         * Holds the inserted rows in insertion order, for the tests to read directly.
         */
        final List<ContentValues> events = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every query, whatever its URI or selection, returns a single row with _ID 7.
            MatrixCursor cursor = new MatrixCursor(new String[] {CalendarContract.Calendars._ID});
            cursor.addRow(new Object[] {7L});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            events.add(values);
            // The new row's id is the list size after the add, so the first insert returns id 1
            // and the second returns id 2.
            return ContentUris.withAppendedId(uri, events.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
