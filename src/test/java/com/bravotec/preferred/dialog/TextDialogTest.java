/*
 * Checks the user agreement TextDialog at both of its entry points. When MainActivity starts, the
 * dialog appears, cannot be cancelled and holds two links, each starting a WebFragment screen with
 * its page name and URL ending. Its agree button closes it and stores the read flag "1". On
 * LoginFragment, a login tap shows the dialog; cancel stores nothing, agree stores "1", and the
 * next tap goes on to the form check without the dialog. byText finds a view whose text matches
 * exactly.
 */
package com.bravotec.preferred.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.ui.activity.main.MainActivity;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.login.LoginFragment;
import com.bravotec.preferred.ui.fragment.web.WebFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * J1: the user agreement dialog, shown by the home screen and by login until 同意 is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class TextDialogTest {

    @Before
    public void setUp() {
        // No read flag is stored here, so both tests start with the agreement still due.
        Backend.server();
    }

    @Test
    public void homeShowsTheAgreementAndItsLinksOpenTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog is already shown when setup returns, so no wait is needed before taking it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TextDialog);
        assertEquals("用户协议和隐私政策", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // Not cancelable: the back key cannot close it, so only its buttons decide.
        assertFalse(shadowOf(dialog).isCancelable());

        TextView cont = dialog.findViewById(R.id.cont);
        Spanned text = (Spanned) cont.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The loop relies on getSpans returning the user agreement link first and the privacy link
        // second.
        assertEquals(2, links.length);
        String[] names = {"用户协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            assertEquals("《" + names[i] + "》", text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            // Calling onClick directly, with the content view as the widget, fires the link
            // without simulating a touch.
            links[i].onClick(cont);
            Intent web = shadowOf(main).getNextStartedActivity();
            assertEquals(WebFragment.class.getName(), web.getStringExtra("fragment"));
            assertEquals(names[i], web.getBundleExtra("bundle").getString("name"));
            // Index 0 must point at a URL ending in userdeal, and index 1 at one ending in
            // privacydeal.
            assertTrue(web.getBundleExtra("bundle").getString("url").endsWith(i == 0 ? "userdeal" : "privacydeal"));
        }
        Ui.click(dialog.findViewById(R.id.tv_dialog_fix));
        assertFalse(dialog.isShowing());
        assertEquals("1", LocalDataSourceImpl.getInstance().getUserRead());
    }

    @Test
    public void loginWaitsForTheAgreementAndCancelStoresNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", LoginFragment.class.getName());
        View root = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get().getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.ed_login_phone)).setText("13800138201");
        View login = byText(root, "登录");

        Ui.click(login);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Ui.click(dialog.findViewById(R.id.tv_dialog_canl));
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog but leaves the read flag empty, so the next tap asks again.
        assertEquals("", LocalDataSourceImpl.getInstance().getUserRead());

        Ui.click(login);
        // The latest dialog is fetched again, since the second tap may build a new instance.
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TextDialog && dialog.isShowing());
        Ui.click(dialog.findViewById(R.id.tv_dialog_fix));
        assertEquals("1", LocalDataSourceImpl.getInstance().getUserRead());
        Ui.click(login);
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still that same instance and is hidden, so the third tap opened no
        // new agreement dialog.
        assertTrue(ShadowDialog.getLatestDialog() == dialog && !dialog.isShowing());
    }

    /**
     * findViewsWithText also matches text that only contains the string, ignoring case, so the
     * filter keeps exact matches only. Every match is cast to TextView, and get(0) throws when
     * nothing matches.
     */
    private static View byText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !((TextView) v).getText().toString().equals(text));
        return found.get(0);
    }
}
