/*
 * Logs in, opens PersonalFragment in ContainerActivity and tests changing the avatar. Saving
 * before a photo is chosen is refused with a toast. After a photo is picked from the album and
 * uploaded, saving shows a wait dialog with a success text, finishes the screen and posts "user"
 * on RxBus. The stored profile then points at a file on the local backend. Pressing back before
 * saving asks first: the negative button stays, the positive one leaves.
 */
package com.bravotec.preferred.ui.fragment.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.app.Injection;
import com.bravotec.preferred.dialog.WaitDialog;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.utils.CurrencyUtils;

import io.reactivex.disposables.Disposable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * J22: change the avatar: pick a photo, upload it, save it to the profile; leaving unsaved asks first.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {
    private ContainerActivity activity;
    private View root;

    @Before
    public void setUp() {
        Backend.server();
        // The login happens before the activity is built.
        Backend.login("13800138501");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", PersonalFragment.class.getName());
        activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        root = activity.getWindow().getDecorView();
    }

    @Test
    public void pickedPhotoIsUploadedAndSavedAsTheAvatar() {
        assertEquals("个人信息", ((TextView) root.findViewById(R.id.tv_view_title)).getText().toString());
        assertTrue(Ui.texts(root).contains("138****8501"));
        // This byText takes the first view whose text contains the string, with no exact-match
        // filter.
        View save = byText("保存");
        Ui.click(save);
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());

        // The click goes to the head image's parent, not to the image itself.
        Ui.click((View) root.findViewById(R.id.im_personal_head).getParent());
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("[拍照, 相册]", Ui.texts(menu.getListView()).toString());
        // Item 1 is the album entry; choosing it leads to the upload, which the test waits for.
        shadowOf(menu).clickOnItem(1);
        Ui.await(() -> "上传成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        List<String> posted = new ArrayList<>();
        // Subscribing only now means only events from the save are collected.
        Disposable bus = RxBus.getDefault().toObservable(String.class).subscribe(posted::add);
        Ui.click(save);
        // The wait dialog is shown first and its text changes once the save succeeds, so the wait
        // checks both.
        Ui.await(() -> ShadowDialog.getLatestDialog() instanceof WaitDialog
                && "保存成功".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_text)).getText().toString()));
        // The dialog is kept so it can be checked as closed after the activity finishes.
        Dialog done = ShadowDialog.getLatestDialog();
        Ui.await(() -> activity.isFinishing());
        bus.dispose();
        assertFalse(done.isShowing());
        assertEquals("[user]", posted.toString());

        String avatar = Injection.provideDemoRepository().getMeInfo(CurrencyUtils.getDataJson(new HashMap<>()))
                .blockingFirst().getData().getHeadPortrait();
        // The saved avatar URL points to the local backend's port under /files/.
        assertTrue(avatar, avatar.startsWith("http://127.0.0.1:" + Backend.server().port() + "/files/"));
    }

    @Test
    public void backAsksBeforeLeavingUnsaved() {
        // The back control is the first child of the title bar.
        View back = ((ViewGroup) root.findViewById(R.id.ll_title_view)).getChildAt(0);
        Ui.click(back);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出确认", shadowOf(ask).getTitle().toString());
        assertEquals("资料尚未保存，是否确认退出？", shadowOf(ask).getMessage().toString());
        Ui.click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(activity.isFinishing());

        // The second back opens a new dialog, so the latest one is fetched again before its
        // positive button is clicked.
        Ui.click(back);
        Ui.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }

    /**
     * Takes the first view whose text contains the string; throws if there is none.
     */
    private View byText(String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
