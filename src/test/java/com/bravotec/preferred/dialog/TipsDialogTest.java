/*
 * Checks the WaitDialog and TipsDialog through the balance page for a logged-in user. The
 * WaitDialog shown as BalanceFragment opens floats, shows its waiting text and closes once the
 * load answers. The rules TipsDialog floats, shows its title and rules text, ignores touches
 * outside and closes on its confirm button. The second test builds a WaitDialog with its own
 * message and expects it to close itself and call its listener on the main thread.
 */
package com.bravotec.preferred.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.balance.BalanceFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * J8: the MyDialog dialogs as the balance page uses them: the WaitDialog while loading, closed by
 * the answer, and the rules TipsDialog, closed only by its button.
 */
@RunWith(RobolectricTestRunner.class)
public class TipsDialogTest {

    @Before
    public void setUp() {
        Backend.server();
        Backend.login("13800138701");
    }

    @Test
    public void loadingWaitDialogClosesWithTheAnswerAndRulesTipsCloseByTheirButton() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", BalanceFragment.class.getName());
        View root = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get().getWindow().getDecorView();
        // The WaitDialog is shown during setup, before the balance request answers, so it is the
        // latest dialog here.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof WaitDialog && wait.getWindow().isFloating());
        assertEquals("请稍等。。。", ((TextView) wait.findViewById(R.id.tv_text)).getText().toString());
        // It closes only when the answer arrives, so the test waits for that.
        Ui.await(() -> !wait.isShowing());

        ArrayList<View> found = new ArrayList<>();
        // Views whose text only contains the word also match; the first one found in the hierarchy
        // is tapped.
        root.findViewsWithText(found, "规则", View.FIND_VIEWS_WITH_TEXT);
        Ui.click(found.get(0));
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof TipsDialog && tips.isShowing() && tips.getWindow().isFloating());
        assertEquals("规则", ((TextView) tips.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) tips.findViewById(R.id.cont)).getText().toString().startsWith("1、返利商品下单以后"));
        // Touches outside do not close the rules dialog; only the confirm button does.
        assertFalse(shadowOf(tips).isCancelableOnTouchOutside());
        Ui.click(tips.findViewById(R.id.bt_confirm));
        assertFalse(tips.isShowing());
    }

    @Test
    public void aSelfClosingWaitDialogTellsItsListenerOnTheMainThread() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", BalanceFragment.class.getName());
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // Given a message, the WaitDialog is expected to close on its own without any call from
        // the test.
        WaitDialog first = new WaitDialog(activity, "兑换成功");
        // A one-element array lets the lambda record which thread called the listener.
        Thread[] told = new Thread[1];
        first.setEventListener(() -> told[0] = Thread.currentThread());
        first.show();
        Ui.await(() -> told[0] != null);
        // Comparing with the main looper's thread checks that the listener runs there, whatever
        // thread closes the dialog.
        assertEquals(Looper.getMainLooper().getThread(), told[0]);
        assertFalse(first.isShowing());
    }
}
