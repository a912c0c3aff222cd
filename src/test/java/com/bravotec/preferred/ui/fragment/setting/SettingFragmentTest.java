/*
 * Opens SettingFragment in ContainerActivity before each test, for a phone passed through
 * Backend.makeMember and logged in. The tests check the settings rows and the WebFragment one of
 * them starts. They check both buttons of the logout confirmation and what LocalDataSourceImpl
 * holds afterwards. They also check that detaching the fragment removes every observer from its
 * SettingViewModel's settings and outdialog. activity and root are rebuilt by setUp for every
 * test.
 */
package com.bravotec.preferred.ui.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.ui.activity.main.MainActivity;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.web.WebFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

/**
 * J23: settings pages from the server open in WebFragment; logout asks first, then ends the
 * session and starts the app again from MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private ContainerActivity activity;
    private View root;

    @Before
    public void setUp() {
        Backend.server();
        Backend.makeMember("13800138401");
        Backend.login("13800138401");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", SettingFragment.class.getName());
        activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        root = activity.getWindow().getDecorView();
    }

    @Test
    public void settingsListOpensItsPages() {
        assertEquals("设置", ((TextView) root.findViewById(R.id.tv_view_title)).getText().toString());
        RecyclerView list = root.findViewById(R.id.rv_setting);
        // A child count of 3 waits until the rows are laid out, not just received by the adapter.
        Ui.await(() -> list.getChildCount() == 3);
        assertEquals("[用户协议, 隐私政策, 返利规则]", Ui.texts(list).toString());
        // Only the last row's view_item_setting is checked, and it must be GONE.
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.view_item_setting).getVisibility());

        Ui.click(list.getChildAt(1));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebFragment.class.getName(), web.getStringExtra("fragment"));
        assertEquals("隐私政策", web.getBundleExtra("bundle").getString("name"));
        // The expected URL is built from the server's port, so it follows whatever port this run
        // took.
        assertEquals("http://127.0.0.1:" + Backend.server().port() + "/h5/privacy", web.getBundleExtra("bundle").getString("url"));
    }

    @Test
    public void logoutAsksThenClearsTheLoginAndRestartsTheApp() {
        // issignin is static, so it is set false first; the final assertTrue then shows that the
        // logout itself set it back to true.
        ApiDisposableObserver.issignin = false;
        View logout = byText("退出登录");

        Ui.click(logout);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出登录", shadowOf(ask).getMessage().toString());
        // The negative button closes the dialog and leaves the stored user name as it was.
        Ui.click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(ask.isShowing());
        assertEquals("13800138401", LocalDataSourceImpl.getInstance().getUserName());

        Ui.click(logout);
        ask = ShadowAlertDialog.getLatestAlertDialog();
        // After the positive button, the checks below expect the activity finishing, an empty
        // token and user name, activation "1", issignin true and MainActivity started.
        Ui.click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        Ui.await(() -> activity.isFinishing());
        LocalDataSourceImpl local = LocalDataSourceImpl.getInstance();
        assertEquals("", local.getToken());
        assertEquals("", local.getUserName());
        assertEquals("1", local.getActivation());
        assertTrue(ApiDisposableObserver.issignin);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDestroyedViewLeavesNoObserversOnTheViewModel() {
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        // Asking the fragment's own provider returns the SettingViewModel scoped to that fragment,
        // which outlives the detach.
        SettingViewModel model = ViewModelProviders.of(page).get(SettingViewModel.class);
        // Detaching destroys the view while the fragment and its view model live on.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        // Both LiveData fields must have no observers once the view is destroyed.
        assertFalse(model.settings.hasObservers() || model.outdialog.hasObservers());
    }

    /**
     * Returns the first view whose text contains the string, ignoring case, so a longer label that
     * includes it can also match. It throws when nothing matches.
     */
    private View byText(String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
