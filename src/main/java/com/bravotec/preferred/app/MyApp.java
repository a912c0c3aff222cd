/*
 * Application subclass that sets up the process once at startup. It runs the base class setup
 * first, then configures logging, the crash screen, toasts and dialog style. Next it initializes
 * push, analytics, ad, crash-reporting and Alibaba trade SDKs, mostly on the main thread in the
 * written order. The X5 WebView core loads on a separate thread, and the Alibaba trade SDK
 * initializes asynchronously with empty callbacks.
 */
package com.bravotec.preferred.app;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.util.DialogSettings;
import com.bravotec.preferred.R;
import com.bravotec.preferred.mvvm.base.BaseApplication;
import com.bravotec.preferred.mvvm.crash.CaocConfig;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.ui.activity.main.MainActivity;
import com.bravotec.preferred.utils.TTAdManagerHolder;
import com.bravotec.preferred.wxutils.GlobalConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xianwan.sdklibrary.helper.XWAdSdk;

public class MyApp extends BaseApplication {
    /**
     * appid and appsecret are used only in the XWAdSdk.init call in onCreate.
     */
    private String appid = "YOUR_XW_APP_ID";
    private String appsecret = "YOUR_XW_APP_SECRET";

    @Override
    public void onCreate() {
        // The base class's onCreate runs before any SDK here is initialized.
        super.onCreate();

        //日志开关
        KLog.init(false);

        // The crash configuration is applied before the SDKs start, so failures during their setup
        // are handled by it.
        initCrash();

        GlobalConfig.setAppContext(this);
        //Toast初始化
        ToastUtils.init(this);

        //极光推送
        //设置开发状态，true:为开发状态，false:为生产状态
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        //友盟bee  初始化SDK
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channelsign,UMConfigure.DEVICE_TYPE_PHONE, "");
        // AUTO lets the analytics SDK record page views itself rather than needing manual page
        // calls in each screen.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        UMConfigure.setLogEnabled(true);
        UMConfigure.setProcessEvent(true);

        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;

        // 趣赚
        XWAdSdk.init(this, appid, appsecret);//初始化SDK，在应用启动的时候调用
        XWAdSdk.showLOG(false);

        //Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        // The X5 core is loaded on a new thread so onCreate does not block on it. Its two
        // callbacks do nothing, so neither success nor fallback to the system core changes any app
        // state.
        new Thread(new Runnable() {
            @Override
            public void run() {
               QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
                    @Override
                    public void onViewInitFinished(boolean arg0) {
                        // x5内核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                    }

                    @Override
                    public void onCoreInitFinished() {
                    }
                };
                QbSdk.initX5Environment(getApplicationContext(),cb);
            }
        }).start();

        //穿山甲 这里是 Application 调用 init 进行初始化。
        TTAdManagerHolder.init(this);

        //百川SDK必须进行初始化
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
            // Neither callback does anything, so code that uses the trade SDK gets no signal of
            // whether initialization finished or failed.
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }


    /**
     * Applies a single CaocConfig built with enabled(false), a restart button leading to
     * MainActivity, and a 2000 ms (2 second) minimum between crashes.
     */
    private void initCrash() {
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(false)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(R.mipmap.icon)
                .restartActivity(MainActivity.class)
                .apply();
    }

    /**
     * Passed as the channel argument to UMConfigure.init. Being static final, it is set before
     * onCreate runs.
     */
    public static final String channelsign = "8TQbbFOt";
}
