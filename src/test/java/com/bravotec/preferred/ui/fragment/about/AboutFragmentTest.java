package com.bravotec.preferred.ui.fragment.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @Test
    public void aboutShowsTitleNameAndVersionAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", AboutFragment.class.getName());
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        View root = controller.get().getWindow().getDecorView();

        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        assertEquals("关于23优选", ((TextView) root.findViewById(R.id.tv_view_title)).getText().toString());
        assertTrue(texts.toString(), texts.contains("23优选"));
        assertTrue(texts.toString(), texts.contains("当前版本：  v1.0.0"));

        View back = ((android.view.ViewGroup) root.findViewById(R.id.ll_title_view)).getChildAt(0);
        back.performClick();
        assertTrue(controller.get().isFinishing());
    }

    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
