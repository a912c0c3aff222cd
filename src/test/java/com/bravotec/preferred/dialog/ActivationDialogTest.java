/*
 * Drives MainActivity's fifth bottom tab for a logged-in user who is not yet a member on the
 * backend. Tapping that tab shows ActivationDialog instead of the page, creates no fragment and
 * leaves the stored activation empty. The dialog's button closes it and starts a WebFragment
 * screen aimed at the local server's member page. Once Backend.makeMember has run, the same tap
 * reaches MeFragment and the activation flag is stored as "1".
 */
package com.bravotec.preferred.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.ui.activity.main.MainActivity;
import com.bravotec.preferred.ui.fragment.me.MeFragment;
import com.bravotec.preferred.ui.fragment.web.WebFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J3: the activation gate (CurrencyUtils.checkMember) stops a logged-in non-member at
 * ActivationDialog, whose button opens the activation page; a member goes through.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationDialogTest {
    private static final String PHONE = "13800138301";

    @Before
    public void setUp() {
        Backend.server();
        // Marking the agreement as read keeps the agreement TextDialog from opening first, so the
        // latest dialog can only be the activation one.
        LocalDataSourceImpl.getInstance().saveUserRead("1");
        Backend.login(PHONE);
    }

    @Test
    public void aNonMemberIsStoppedAtTheDialogAndAMemberGoesThrough() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.pager_bottom_tab);

        // Child 4 is the fifth tab, and fragments are tagged with their tab index, so a page
        // opened there would be found under "4".
        Ui.click(tabs.getChildAt(4));
        // The membership check answers asynchronously, so the test waits for the dialog instead of
        // asserting straight away.
        Ui.await(() -> ShadowDialog.getLatestDialog() instanceof ActivationDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("4"));
        assertEquals("", LocalDataSourceImpl.getInstance().getActivation());

        Ui.click(dialog.findViewById(R.id.bt_dialog_jh));
        assertFalse(dialog.isShowing());
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebFragment.class.getName(), web.getStringExtra("fragment"));
        // The expected URL is built from the running server's port, so the member page is resolved
        // against the local backend.
        assertEquals("http://127.0.0.1:" + Backend.server().port() + "/h5/member", web.getBundleExtra("bundle").getString("url"));

        // Only the backend changes here while the stored flag is still empty, so the second tap
        // must ask the server again to get through.
        Backend.makeMember(PHONE);
        Ui.click(tabs.getChildAt(4));
        Ui.await(() -> main.getSupportFragmentManager().findFragmentByTag("4") instanceof MeFragment);
        assertEquals("1", LocalDataSourceImpl.getInstance().getActivation());
    }
}
