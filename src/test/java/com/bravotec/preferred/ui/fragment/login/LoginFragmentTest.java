/*
 * Drives LoginFragment inside ContainerActivity through phone and SMS-code login, checking what
 * gets stored, which RxBus strings are posted and where the screen goes next. Each test reads the
 * static LoginFragment.jump and LoginFragment.bundle as the target the login should lead to, and
 * tearDown resets them. setUp subscribes to the bus before building the activity, so every string
 * posted during login lands in posted in order. The code that is typed is read back from
 * Backend.server().smsCode for the same number.
 */
package com.bravotec.preferred.ui.fragment.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.web.WebFragment;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * J2: log in or register with phone and SMS code on LoginFragment, as the gated tabs open it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    /**
     * Every String posted on RxBus while a test runs, in arrival order, so the whole sequence can
     * be compared as one list such as "[user, home]".
     */
    private final List<String> posted = new ArrayList<>();
    private Disposable bus;
    private ContainerActivity activity;
    private View root;

    @Before
    public void setUp() {
        Backend.server();
        LocalDataSourceImpl.getInstance().saveUserRead("1");
        // The subscription opens before the activity is built, so no event from startup or login
        // is missed.
        bus = RxBus.getDefault().toObservable(String.class).subscribe(posted::add);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", LoginFragment.class.getName());
        // The "fragment" extra names the class ContainerActivity shows; setup() takes the activity
        // through create, start and resume before the test touches any view.
        activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        root = activity.getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        // Disposing stops later tests' events from landing in this list.
        bus.dispose();
        // jump and bundle are static and outlive the test, so both are cleared before the next
        // test runs.
        LoginFragment.jump = "";
        LoginFragment.bundle = null;
    }

    @Test
    public void smsCodeLoginStoresTheUserAndSendsANonMemberToActivation() {
        LoginFragment.jump = "我的";
        type(R.id.ed_login_phone, "13800138101");
        TextView getCode = root.findViewById(R.id.tv_login_code);
        assertEquals("获取验证码", getCode.getText().toString());
        Ui.click(getCode);
        Ui.await(() -> "短信验证码已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // One simulated second after the code is sent, the button shows the countdown at 59s.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("59s", getCode.getText().toString());

        // The code typed is the one the backend issued for this number.
        type(R.id.ed_login_code, Backend.server().smsCode("13800138101"));
        Ui.click(byText("登录"));
        // A successful login finishes the activity, which is what the wait detects.
        Ui.await(() -> activity.isFinishing());

        LocalDataSourceImpl local = LocalDataSourceImpl.getInstance();
        assertFalse(local.getToken().isEmpty());
        assertEquals("13800138101", local.getUserName());
        assertEquals("", local.getActivation());
        // Not a member: the asked-for tab gives way to the activation check.
        assertEquals("[首页, user, home, activation]", posted.toString());
        // The target is consumed once used, leaving jump empty.
        assertEquals("", LoginFragment.jump);

        // Sixty more seconds run the countdown out and bring back the button's original label.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", getCode.getText().toString());
    }

    @Test
    public void aMemberGoesOnToTheScreenThatAskedForLogin() {
        // The number is made a member before login, so the stored activation comes back as "1".
        Backend.makeMember("13800138102");
        LoginFragment.jump = WebFragment.class.getName();
        LoginFragment.bundle = new Bundle();
        LoginFragment.bundle.putString("name", "权益福利");
        type(R.id.ed_login_phone, "13800138102");
        Ui.click(root.findViewById(R.id.tv_login_code));
        // This test waits on the issued code rather than on the toast.
        Ui.await(() -> Backend.server().smsCode("13800138102") != null);
        type(R.id.ed_login_code, Backend.server().smsCode("13800138102"));
        Ui.click(byText("登录"));
        Ui.await(() -> activity.isFinishing());

        assertEquals("1", LocalDataSourceImpl.getInstance().getActivation());
        // A member gets only "user" and "home": no tab name and no activation check.
        assertEquals("[user, home]", posted.toString());
        // The next activity carries the class from jump and the bundle set above.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebFragment.class.getName(), next.getStringExtra("fragment"));
        assertEquals("权益福利", next.getBundleExtra("bundle").getString("name"));
    }

    @Test
    public void formMistakesAndAWrongCodeAreToldAndNothingIsStored() {
        TextView getCode = root.findViewById(R.id.tv_login_code);
        // With no phone, no phone too short and no code, each mistake is reported by a toast
        // straight away, before any wait.
        Ui.click(getCode);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(R.id.ed_login_phone, "1380013");
        Ui.click(getCode);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        type(R.id.ed_login_phone, "13800138103");
        Ui.click(byText("登录"));
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());

        // No code was ever requested for this number, so "000000" is rejected by the backend; the
        // label stays, no token is stored, the screen stays open and nothing is posted.
        type(R.id.ed_login_code, "000000");
        Ui.click(byText("登录"));
        Ui.await(() -> "验证码已失效，请重新获取".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("获取验证码", getCode.getText().toString());
        assertEquals("", LocalDataSourceImpl.getInstance().getToken());
        assertFalse(activity.isFinishing());
        assertTrue(posted.isEmpty());
    }

    /**
     * Sets the text directly, without key events.
     */
    private void type(int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, so
     * removeIf keeps exact matches only; get(0) throws if none is left.
     */
    private View byText(String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !((TextView) v).getText().toString().equals(text));
        return found.get(0);
    }
}
