/*
 * Opens RebateFragment for a logged-in phone and checks its title and its four tabs. It then walks
 * the pager's four pages: each list must reach its expected row count, and on the three status
 * pages every row must carry that page's status label. Last, a tap on the fourth tab must turn the
 * pager and show a known lapsed order on that page.
 */
package com.bravotec.preferred.ui.fragment.rebate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RebateFragmentTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    @Test
    public void fourTabsEachListTheirOwnStatus() {
        Backend.login("13900070601");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", RebateFragment.class.getName());
        View root = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get().getWindow().getDecorView();
        assertEquals("我的返利", Ui.texts(root.findViewById(R.id.tv_view_title)).get(0));
        assertEquals(List.of("全部", "待入账", "已入账", "已失效"), Ui.texts(root.findViewById(R.id.tabs)));

        ViewPager pager = root.findViewById(R.id.vp_rebate);
        // counts and labels are indexed by tab. The 全部 page has no single label, and its 6 rows
        // equal 2 + 3 + 1, the three status pages together.
        int[] counts = {6, 2, 3, 1};
        String[] labels = {null, "待入账", "已入账", "已失效"};
        for (int i = 0; i < 4; i++) {
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
            RecyclerView list = page.findViewById(R.id.rv_rebatelist);
            // count is copied into an effectively final local so the await lambda can capture it.
            int count = counts[i];
            Ui.await(() -> list.getAdapter().getItemCount() == count);
            if (labels[i] != null) {
                List<String> texts = Ui.texts(list);
                // The number of exact label matches must equal the row count, so each row shows
                // its status once and no other text in the list equals it.
                assertEquals(count, texts.stream().filter(labels[i]::equals).count());
            }
        }

        // Tapping a tab turns the pager to that status's list.
        ViewGroup strip = (ViewGroup) ((ViewGroup) ((ViewGroup) root.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(0);
        // The clickable tabs sit two levels inside the tab layout. Child 3 is the 已失效 tab,
        // matching index 3 of the labels above.
        Ui.click(strip.getChildAt(3));
        assertEquals(3, pager.getCurrentItem());
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
        RecyclerView list = page.findViewById(R.id.rv_rebatelist);
        assertTrue(Ui.texts(list).containsAll(List.of("碎花雪纺连衣裙", "3.45", "订单编号:R202501010006")));
    }
}
