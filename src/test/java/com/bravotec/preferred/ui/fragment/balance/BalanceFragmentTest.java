package com.bravotec.preferred.ui.fragment.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.dialog.TipsDialog;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.rebate.RebateFragment;
import com.bravotec.preferred.ui.fragment.withdrawal.WithdrawalFragment;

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
public class BalanceFragmentTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    /** The TextView showing exactly this text (the last one in document order). */
    static TextView find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !((TextView) v).getText().toString().equals(text));
        return (TextView) found.get(found.size() - 1);
    }

    @Test
    public void balanceShowsFiguresSignedRowsRulesAndOpensWithdrawalAndRebates() {
        Backend.login("13900070101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", BalanceFragment.class.getName());
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.rv_balance);
        Ui.await(() -> list.getAdapter().getItemCount() == 3 && Ui.texts(root).contains("8.90"));

        List<String> texts = Ui.texts(root);
        assertEquals(2, texts.stream().filter("23.70"::equals).count());
        assertTrue(texts.toString(), texts.containsAll(List.of("+3.20", "+12.00", "+8.50", "返利入账-降噪蓝牙耳机")));
        TextView amount = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_balance_number);
        assertEquals(Color.parseColor("#FB444E"), amount.getCurrentTextColor());

        Ui.click(find(root, "可提现余额(元)  规则"));
        TipsDialog tips = (TipsDialog) ShadowDialog.getLatestDialog();
        assertEquals("规则", ((TextView) tips.findViewById(R.id.title)).getText().toString());
        tips.dismiss();

        Ui.click(find(root, "提现"));
        assertEquals(WithdrawalFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getStringExtra("fragment"));
        Ui.click((View) find(root, "8.90").getParent());
        assertEquals(RebateFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getStringExtra("fragment"));
    }
}
