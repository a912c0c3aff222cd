/*
 * Tests SearchFragment, opened through Screens.open, against the search data of the server
 * Backend.server() sets up. The first test checks the hot words and the suggestions shown while
 * typing. It then checks that a search opens SearchListFragment and finishes the screen, and that
 * the saved word shows on a new search screen until 清空 empties it. The second test covers a word
 * with no goods, the clear icon, and opening results from a suggestion. Each open call replaces
 * the activity and root fields, so the helpers act on the latest screen.
 */
package com.bravotec.preferred.ui.fragment.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Screens;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.ui.fragment.searchlist.SearchListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    /**
     * Set by open. A second open in one test replaces both, leaving the first screen's views
     * reachable only through locals such as history.
     */
    private Activity activity;
    private View root;

    @Before
    public void setUp() {
        Backend.server();
    }

    private void open() {
        activity = Screens.open(SearchFragment.class, null);
        root = activity.getWindow().getDecorView();
    }

    /**
     * Expects a SearchListFragment start carrying the word as "name", and the search screen
     * finishing itself after starting it.
     */
    private void assertOpened(String name) {
        Intent results = Screens.next();
        assertEquals(SearchListFragment.class.getName(), results.getStringExtra("fragment"));
        assertEquals(name, results.getBundleExtra("bundle").getString("name"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void typingSuggestsSearchOpensResultsAndHistoryIsSavedAndCleared() {
        Backend.login("13900005101");
        open();
        RecyclerView hot = root.findViewById(R.id.rv_hotsearch);
        Ui.await(() -> Screens.count(hot) == 8);
        assertEquals("连衣裙", Ui.texts(hot).get(0));
        RecyclerView history = root.findViewById(R.id.rv_hsearch);
        assertEquals(0, Screens.count(history));

        ((EditText) root.findViewById(R.id.ed_search)).setText("耳机");
        // Setting the text alone, with no editor action, switches from the record panel to the
        // suggestion list and shows the clear icon.
        Ui.await(() -> root.findViewById(R.id.ll_search_list).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.ll_search_record).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.im_ed_search_clean).getVisibility());
        assertEquals("[蓝牙耳机, 耳机, 游戏耳机, 蓝牙无线耳机 主动降噪 长续航, 头戴式游戏耳机 带麦克风]",
                Ui.texts(root.findViewById(R.id.rv_recommen_search)).toString());

        // With 耳机 in the box, a tap on tv_search_cannl leads to results for that word and finishes
        // this screen.
        Ui.click(root.findViewById(R.id.tv_search_cannl));
        Ui.await(() -> activity.isFinishing());
        assertOpened("耳机");
        // The history is reloaded once the word is saved; a new search screen shows it.
        Ui.await(() -> Screens.count(history) == 1);
        open();
        RecyclerView saved = root.findViewById(R.id.rv_hsearch);
        // Comparing the whole text list checks that the saved word is the only history entry on
        // the new screen.
        Ui.await(() -> Ui.texts(saved).toString().equals("[耳机]"));

        // 清空 is found by its text, and the saved list must then drop to zero rows.
        Ui.click(Screens.byText(root, "清空"));
        Ui.await(() -> Screens.count(saved) == 0);
    }

    @Test
    public void noResultShowsItsPanelAnEmptiedBoxShowsRecordsAndASuggestionOpensResults() {
        open();
        EditText box = root.findViewById(R.id.ed_search);
        box.setText("火星土特产");
        // GO on a word with no goods shows ll_search_wsj and hides ll_search_his. It starts no
        // screen and leaves the activity open.
        box.onEditorAction(EditorInfo.IME_ACTION_GO);
        Ui.await(() -> root.findViewById(R.id.ll_search_wsj).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.ll_search_his).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_search_record).getVisibility());
        assertNull(Screens.next());
        assertFalse(activity.isFinishing());

        box.setText("充电");
        Ui.await(() -> root.findViewById(R.id.ll_search_list).getVisibility() == View.VISIBLE);
        // The clear icon empties the box and hides itself at once, while the switch back to the
        // record panel is awaited.
        Ui.click(root.findViewById(R.id.im_ed_search_clean));
        assertEquals("", box.getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.im_ed_search_clean).getVisibility());
        Ui.await(() -> root.findViewById(R.id.ll_search_record).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.ll_search_list).getVisibility());

        box.setText("充电");
        RecyclerView suggestions = root.findViewById(R.id.rv_recommen_search);
        Ui.await(() -> root.findViewById(R.id.ll_search_list).getVisibility() == View.VISIBLE);
        // Suggestion row 0 for 充电 is 充电宝, and tapping it searches that suggested word rather than
        // the typed text.
        Ui.click(Screens.row(suggestions, 0));
        assertOpened("充电宝");
    }
}
