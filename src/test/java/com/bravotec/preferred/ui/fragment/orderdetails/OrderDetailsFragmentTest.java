/*
 * Opens OrderDetailsFragment in ContainerActivity for orders fetched from the repository with
 * orderType "1", then checks two of them. The first order is unpaid: it shows its details and a
 * running countdown, and tapping the pay button brings a failure toast. The second has no pay
 * button, and its countdown label stays without a time. The test uses the first two orders of the
 * list, so the backend has to return at least two.
 */
package com.bravotec.preferred.ui.fragment.orderdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.app.Injection;
import com.bravotec.preferred.entity.PrivilegeOrderEntity;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.utils.CurrencyUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsFragmentTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    /**
     * The order id travels as "id" inside the "bundle" extra.
     */
    private static View open(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", OrderDetailsFragment.class.getName());
        intent.putExtra("bundle", bundle);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    /**
     * Returns null when no view contains the pay text, so a screen without the button can be
     * checked.
     */
    private static View payButton(View root) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "立即支付", View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void unpaidOrderShowsItsCountdownAndPaymentFailsUnpaid() {
        Backend.login("13900070801");
        Map<String, Object> map = new HashMap<>();
        map.put("orderType", "1");
        List<PrivilegeOrderEntity> orders = Injection.provideDemoRepository()
                .getPrivilegeOrders(CurrencyUtils.getDataJson(map)).blockingFirst().getData().getDatas();

        View root = open(orders.get(0).getId());
        // The details load asynchronously, so the test waits for the status text before reading
        // the rest.
        Ui.await(() -> Ui.texts(root).contains("待付款"));
        List<String> texts = Ui.texts(root);
        // The full text list is the failure message, so a missing string shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("139****0801", "50天", "￥42.00", "支付宝支付", "P202501050003", "超市代金券")));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After one simulated second the countdown reads 00:29 or 00:30 minutes, with any seconds.
        assertTrue(Ui.texts(root).toString(), Ui.texts(root).stream().anyMatch(t -> t.matches("剩余:00:(29|30):\\d\\d")));

        Ui.click(payButton(root));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // An order no longer awaiting payment has no pay button and no running countdown.
        View shipped = open(orders.get(1).getId());
        Ui.await(() -> Ui.texts(shipped).contains("音乐月卡"));
        assertNull(payButton(shipped));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The label stays bare, with no time after it.
        assertTrue(Ui.texts(shipped).contains("剩余："));
    }
}
