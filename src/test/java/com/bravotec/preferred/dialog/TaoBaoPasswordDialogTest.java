/*
 * Places text on the system clipboard before MainActivity starts or resumes, then checks which
 * dialog its clipboard check shows. A recognised goods password gives TaoBaoPasswordDialog with
 * the goods card, and unknown text gives TaoBaoPasswordNoDialog. awaitDialog waits for the
 * expected dialog and also requires that the clipboard has been emptied. tap presses one dialog
 * button, checks that the dialog closed and checks the next started screen's fragment and one
 * bundle value.
 */
package com.bravotec.preferred.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Screens;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.ui.activity.main.MainActivity;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsFragment;
import com.bravotec.preferred.ui.fragment.searchlist.SearchListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The goods password (淘口令) that MainActivity reads from the clipboard whenever it comes to the front. */
@RunWith(RobolectricTestRunner.class)
public class TaoBaoPasswordDialogTest {
    /**
     * The same clipboard service the activity reads; each test writes its text here before the
     * activity comes to the front.
     */
    private ClipboardManager clipboard;

    @Before
    public void setUp() {
        Backend.server();
        // The read agreement flag keeps TextDialog out of the way, so the latest dialog is the
        // clipboard one.
        LocalDataSourceImpl.getInstance().saveUserRead("1");
        clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private Dialog awaitDialog(Class<? extends Dialog> type) {
        // Both the type and isShowing are required, because an earlier card of the same class that
        // was already dismissed by tap would otherwise satisfy the wait.
        Ui.await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        // The activity must clear the clipboard once it has read it; the expected value is an
        // empty string, and a null clip text would fail here with an exception.
        assertEquals("", clipboard.getText().toString());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Returns the started intent so callers can check more bundle values, as the details case does
     * with orderType and cont.
     */
    private static Intent tap(Dialog dialog, int button, Class<?> opens, String key, String value) {
        Ui.click(dialog.findViewById(button));
        assertTrue(!dialog.isShowing());
        // Screens.next supplies the next started screen's intent, which carries the fragment class
        // name and a "bundle" extra.
        Intent intent = Screens.next();
        assertEquals(opens.getName(), intent.getStringExtra("fragment"));
        assertEquals(value, intent.getBundleExtra("bundle").getString(key));
        return intent;
    }

    @Test
    public void aRecognisedPasswordShowsTheGoodsCardWhoseButtonsOpenDetailsOrSearch() {
        String copied = "【淘宝】￥Hx7Qn2Lp￥ 复制这段话打开手机淘宝";
        clipboard.setText(copied);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog card = awaitDialog(TaoBaoPasswordDialog.class);
        List<String> texts = Ui.texts(card.getWindow().getDecorView());
        // The card must show the goods title, the two prices, the rebate line and the coupon
        // label, each as an exact text.
        for (String text : new String[] {"图 碎花雪纺连衣裙", "69.00", "89.00", "最高返3.45元", "20元券"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        // The coupon row is visible because this goods record carries a coupon.
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_dialog_tkl_quan).getVisibility());
        Intent details = tap(card, R.id.bt_dialog_tkl_kxq, GoodsDetailsFragment.class, "gid", "600100000001");
        // The details screen receives orderType "4" and the whole copied text, not only the
        // extracted password.
        assertEquals("4", details.getBundleExtra("bundle").getString("orderType"));
        assertEquals(copied, details.getBundleExtra("bundle").getString("cont"));
        // Building ContainerActivity from that very intent checks that the gid loads the matching
        // goods title on the details page.
        View page = Robolectric.buildActivity(ContainerActivity.class, details).setup().get().getWindow().getDecorView();
        Ui.await(() -> ((TextView) page.findViewById(R.id.tv_gd_name)).getText().toString().equals("图 碎花雪纺连衣裙"));

        // A bare goods id is also recognised; because the clipboard was cleared earlier, this new
        // text is the only thing read on the next check.
        clipboard.setText("600100000021");
        // The check runs whenever MainActivity comes to the front, so pause and resume re-run it
        // without building a new activity.
        main.pause().resume();
        // The second card's other button searches, passing the goods title as the search name.
        tap(awaitDialog(TaoBaoPasswordDialog.class), R.id.bt_dialog_tkl_zqt, SearchListFragment.class, "name", "丝绒哑光口红 显白不拔干");
    }

    @Test
    public void anUnknownTextShowsTheNoGoodsDialogThatSearchesIt() {
        clipboard.setText("周末去爬山");
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog none = awaitDialog(TaoBaoPasswordNoDialog.class);
        // The unrecognised text is shown back unchanged, and the search button below passes it on
        // verbatim.
        assertEquals("周末去爬山", ((TextView) none.findViewById(R.id.tv_dialog_tkl_cont)).getText().toString());
        tap(none, R.id.bt_dialog_tkl_search, SearchListFragment.class, "name", "周末去爬山");
    }
}
