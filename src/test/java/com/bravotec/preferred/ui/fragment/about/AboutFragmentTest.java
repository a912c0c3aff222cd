/*
 * Opens AboutFragment inside ContainerActivity and checks the title bar text, the app name and the
 * version line. It then taps the title bar's first child and expects the activity to finish.
 */
package com.bravotec.preferred.ui.fragment.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    @Test
    public void aboutShowsTitleNameAndVersionAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", AboutFragment.class.getName());
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class, intent).setup();
        View root = controller.get().getWindow().getDecorView();

        assertEquals("关于23优选", ((TextView) root.findViewById(R.id.tv_view_title)).getText().toString());
        List<String> texts = Ui.texts(root);
        // The full text list is the failure message, so a miss shows what the screen did hold.
        assertTrue(texts.toString(), texts.contains("23优选"));
        // The spacing after the colon is part of the expected text, so the version line must match
        // exactly.
        assertTrue(texts.toString(), texts.contains("当前版本：  v1.0.0"));

        // The title bar's first child acts as back and finishes the hosting activity.
        Ui.click(((ViewGroup) root.findViewById(R.id.ll_title_view)).getChildAt(0));
        assertTrue(controller.get().isFinishing());
    }
}
