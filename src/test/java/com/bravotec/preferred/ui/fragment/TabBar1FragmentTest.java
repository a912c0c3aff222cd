/*
 * Hosts TabBar1Fragment in ContainerActivity and checks its sample text and ArcView header. It
 * then checks that its button starts an ACTION_VIEW intent for the ad-wall page with appsign=1 in
 * the query.
 */
package com.bravotec.preferred.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.widget.ArcView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tab-bar test screen the code holds without an entry: its arc header and the ad-wall button. */
@RunWith(RobolectricTestRunner.class)
public class TabBar1FragmentTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    @Test
    public void showsItsContentAndTheButtonOpensTheAdWall() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, TabBar1Fragment.class.getName());
        // ContainerActivity picks the fragment to show from the FRAGMENT extra.
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();

        assertEquals("测试", ((TextView) activity.findViewById(R.id.test_tv)).getText().toString());
        assertTrue(activity.findViewById(R.id.av_test) instanceof ArcView);

        Ui.click(activity.findViewById(R.id.btn));
        // The intent is taken from the application's shadow rather than the activity's.
        Intent wall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wall.getAction());
        String url = wall.getDataString();
        // Passing the URL as the message makes a failed check print the address that was actually
        // built.
        assertTrue(url, url.startsWith("https://h5.17xianwan.com/adwall/index?") && url.contains("&appsign=1&"));
    }
}
