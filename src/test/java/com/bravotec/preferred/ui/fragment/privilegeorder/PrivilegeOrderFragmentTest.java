/*
 * Opens PrivilegeOrderFragment in ContainerActivity for a logged-in phone and checks the title and
 * the single 直冲订单 tab. It waits for three order rows, then checks one row's texts in order and the
 * statuses and goods of the rest. Tapping the first row must start WebFragment with the
 * order-detail name, a URL ending in /h5/order and an id ending in -3.
 */
package com.bravotec.preferred.ui.fragment.privilegeorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.web.WebFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivilegeOrderFragmentTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    @Test
    public void ordersListWithStatusesAndARowOpensTheOrderPage() {
        Backend.login("13900070701");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", PrivilegeOrderFragment.class.getName());
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        assertEquals("特权订单", Ui.texts(root.findViewById(R.id.tv_view_title)).get(0));
        assertEquals(List.of("直冲订单"), Ui.texts(root.findViewById(R.id.tabs)));

        RecyclerView list = root.findViewById(R.id.rv_pol);
        // The adapter count of 3 is awaited before any holder is read, so
        // findViewHolderForAdapterPosition(0) below has a bound row.
        Ui.await(() -> list.getAdapter().getItemCount() == 3);
        // The expected list fixes both the labels of row 0 and the order in which Ui.texts reads
        // them: order number, status, goods, account, amount.
        assertEquals(List.of("订单编号:P202501050003", "待付款", "超市代金券", "充值账号:13900070701", "42.00"),
                Ui.texts(list.findViewHolderForAdapterPosition(0).itemView));
        List<String> texts = Ui.texts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("待发货", "已发货", "音乐月卡", "视频月卡")));

        Ui.click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebFragment.class.getName(), next.getStringExtra("fragment"));
        Bundle bundle = next.getBundleExtra("bundle");
        assertEquals("订单详情", bundle.getString("name"));
        // Only the URL's path end and the id's suffix are checked, leaving the host, the port and
        // the id's prefix free.
        assertTrue(bundle.getString("url"), bundle.getString("url").endsWith("/h5/order"));
        assertTrue(bundle.getString("id"), bundle.getString("id").endsWith("-3"));
    }
}
