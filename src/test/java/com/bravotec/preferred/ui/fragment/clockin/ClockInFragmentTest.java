/*
 * Opens ClockInFragment inside ContainerActivity with no bundle and idles the main looper briefly.
 * It then checks the progress figure and bar width, the rules list, and that the header's back
 * arrow finishes the activity. The expected values (59 of 60, three rule rows) come from what
 * Backend.server() answers.
 */
package com.bravotec.preferred.ui.fragment.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The clock-in screen the code holds without an entry, opened as startContainerActivity would. */
@RunWith(RobolectricTestRunner.class)
public class ClockInFragmentTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    @Test
    public void showsTheProgressAndTheRulesAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, ClockInFragment.class.getName());
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // Idling 100 ms lets posted work and the layout pass run, so the track has a non-zero
        // width and the rules list has children.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        assertEquals("59", ((TextView) activity.findViewById(R.id.tv_pro_text)).getText().toString());
        int track = activity.findViewById(R.id.view_pro_bg).getWidth();
        assertTrue(track > 0);
        // The filled bar is the track's share, using integer division: a 600 px track gives 59 *
        // 600 / 60 = 590, and a 61 px track gives 3599 / 60 = 59.
        assertEquals(59 * track / 60, activity.findViewById(R.id.rl_pro_bg_t).getLayoutParams().width);
        RecyclerView rules = activity.findViewById(R.id.rv_ck_rule);
        assertEquals(3, rules.getChildCount());
        // Ui.texts returns a list, so the third row's only text, 打卡规则, prints in brackets.
        assertEquals("[打卡规则]", Ui.texts(rules.getChildAt(2)).toString());

        // The back arrow sits over the header picture.
        Ui.click(((ViewGroup) activity.findViewById(R.id.im_ck_bg).getParent()).getChildAt(1));
        assertTrue(activity.isFinishing());
    }
}
