/*
 * Exercises MainActivity and its startup. StartActivity loads the tab configuration into the
 * static MainActivity.bottomNavigationEntities and hands over to MainActivity. The bottom bar
 * follows that list: tabs needing login open LoginFragment and revert the selection, and the
 * activation gate holds back non-members. RxBus commands select a tab or rebuild the bar, and a
 * forced update downloads through a progress dialog. Each activity is opened through open, which
 * keeps its controller so tearDown can destroy it, while setUp and tearDown reset static and
 * server state shared between tests.
 */
package com.bravotec.preferred.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.dialog.ActivationDialog;
import com.bravotec.preferred.entity.BottomNavigationEntity;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.ui.activity.start.StartActivity;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.home.HomesFragment;
import com.bravotec.preferred.ui.fragment.login.LoginFragment;
import com.bravotec.preferred.ui.fragment.privilege.PrivilegeFragment;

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

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Controllers of every activity opened through open, destroyed in order in tearDown.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        Backend.server();
        // The tab list is static and would otherwise carry one test's configuration into the next;
        // null is its state before StartActivity fills it.
        MainActivity.bottomNavigationEntities = null;
        // jump records which tab sent the user to login, and is cleared so each test sees only its
        // own value.
        LoginFragment.jump = "";
    }

    @After
    public void tearDown() {
        // MainActivity listens on the app-wide RxBus until destroyed; later tests must not reach it.
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        // Clearing the update setting keeps later tests from meeting the forced update dialog.
        Backend.server().setAppUpdate("", "0", "", "");
    }

    @Test
    public void startLoadsTheTabsOpensMainAndClosesItself() {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one found when the wait
        // ends is kept in the array instead of being fetched again.
        Ui.await(() -> (next[0] = shadowOf(start.get()).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(start.get().isFinishing());
        // StartActivity has filled the static list with five entries before MainActivity opens.
        assertEquals(5, MainActivity.bottomNavigationEntities.size());

        // MainActivity is opened with StartActivity's own intent, so it sees the list just loaded.
        MainActivity main = open(next[0]);
        assertEquals(Arrays.asList("首页", "签到赚", "玩赚", "福利", "我的"), Ui.texts(main.findViewById(R.id.pager_bottom_tab)));
        assertTrue(page(main, 0) instanceof HomesFragment);
        // Robolectric grants no permission unless told: the refusal is reported.
        assertEquals("权限被拒绝,程序有可能报错", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabsFollowTheConfigurationAndThoseNeedingLoginOpenTheLoginScreen() {
        // Types 1, 5 and 4 give the labels 首页, 我的 and 福利, in list order rather than in type order.
        MainActivity.bottomNavigationEntities = Arrays.asList(tab(1), tab(5), tab(4));
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ViewGroup bar = main.findViewById(R.id.pager_bottom_tab);
        assertEquals(Arrays.asList("首页", "我的", "福利"), Ui.texts(bar));

        // Child 1 holds type 5, which needs login, and no one is logged in here.
        Ui.click(bar.getChildAt(1));
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginFragment.class.getName(), login.getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals("我的", LoginFragment.jump);
        // No fragment is created for the refused tab.
        assertNull(page(main, 1));
        // The tab is reverted: 首页 shows its checked icon again, 我的 its unchecked one.
        assertEquals(R.mipmap.home, icon(bar, 0));
        assertEquals(R.mipmap.me_a, icon(bar, 1));

        // 福利 needs no login, and the page shown is the one configured at that position.
        Ui.click(bar.getChildAt(2));
        // The page tag is the position, 2, while the page chosen comes from the type, 4, stored
        // there.
        assertTrue(page(main, 2) instanceof PrivilegeFragment);
        assertTrue(page(main, 2).isVisible());
    }

    @Test
    public void activationGateStopsALoggedInNonMemberUntilTheServerReportsMembership() {
        String phone = "13800000081";
        Backend.login(phone);
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ViewGroup bar = main.findViewById(R.id.pager_bottom_tab);

        // With the default five tabs, child 3 is 福利, which the gate holds for non-members.
        Ui.click(bar.getChildAt(3));
        Ui.await(() -> ShadowDialog.getLatestDialog() instanceof ActivationDialog && ShadowDialog.getLatestDialog().isShowing());
        assertNull(page(main, 3));
        // Dismissing the dialog keeps the next wait from being satisfied by this one still
        // showing.
        ShadowDialog.getLatestDialog().dismiss();

        // The "activation" command on the bus runs the same check.
        RxBus.getDefault().post("activation");
        Ui.await(() -> ShadowDialog.getLatestDialog() instanceof ActivationDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        Backend.makeMember(phone);
        Ui.click(bar.getChildAt(3));
        // After membership the server check passes asynchronously, so the test waits for the page
        // to appear.
        Ui.await(() -> page(main, 3) != null);
        assertTrue(page(main, 3) instanceof PrivilegeFragment);
        assertEquals("1", LocalDataSourceImpl.getInstance().getActivation());
    }

    @Test
    public void busTitleSelectsItsTabAndOutmainRebuildsOnTheFirstPage() {
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // A tab title posted on the bus selects that tab; 福利 is at index 3 of the five default
        // tabs.
        RxBus.getDefault().post("福利");
        Ui.await(() -> page(main, 3) != null);
        assertTrue(page(main, 3).isVisible());

        RxBus.getDefault().post("outmain");
        Ui.await(() -> true);
        assertTrue(page(main, 0).isVisible());
        assertFalse(page(main, 3).isVisible());
        // After outmain the first page is shown again and the bar still holds all five tabs.
        assertEquals(5, ((ViewGroup) main.findViewById(R.id.pager_bottom_tab)).getChildCount());
    }

    @Test
    public void forcedUpdateShowsItsDialogAndDownloadsInTheProgressDialog() {
        // Storage permissions are granted so the download can write to external storage; without
        // them the refusal toast of the first test appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Version 9.0.0 with flag "1" makes the update forced, so its dialog must not be
        // cancelable.
        Backend.server().setAppUpdate("9.0.0", "1", "发现新版本，请更新", "{base}img/FF5200-64x64.png");
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        Ui.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertFalse(shadowOf(update).isCancelable());
        assertEquals("发现新版本，请更新", shadowOf(update).getMessage().toString());

        Ui.click(update.getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button opens the progress dialog at once, so it is taken as the latest
        // dialog before the download ends.
        Dialog progress = ShadowDialog.getLatestDialog();
        ProgressBar bar = progress.findViewById(R.id.bar);
        Ui.await(() -> !progress.isShowing());
        // A finished download leaves the bar at 100 and the file at its fixed path under external
        // storage.
        assertEquals(100, bar.getProgress());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "apk/camerademo/23youxuan.apk").isFile());
    }

    @Test
    public void aFailedForcedUpdateDownloadClosesTheProgressDialogAndSaysSo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A file that the server does not have makes the download fail.
        Backend.server().setAppUpdate("9.0.0", "1", "发现新版本，请更新", "{base}img/missing.apk");
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Ui.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Ui.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Dialog progress = ShadowDialog.getLatestDialog();
        Ui.await(() -> !progress.isShowing());
        // The failure closes the progress dialog and reports it with a toast.
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * setup runs create, start and resume; keeping the controller lets tearDown destroy the
     * activity.
     */
    private MainActivity open(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        controllers.add(controller);
        Ui.await(() -> true);
        return controller.get();
    }

    private static Fragment page(MainActivity main, int index) {
        // Tab pages are added with their bar position as the tag.
        return main.getSupportFragmentManager().findFragmentByTag(index + "");
    }

    private static int icon(ViewGroup bar, int index) {
        // Compares the resource the icon's drawable was created from, as recorded by Robolectric's
        // drawable shadow.
        return shadowOf(((ImageView) bar.getChildAt(index).findViewById(R.id.icon)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Only the type is set; the tab tests depend on the type alone for the label and the page.
     */
    private static BottomNavigationEntity tab(int type) {
        BottomNavigationEntity entity = new BottomNavigationEntity();
        entity.setType(type);
        return entity;
    }
}
