/*
 * Drives the app's real request stack against the backend from Backend.server() and checks both
 * the results and the error strings that reach observers. The first test relies on the server
 * remembering the SMS code it issued. The second briefly points the https proxy at another server
 * and restores it in a finally block. The call helper turns asynchronous Rx delivery into a
 * blocking result by running the main looper until a callback fires.
 */
package com.bravotec.preferred.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import backend.AdWallServer;
import backend.BackendServer;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.data.http.service.ApiService;
import com.bravotec.preferred.data.http.utils.HttpsUtils;
import com.bravotec.preferred.data.http.utils.RetrofitClient;
import com.bravotec.preferred.entity.LoginEntity;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.http.BaseResponse;
import com.bravotec.preferred.mvvm.utils.RxUtils;
import com.bravotec.preferred.utils.CurrencyUtils;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLException;

/**
 * A request and its answer through the app's own data path (CurrencyUtils.getDataJson encrypting
 * the body, RetrofitClient, the response converter, ApiDisposableObserver) against the stand-in
 * backend: login with the SMS code the server made, and login refused with a wrong code; and the
 * app's HTTPS trusting only the certificates the run trusts.
 */
@RunWith(RobolectricTestRunner.class)
public class DataRoundTripTest {
    /**
     * The server keeps its SMS codes by phone, so this number links sendCode, smsCode and login.
     */
    private static final String PHONE = "13800138001";

    @Test
    public void loginWithTheSentCodeGetsATokenAndAWrongCodeIsRefused() {
        BackendServer server = Backend.server();
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);

        Map<String, Object> phone = new HashMap<>();
        phone.put("phone", PHONE);
        // Index 1 holds the error message, so null here means sending the code succeeded.
        assertNull(call(api.sendCode(CurrencyUtils.getDataJson(phone)))[1]);
        String code = server.smsCode(PHONE);
        assertNotNull(code);

        Map<String, Object> wrong = new HashMap<>(phone);
        // Picks a code that surely differs from the real one: if the server's code happens to be
        // 000000, 111111 is sent instead.
        wrong.put("code", code.equals("000000") ? "111111" : "000000");
        Object[] refused = call(api.login(CurrencyUtils.getDataJson(wrong)));
        assertNull(refused[0]);
        assertEquals("验证码错误", refused[1]);

        Map<String, Object> right = new HashMap<>(phone);
        right.put("code", code);
        Object[] answer = call(api.login(CurrencyUtils.getDataJson(right)));
        // The message is also the assertion text, so a failure shows the server's error.
        assertNull((String) answer[1], answer[1]);
        LoginEntity login = (LoginEntity) answer[0];
        assertFalse(login.getToken().isEmpty());
        assertEquals("1", login.getType());
        // Empty means the new user is not a paid member. Backend's server answers "1" only for
        // phones added through makeMember.
        assertEquals("", login.getRechargeMember());
    }

    @Test
    public void theAppsHttpsRefusesACertificateTheRunDoesNotTrustAndAnUnreadablePinnedOne() throws Exception {
        Backend.server();
        // A second ad-wall stand-in with a certificate of its own, outside the run's trust store.
        AdWallServer stranger = new AdWallServer(BackendServer.defaultDataDir());
        // Saves the current proxy port so the finally block can point later requests back at the
        // trusted ad-wall server.
        String port = System.getProperty("https.proxyPort");
        System.setProperty("https.proxyPort", String.valueOf(stranger.port()));
        try {
            // The request goes through the proxy to the second server, whose certificate is
            // outside the run's trust store. blockingFirst rethrows the handshake failure wrapped
            // in a RuntimeException.
            Throwable e = assertThrows(RuntimeException.class, () -> RetrofitClient.getInstance().create(ApiService.class)
                    .getGames("https://" + AdWallServer.HOST + "/adwall/api/quickEarnList").blockingFirst());
            // The SSLException may be wrapped more than once, so this walks the cause chain until
            // it finds one or the chain ends.
            while (!(e instanceof SSLException) && e.getCause() != null) {
                e = e.getCause();
            }
            assertTrue(String.valueOf(e), e instanceof SSLException);
        } finally {
            System.setProperty("https.proxyPort", port);
            stranger.stop();
        }
        // Bytes that are not a certificate must make the factory builder throw
        // IllegalArgumentException instead of returning a factory.
        assertThrows(IllegalArgumentException.class, () -> HttpsUtils.getSslSocketFactory(
                new ByteArrayInputStream("not a certificate".getBytes(StandardCharsets.UTF_8))));
    }

    /** Subscribes as the view models do; {result, null} or {null, error message} once it ends. */
    private static <T> Object[] call(Observable<BaseResponse<T>> request) {
        // Slot 2 is a done flag set by either callback. Slots 0 and 1 carry the result or the
        // message.
        Object[] out = new Object[3];
        request.compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<T>() {
                    @Override
                    public void onResult(T t) {
                        out[0] = t;
                        out[2] = true;
                    }

                    @Override
                    public void onError(String msg) {
                        out[1] = msg;
                        out[2] = true;
                    }
                });
        // Waits up to 10 s, running the main looper so callbacks posted to the main thread can
        // fire.
        Ui.await(() -> out[2] != null);
        // Drops the flag so callers see only {result, message}.
        return new Object[] {out[0], out[1]};
    }
}
