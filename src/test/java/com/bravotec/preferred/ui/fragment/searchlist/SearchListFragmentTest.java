/*
 * Tests SearchListFragment opened with a search word in the "name" argument. One test starts with
 * an empty word and checks the first title after each sort control: price up, price down, sales,
 * then rt_search_list_zh. It also checks the arrow images, loads a second page, refreshes back to
 * the first and opens a goods row. The other test searches from the box, checks the suggestions,
 * and checks that a word with no goods leaves the list empty. Every step is keyed on the title of
 * row 0 through awaitFirst.
 */
package com.bravotec.preferred.ui.fragment.searchlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Screens;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchListFragmentTest {
    private View root;
    private RecyclerView list;

    @Before
    public void setUp() {
        Backend.server();
    }

    private void open(String name) {
        root = Screens.open(SearchListFragment.class, Screens.bundle("name", name)).getWindow().getDecorView();
        list = root.findViewById(R.id.rv_searchlist);
    }

    /**
     * Screens.titles gives titles with a "图 " prefix, so the wait compares against that prefix. It
     * checks for emptiness first so get(0) never throws while the list is loading.
     */
    private void awaitFirst(String title) {
        Ui.await(() -> !Screens.titles(list).isEmpty() && Screens.titles(list).get(0).equals("图 " + title));
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, so the arrows are
     * compared by R.mipmap id rather than by pixels.
     */
    private int arrow(int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void sortsByPriceBothWaysSalesAndNewestThenLoadsMoreAndRefreshes() {
        open("");
        awaitFirst("法式方领连衣裙");
        assertEquals(20, Screens.count(list));

        // The first tap on the price control shows its underline and lights the upper arrow. The
        // second tap reverses the order, dims the upper arrow and lights the lower one.
        Ui.click(root.findViewById(R.id.rt_search_list_jg));
        awaitFirst("桌面收纳盒");
        assertEquals(View.VISIBLE, root.findViewById(R.id.view_search_list_jg).getVisibility());
        assertEquals(R.mipmap.im_paixu_top_t, arrow(R.id.im_search_jgs));
        Ui.click(root.findViewById(R.id.rt_search_list_jg));
        awaitFirst("纯棉四件套");
        assertEquals(R.mipmap.im_paixu_top_f, arrow(R.id.im_search_jgs));
        assertEquals(R.mipmap.im_paixu_lower_t, arrow(R.id.im_search_jgj));

        Ui.click(root.findViewById(R.id.rt_search_list_xl));
        awaitFirst("每日坚果混合装30包");
        // Switching to sales makes the price underline INVISIBLE, so it keeps its space, and dims
        // the lower arrow.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.view_search_list_jg).getVisibility());
        assertEquals(R.mipmap.im_paixu_lower_f, arrow(R.id.im_search_jgj));
        Ui.click(root.findViewById(R.id.rt_search_list_zh));
        awaitFirst("清洁泥膜");

        // A page is 20 rows. Pulling up at the end adds 5 for 25, and autoRefresh replaces them
        // with the first 20 again.
        Screens.pullUpAtEnd(list);
        Ui.await(() -> Screens.count(list) == 25);
        ((SmartRefreshLayout) root.findViewById(R.id.srl_searchlist)).autoRefresh();
        Ui.await(() -> Screens.count(list) == 20);

        // Scrolling to the top lays out row 0 before it is clicked. The same first title as before
        // the paging shows that the rt_search_list_zh order still holds.
        list.scrollToPosition(0);
        awaitFirst("清洁泥膜");
        Ui.click(Screens.row(list, 0));
        Intent details = Screens.next();
        assertEquals(GoodsDetailsFragment.class.getName(), details.getStringExtra("fragment"));
        assertEquals("600100000025", details.getBundleExtra("bundle").getString("gid"));
    }

    @Test
    public void typingSuggestsAndGoSearchesTheNewWordEvenOneWithNoGoods() {
        open("耳机");
        awaitFirst("头戴式游戏耳机");
        assertEquals(2, Screens.count(list));

        EditText box = root.findViewById(R.id.ed_search);
        box.setText("口红");
        Ui.await(() -> root.findViewById(R.id.ll_search_list).getVisibility() == View.VISIBLE);
        // While suggestions are shown, ll_search_cont is GONE and the typed word itself leads the
        // suggestion list.
        assertEquals(View.GONE, root.findViewById(R.id.ll_search_cont).getVisibility());
        assertEquals("口红", Ui.texts(root.findViewById(R.id.rv_recommen_search)).get(0));

        box.onEditorAction(EditorInfo.IME_ACTION_GO);
        awaitFirst("滋润唇釉");
        assertEquals("[图 滋润唇釉, 图 丝绒哑光口红]", Screens.titles(list).toString());
        assertEquals(View.GONE, root.findViewById(R.id.ll_search_list).getVisibility());

        // A word that names no goods leaves no results of the last word shown.
        box.setText("火箭");
        box.onEditorAction(EditorInfo.IME_ACTION_GO);
        // The closing of the latest dialog marks the search as done before the row count is read.
        Ui.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, Screens.count(list));
    }
}
