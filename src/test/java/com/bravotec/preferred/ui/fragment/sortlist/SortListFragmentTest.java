/*
 * Drives the home screen's category pager under Robolectric against the local backend. The first
 * test checks that a category page lists its goods, narrows them by sub-category, keeps that
 * choice when shown again, and opens goods details on a tap. The second test checks that pulling
 * past the end loads the next page, including after a revisit, and that a detached page's view
 * model stops feeding its view. Both tests reach a page through the page helper, which selects it
 * and waits for its first rows before any assertion reads them.
 */
package com.bravotec.preferred.ui.fragment.sortlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Screens;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.ui.activity.main.MainActivity;
import com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsFragment;
import com.bravotec.preferred.ui.fragment.home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SortListFragmentTest {

    @Before
    public void setUp() {
        // Each test starts the local backend and stores "1" as the user-read value before any
        // screen opens.
        Backend.server();
        LocalDataSourceImpl.getInstance().saveUserRead("1");
    }

    /** The pager page's view once its goods have loaded (pages load when first shown). */
    private static View page(ViewPager pager, int position) {
        // The position is selected first because the page loads its goods only once shown. The
        // wait below then polls until the list holds at least one row, so callers never assert on
        // a list whose first load has not arrived.
        pager.setCurrentItem(position);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
        Ui.await(() -> Screens.count(page.findViewById(R.id.rv_sortlist)) > 0);
        return page;
    }

    @Test
    public void categoryPageShowsItsGoodsSubCategoryFiltersAndTapOpensDetails() {
        // MainActivity is fully set up, but its pager adapter can be attached later, so the next
        // lines wait for it before reading a page.
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        ViewPager pager = root.findViewById(R.id.home_lvp);
        Ui.await(() -> pager.getAdapter() != null);
        // Position 2 is the category page whose five goods and three sub-category chips are
        // asserted below.
        View page = page(pager, 2);
        RecyclerView goods = page.findViewById(R.id.rv_sortlist);
        assertEquals("[图 降噪蓝牙耳机, 图 头戴式游戏耳机, 图 迷你充电宝10000毫安, 图 三合一快充数据线, 图 大容量充电宝20000毫安]", Screens.titles(goods).toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_levelsort).getVisibility());
        RecyclerView subs = page.findViewById(R.id.rv_levelsort);
        assertEquals("[耳机, 充电宝, 数据线]", Ui.texts(subs).toString());

        // Tapping the second chip reloads the list asynchronously, so the test waits until exactly
        // 2 goods remain before reading their titles.
        Ui.click(Screens.row(subs, 1));
        Ui.await(() -> Screens.count(goods) == 2);
        assertEquals("[图 迷你充电宝10000毫安, 图 大容量充电宝20000毫安]", Screens.titles(goods).toString());
        // Shown again, the page reloads with its sub-category.
        pager.setCurrentItem(1);
        // Moving to page 1 and back to 2 triggers a reload, and the same two goods must come back,
        // which shows the chosen sub-category is kept.
        page(pager, 2);
        assertEquals("[图 迷你充电宝10000毫安, 图 大容量充电宝20000毫安]", Screens.titles(goods).toString());

        // Tapping the second goods row must start a container intent naming GoodsDetailsFragment,
        // with that goods id under "gid" in its bundle.
        Ui.click(Screens.row(goods, 1));
        Intent details = Screens.next();
        assertEquals(GoodsDetailsFragment.class.getName(), details.getStringExtra("fragment"));
        assertEquals("600100000015", details.getBundleExtra("bundle").getString("gid"));
    }

    @Test
    public void pullingPastTheEndLoadsTheNextPageAlsoWhenShownAgainAndAGoneViewIsNoLongerFed() {
        // The stand-in's categories hold 5 goods each; the legacy home's unfiltered page holds all 25.
        View root = Screens.open(HomeFragment.class, null).getWindow().getDecorView();
        ViewPager pager = root.findViewById(R.id.home_lvp);
        View page = page(pager, 1);
        RecyclerView goods = page.findViewById(R.id.rv_sortlist);
        // The first load shows 20 of the 25 goods. One pull past the end adds the other 5, so 20 +
        // 5 = 25, and index 20 is the first row of the second page.
        assertEquals(20, Screens.count(goods));
        ViewGroup refresh = page.findViewById(R.id.srl_sortlist);
        NestedScrollView scroll = null;
        // The loop keeps the last NestedScrollView child of the refresh layout. If there is none,
        // scroll stays null and pullUpAtEnd receives null.
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof NestedScrollView) {
                scroll = (NestedScrollView) refresh.getChildAt(i);
            }
        }
        Screens.pullUpAtEnd(scroll);
        Ui.await(() -> Screens.count(goods) == 25);
        assertEquals("图 丝绒哑光口红", Screens.titles(goods).get(20));

        // After a visit to page 2, the page reloads from its first 20 rows, and a new pull must
        // again reach 25.
        pager.setCurrentItem(2);
        page(pager, 1);
        assertEquals(20, Screens.count(goods));
        Screens.pullUpAtEnd(scroll);
        Ui.await(() -> Screens.count(goods) == 25);

        Fragment sort = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        SortListViewModel model = ViewModelProviders.of(sort).get(SortListViewModel.class);
        // commitNow detaches the fragment synchronously, so by the next line its view is torn down
        // and the goods LiveData should have lost every observer.
        sort.getParentFragmentManager().beginTransaction().detach(sort).commitNow();
        assertFalse(model.goods.hasObservers());
    }
}
