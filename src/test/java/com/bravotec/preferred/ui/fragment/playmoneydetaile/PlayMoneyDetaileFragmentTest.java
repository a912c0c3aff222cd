/*
 * Drives PlayMoneyDetaileFragment inside ContainerActivity under Robolectric, logged in as one
 * phone number, against the server set up by Backend.server(). The single test waits for the
 * balance list and the header figures to load and checks the amounts shown. It then opens the
 * rules dialog and reads its text. Finally it taps the withdrawal button and the 0.00 figure, and
 * checks which fragment each started screen names in its "fragment" extra.
 */
package com.bravotec.preferred.ui.fragment.playmoneydetaile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.dialog.TipsDialog;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.gamewithdrawal.GameWithdrawalFragment;
import com.bravotec.preferred.ui.fragment.rebate.RebateFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayMoneyDetaileFragmentTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    /**
     * Returns the last view whose text equals the given string exactly. findViewsWithText matches
     * any view whose text contains the string, ignoring case, so the filter drops partial hits
     * such as 提现 inside a longer label. Every hit is cast to TextView, and an empty result throws
     * on get.
     */
    private static TextView find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !((TextView) v).getText().toString().equals(text));
        return (TextView) found.get(found.size() - 1);
    }

    @Test
    public void gameBalanceShowsFiguresRowsRulesAndOpensWithdrawal() {
        Backend.login("13900070401");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", PlayMoneyDetaileFragment.class.getName());
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.rv_balance);
        // Waiting on both the two list rows and the 0.00 text means the list and the header
        // figures have both arrived before any text is read.
        Ui.await(() -> list.getAdapter().getItemCount() == 2 && Ui.texts(root).contains("0.00"));
        List<String> texts = Ui.texts(root);
        // 3.80 must appear exactly twice, so two separate views carry it; 2.30 + 1.50 = 3.80
        // matches the two reward rows checked next.
        assertEquals(2, texts.stream().filter("3.80"::equals).count());
        assertTrue(texts.toString(), texts.containsAll(List.of("试玩游戏奖励", "+2.30", "+1.50")));

        Ui.click(find(root, "可提现余额(元)  规则"));
        TipsDialog tips = (TipsDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) tips.findViewById(R.id.cont)).getText().toString().contains("首次提现金额大于等于0.1元"));
        tips.dismiss();

        Ui.click(find(root, "提现"));
        assertEquals(GameWithdrawalFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getStringExtra("fragment"));
        // The tap goes to the parent of the 0.00 label rather than the label itself, and the next
        // started screen must host RebateFragment.
        Ui.click((View) find(root, "0.00").getParent());
        assertEquals(RebateFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getStringExtra("fragment"));
    }
}
