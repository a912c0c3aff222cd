/*
 * Exercises the welfare tab of MainActivity, reached by tapping the fourth child of the bottom tab
 * bar, which shows categories on the left and sections on the right. The first test taps a
 * category and checks that the sections scroll to it and the highlight follows, then scrolls back
 * and opens the header ad. The second taps an item before logging in, which routes through
 * LoginFragment, and again after logging in. Helpers wait for rows to be bound, find the
 * highlighted row and read the arguments of the screen last started.
 */
package com.bravotec.preferred.ui.fragment.privilege;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.ui.activity.main.MainActivity;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.login.LoginFragment;
import com.bravotec.preferred.ui.fragment.web.WebFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The 福利 tab: categories kept in step with the sections, the header ad and the items behind the login gate. */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeFragmentTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    @Test
    public void categoriesFollowTheSectionsAndTheHeaderAdOpensItsPage() {
        MainActivity activity = openWelfare();
        RecyclerView left = activity.findViewById(R.id.rv_privilege_left);
        RecyclerView right = activity.findViewById(R.id.rv_privilege_right);
        // Category 1 and section 2 carry the same name while the right list has four rows against
        // the three categories, so section positions sit one above category positions.
        assertEquals("音乐会员", ((TextView) item(left, 1).findViewById(R.id.left_name)).getText().toString());
        assertEquals(4, right.getAdapter().getItemCount());
        assertEquals("音乐会员", ((TextView) item(right, 2).findViewById(R.id.name)).getText().toString());
        Ui.await(() -> highlighted(left) == 0);

        Ui.click(item(left, 1));
        // Clicking category 1 must bring section 2 to the top of the right list, the one-row
        // offset, and move the highlight to row 1. Scrolling the right list back to 0 must return
        // the highlight to row 0.
        Ui.await(() -> ((LinearLayoutManager) right.getLayoutManager()).findFirstVisibleItemPosition() == 2 && highlighted(left) == 1);
        right.scrollToPosition(0);
        Ui.await(() -> highlighted(left) == 0);

        // The header image is awaited as visible before the click. The started screen must be a
        // WebFragment with the ad's name and the welfare page URL.
        Ui.await(() -> activity.findViewById(R.id.im_pr_header).getVisibility() == View.VISIBLE);
        Ui.click(activity.findViewById(R.id.im_pr_header));
        Bundle ad = started(activity, WebFragment.class);
        assertEquals("权益福利说明", ad.getString("name"));
        assertEquals(welfarePage(), ad.getString("url"));
    }

    @Test
    public void anItemAsksForLoginThenOpensItsPage() {
        MainActivity activity = openWelfare();
        RecyclerView right = activity.findViewById(R.id.rv_privilege_right);
        RecyclerView video = item(right, 1).findViewById(R.id.recycleview);
        // Before login, the tap starts LoginFragment and leaves the destination in LoginFragment's
        // static jump and bundle fields, holding the item's id 102.
        Ui.click(item(video, 1));
        started(activity, LoginFragment.class);
        assertEquals(WebFragment.class.getName(), LoginFragment.jump);
        assertEquals("102", LoginFragment.bundle.getString("id"));
        // Channel type "2" goes to the welfare list's own page.
        assertEquals(PrivilegeViewModel.url, LoginFragment.bundle.getString("url"));

        // Once logged in, a tap on the first item goes straight to WebFragment with that item's
        // own name and id.
        Backend.login("13900000401");
        Ui.click(item(video, 0));
        Bundle page = started(activity, WebFragment.class);
        assertEquals("视频月卡", page.getString("name"));
        assertEquals("101", page.getString("id"));
        assertEquals(welfarePage(), page.getString("url"));
    }

    /** MainActivity with its 福利 tab tapped, once the welfare list is shown. */
    private static MainActivity openWelfare() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(((ViewGroup) activity.findViewById(R.id.pager_bottom_tab)).getChildAt(3));
        RecyclerView left = activity.findViewById(R.id.rv_privilege_left);
        // Three rows in the left adapter marks the welfare list as loaded. The adapter is
        // null-checked first because it may not be set yet when the tab opens.
        Ui.await(() -> left.getAdapter() != null && left.getAdapter().getItemCount() == 3);
        return activity;
    }

    /** The left row with the highlight colour (-1 when none). */
    private static int highlighted(RecyclerView left) {
        // Each row is fetched through item, so it is laid out before its background is read. The
        // cast assumes every left row has a ColorDrawable background.
        for (int i = 0; i < left.getAdapter().getItemCount(); i++) {
            if (((ColorDrawable) item(left, i).getBackground()).getColor() == Color.parseColor("#F1F1F1")) {
                return i;
            }
        }
        return -1;
    }

    private static View item(RecyclerView list, int position) {
        // Idles the main looper 20 ms per check until a holder is bound for the position. It does
        // not scroll, so the position must come on screen through layout alone.
        Ui.await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The stand-in's welfare page (welfare.json's skipUrl and url). */
    private static String welfarePage() {
        // Built from the port Backend.server() reports, so it matches whatever port the server
        // took in this run.
        return "http://127.0.0.1:" + Backend.server().port() + "/h5/welfare";
    }

    /** The arguments of the screen started last, which must host the fragment. */
    private static Bundle started(MainActivity activity, Class<?> fragment) {
        // Takes one started intent per call. If nothing was started, the extra lookup on the null
        // intent throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(fragment.getName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        return intent.getBundleExtra(ContainerActivity.BUNDLE);
    }
}
