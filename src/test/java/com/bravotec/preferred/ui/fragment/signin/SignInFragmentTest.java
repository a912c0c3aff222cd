/*
 * Tests the sign-in tab of MainActivity, reached by tapping the second child of the bottom tab
 * bar, mostly for phones that openSignIn makes members and logs in. The tests cover the sign-in
 * dialog, a repeated sign-in that is refused and logged, and red packets credited through videos.
 * They also cover new-user and daily tasks, the activation gate for a non-member, and a
 * SignInViewModel whose data source answers every call with an empty success. The gold text in
 * tv_signin_gn is the main measure and is awaited after each step. Helpers lay out rows, drain
 * started intents and read text from a dialog, a view or the activity.
 */
package com.bravotec.preferred.ui.fragment.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.adapter.SigninDayTaskAdapter;
import com.bravotec.preferred.data.http.source.HttpDataSource;
import com.bravotec.preferred.data.http.source.LocalDataSource;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.mvvm.http.BaseResponse;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.ui.activity.main.MainActivity;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.golddetailed.GoldDetailedFragment;
import com.bravotec.preferred.ui.fragment.home.HomeViewModel;
import com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsFragment;
import com.bravotec.preferred.ui.fragment.web.WebFragment;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

/** The 签到赚 tab: daily sign-in, red packets opened by reward videos, new-user and daily tasks. */
@RunWith(RobolectricTestRunner.class)
public class SignInFragmentTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    @Test
    public void firstOpenOfTheDaySignsInAndTheHeaderLeadsOn() {
        MainActivity activity = openSignIn("13900000101", true);
        // The sign-in dialog is picked out by a view id it holds, so another dialog that is latest
        // at first is waited past.
        Dialog dialog = awaitDialog(R.id.tv_signindialog_agold);
        // Day 1 of 7 gives +50, which is why the header gold is then awaited as 50.
        assertEquals("+50", text(dialog, R.id.tv_signindialog_agold));
        assertEquals("1/7", text(dialog, R.id.tv_signindialog_pro));
        assertEquals("连续签到7天可额外获得500金币", text(dialog, R.id.tv_signindialog_cont));
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.express_container)).getChildCount());
        Ui.await(() -> "50".equals(text(activity, R.id.tv_signin_gn)));
        assertEquals("已签到1/7天", text(activity, R.id.bt_signin_signinday));

        Ui.click(activity.findViewById(R.id.ll_signin_gugize));
        assertEquals("规则", text(ShadowDialog.getLatestDialog(), R.id.title));
        Ui.click(activity.findViewById(R.id.bt_signin_jbdh));
        // started drains the remaining queue, so the intent read here is unaffected by earlier
        // starts.
        assertEquals(GoldDetailedFragment.class.getName(), started(activity).getStringExtra(ContainerActivity.FRAGMENT));
        RecyclerView goods = activity.findViewById(R.id.rv_signin_recommend);
        Ui.await(() -> goods.getAdapter().getItemCount() > 1);
        Ui.click(item(goods, 1));
        Intent details = started(activity);
        assertEquals(GoodsDetailsFragment.class.getName(), details.getStringExtra(ContainerActivity.FRAGMENT));
        // Only a non-empty gid is checked, since which goods sits at row 1 comes from the
        // recommendation data.
        assertTrue(details.getBundleExtra(ContainerActivity.BUNDLE).getString("gid").length() > 0);
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() {
        // The app logs the refusal (KLog, off at start).
        KLog.init(true);
        openSignIn("13900000102", true);
        awaitDialog(R.id.tv_signindialog_agold);
        // The reload after the dialog signs in again, and a new start of the app once more.
        awaitRefusals(1);
        // Passing false skips makeMember and login, so this start runs on the session left by the
        // first openSignIn.
        MainActivity again = openSignIn("13900000102", false);
        awaitRefusals(2);
        Ui.await(() -> "50".equals(text(again, R.id.tv_signin_gn)));
        // Counting shown dialogs that hold the sign-in gold view proves the refused attempts
        // raised no second sign-in dialog.
        long dialogs = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.tv_signindialog_agold) != null).count();
        assertEquals(1, dialogs);
        KLog.init(false);
    }

    @Test
    public void todaysCellOpensRedPacketsAndAVideoCreditsTheTappedOne() {
        MainActivity activity = openSignIn("13900000103", true);
        Ui.await(() -> "50".equals(text(activity, R.id.tv_signin_gn)));
        RecyclerView days = activity.findViewById(R.id.rv_signin);
        // Five day cells. Cell 0 opens a dialog without the packet list, while cell 2 opens one
        // with six packets.
        assertEquals(5, days.getAdapter().getItemCount());
        Ui.click(item(days, 0));
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_rp));
        Ui.click(item(days, 2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView packets = dialog.findViewById(R.id.rv_dialog_rp);
        assertEquals(6, packets.getAdapter().getItemCount());

        Ui.click(item(packets, 2));
        // Packet 2's video credits 1000 gold, 50 + 1000 = 1050, and afterwards both the packet and
        // day cell 2 show 0.10元.
        Ui.await(() -> "1050".equals(text(activity, R.id.tv_signin_gn)));
        Ui.await(() -> item(packets, 2).findViewById(R.id.tv_item_dialog_rp_ylq).getVisibility() == View.VISIBLE);
        assertEquals("0.10元", text(item(packets, 2), R.id.tv_item_dialog_rp_je));
        assertEquals(View.GONE, item(packets, 0).findViewById(R.id.tv_item_dialog_rp_ylq).getVisibility());
        assertEquals("0.10元", text(item(days, 2), R.id.tv_iten_sigin_je));

        // After both taps the gold must reach 1550, 500 above 1050, so the second tap on packet 2
        // and the tap on packet 0 together add 500.
        Ui.click(item(packets, 2));
        Ui.click(item(packets, 0));
        Ui.await(() -> "1550".equals(text(activity, R.id.tv_signin_gn)));
    }

    @Test
    public void newUserTasksAndTheDailyVideoTaskCreditGold() {
        MainActivity activity = openSignIn("13900000104", true);
        Ui.await(() -> "50".equals(text(activity, R.id.tv_signin_gn)));
        RecyclerView tasks = activity.findViewById(R.id.rv_task);
        // The strategy URL in HomeViewModel's static field must be loaded before the tap, since
        // the first task opens a page ending in /h5/strategy.
        Ui.await(() -> tasks.getAdapter().getItemCount() == 2 && !HomeViewModel.strategyUrl.isEmpty());

        Ui.click(item(tasks, 0).findViewById(R.id.bt_item_task));
        Intent web = started(activity);
        assertEquals(WebFragment.class.getName(), web.getStringExtra(ContainerActivity.FRAGMENT));
        assertTrue(web.getBundleExtra(ContainerActivity.BUNDLE).getString("url").endsWith("/h5/strategy"));
        Ui.await(() -> "已完成".equals(text(item(tasks, 0), R.id.bt_item_task)));
        assertEquals("任务完成", ShadowToast.getTextOfLatestToast());
        // The finished new-user task adds 200: 50 + 200 = 250.
        Ui.await(() -> "250".equals(text(activity, R.id.tv_signin_gn)));

        Ui.click(item(tasks, 1).findViewById(R.id.bt_item_task));
        // Task 1 only shows a toast here: no screen is started and its button keeps 去完成.
        assertEquals("请先安装淘宝客户端", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
        assertEquals("去完成", text(item(tasks, 1), R.id.bt_item_task));

        // rt_sigin_mrrw shows the daily list, whose first task starts at 0/5.
        Ui.click(activity.findViewById(R.id.rt_sigin_mrrw));
        RecyclerView daily = activity.findViewById(R.id.rv_task_day);
        assertEquals(View.VISIBLE, daily.getVisibility());
        assertEquals("0/5", text(item(daily, 0), R.id.tv_item_task_pro));
        Ui.click(item(daily, 0).findViewById(R.id.bt_item_task));
        Dialog video = ShadowDialog.getLatestDialog();
        assertEquals("看视频领金币", text(video, R.id.tv_see_video_name));
        // One video adds 100 gold, taking 250 to 350, and the adapter's watched count for the task
        // becomes "1".
        Ui.await(() -> "350".equals(text(activity, R.id.tv_signin_gn))
                && "1".equals(((SigninDayTaskAdapter) daily.getAdapter()).getDatas().get(0).getYetVideoNumber()));
        assertEquals("已观看1/5", text(video, R.id.tv_see_video_pro));
        // 再看一个 plays the next video; the dialog after the fifth offers no more.
        for (int seen = 2; seen <= 5; seen++) {
            Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_see_video_again));
            // progress is a new local on each pass, so the lambda captures that pass's expected
            // text.
            String progress = "已观看" + seen + "/5";
            Ui.await(() -> progress.equals(text(ShadowDialog.getLatestDialog(), R.id.tv_see_video_pro)));
        }
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.bt_see_video_again).getVisibility());
        // The reload checks the 新人任务 tab again while new-user tasks exist.
        Ui.click(activity.findViewById(R.id.rt_sigin_mrrw));
        assertEquals("5/5", text(item(daily, 0), R.id.tv_item_task_pro));
    }

    @Test
    public void aLoggedInNonMemberIsStoppedAtTheActivationGate() {
        // Logged in but never made a member. The tab tap must raise the dialog holding
        // bt_dialog_jh, and no fragment tagged "1" may be added.
        Backend.login("13900000105");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(((ViewGroup) activity.findViewById(R.id.pager_bottom_tab)).getChildAt(1));
        awaitDialog(R.id.bt_dialog_jh);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("1"));
    }

    @Test
    public void aTaskListAnsweredWithoutDataIsPassedOver() throws Exception {
        // The stand-in always sends tasks; this source answers each request with success and no data.
        HttpDataSource none = (HttpDataSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {HttpDataSource.class}, (p, m, a) -> {
            // Every HttpDataSource method, whatever its arguments, returns an Observable of one
            // response with status 200 and no data.
            BaseResponse<Object> ok = new BaseResponse<>();
            ok.setStatus(200);
            return Observable.just(ok);
        });
        // The two-argument constructor is taken by reflection and made accessible, so the
        // repository can be built over the proxy and the local source.
        Constructor<DataRepository> repository = DataRepository.class.getDeclaredConstructor(HttpDataSource.class, LocalDataSource.class);
        repository.setAccessible(true);
        SignInViewModel model = new SignInViewModel(RuntimeEnvironment.getApplication(), repository.newInstance(none, LocalDataSourceImpl.getInstance()));
        // Both schedulers are set to trampoline before getTaskList, so the request and its result
        // run on this thread before the call returns. The finally block resets them even if the
        // call throws.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        try {
            model.getTaskList();
        } finally {
            RxJavaPlugins.reset();
            RxAndroidPlugins.reset();
        }
        // With no data in the response, the task LiveData must stay unset.
        assertNull(model.taskse.getValue());
    }

    /** Logs the phone in (a member) and taps the 签到赚 tab of a new MainActivity. */
    private static MainActivity openSignIn(String phone, boolean login) {
        // Passing false opens the screen without touching the membership or the session.
        if (login) {
            Backend.makeMember(phone);
            Backend.login(phone);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(((ViewGroup) activity.findViewById(R.id.pager_bottom_tab)).getChildAt(1));
        return activity;
    }

    private static Dialog awaitDialog(int viewId) {
        // Only the newest dialog is examined, so the wanted dialog must be the latest one when the
        // wait ends.
        Ui.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void awaitRefusals(int count) {
        // Counts ERROR log lines containing the refusal text. The >= lets extra refusals pass.
        Ui.await(() -> ShadowLog.getLogs().stream().filter(l -> l.type == Log.ERROR && l.msg.contains("今天已经签到过了")).count() >= count);
    }

    /** The view of the adapter position, laid out. */
    private static View item(RecyclerView list, int position) {
        // Scrolling first lets positions off screen be bound. The wait then idles the main looper
        // 20 ms per check until the holder exists.
        list.scrollToPosition(position);
        Ui.await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity started last (null if none since the previous call). */
    private static Intent started(MainActivity activity) {
        Intent last = shadowOf(activity).getNextStartedActivity();
        // The empty loop drains the rest of the queue, so a later call sees only starts made after
        // this one and returns null when there are none.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // older ones (the permission request at start)
        }
        return last;
    }

    private static String text(Object root, int id) {
        // Dialog, View and MainActivity each have their own findViewById, so root is cast to
        // whichever it is; any other type fails the MainActivity cast.
        View view = root instanceof Dialog ? ((Dialog) root).findViewById(id)
                : root instanceof View ? ((View) root).findViewById(id) : ((MainActivity) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
