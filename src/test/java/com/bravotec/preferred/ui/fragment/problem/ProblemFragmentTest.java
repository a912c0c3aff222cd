/*
 * Opens ProblemFragment in ContainerActivity without logging in. It checks the title, that the
 * fourth child of the title bar is visible and that three question rows are laid out, then taps
 * the third row. The intent that tap starts is fed into a second ContainerActivity, to check that
 * ProblemDetailsFragment shows its own title.
 */
package com.bravotec.preferred.ui.fragment.problem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.problemdetails.ProblemDetailsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * FAQ: ProblemFragment lists the common questions (as MeMenuAdapter's 常见问题 branch opens it);
 * a question opens ProblemDetailsFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class ProblemFragmentTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    @Test
    public void questionsListAndAQuestionOpensItsDetails() {
        ContainerActivity faq = open(ProblemFragment.class.getName());
        View root = faq.getWindow().getDecorView();
        assertEquals("常见问题", ((TextView) root.findViewById(R.id.tv_view_title)).getText().toString());
        assertEquals(View.VISIBLE, ((ViewGroup) root.findViewById(R.id.ll_title_view)).getChildAt(3).getVisibility());
        RecyclerView list = root.findViewById(R.id.rv_problem);
        // getChildCount counts laid-out child views, not adapter items. With no wait before it,
        // the three rows must already be bound when setup returns.
        assertEquals(3, list.getChildCount());
        assertEquals("如何提现？", Ui.texts(list.getChildAt(0)).get(0));

        Ui.click(list.getChildAt(2));
        Intent details = shadowOf(faq).getNextStartedActivity();
        assertEquals(ProblemDetailsFragment.class.getName(), details.getStringExtra("fragment"));

        // Reusing the captured intent builds the details screen exactly as the tap asked for it,
        // extras included.
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, details).setup().get();
        View detailRoot = page.getWindow().getDecorView();
        assertEquals("常见问题详情", ((TextView) detailRoot.findViewById(R.id.tv_view_title)).getText().toString());
    }

    /**
     * Runs the full Robolectric setup lifecycle on ContainerActivity, with the fragment class name
     * in the "fragment" extra.
     */
    private static ContainerActivity open(String fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", fragment);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }
}
