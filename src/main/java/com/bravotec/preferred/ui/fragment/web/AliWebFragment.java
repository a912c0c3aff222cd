/*
 * Opens a shop page given in the fragment's "url" argument through the trade SDK's openByUrl
 * inside this fragment's WebView, but only after the user is logged in with the SDK's login.
 * initData reads the argument and configures the WebView and its client. It then either opens the
 * page at once or shows the SDK login and opens the page from the login success callback. While
 * pages load, the client watches each navigation; a URL on the https api.shop.example host hides
 * the page, waits two seconds, posts "goodspay" on RxBus and closes the screen through the view
 * model.
 */
package com.bravotec.preferred.ui.fragment.web;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProviders;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.R;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentAliwebBinding;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.xianwan.sdklibrary.widgets.webview.BaseWebViewClient;

import java.util.HashMap;
import java.util.Map;

public class AliWebFragment extends BaseFragment<FragmentAliwebBinding, AliWebViewModel> {

    /**
     * Created in initWebView and handed to both openByUrl calls; it is null until initWebView has
     * run.
     */
    private BaseWebViewClient mWebViewClient;

    @Override
    public AliWebViewModel initViewModel() {
        // Dereferences getActivity(), so the fragment must be attached; the application-wide
        // factory supplies the view model's constructor arguments.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AliWebViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_aliweb;
    }

    @Override
    public void initData() {
        // Stays empty when there are no arguments or the "url" value is empty, and that empty
        // string is still passed to openByUrl.
        String url = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (StringUtils.isEmpty(bundle.getString("url"))) {
                url = "";
            } else {
                url = bundle.getString("url");
            }
        }
        // Runs before either openByUrl call so that mWebViewClient is set when it is passed in.
        initWebView();
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        boolean isLogin = alibcLogin.isLogin();
        // A logged-in user goes straight to the page; otherwise login runs first and the page
        // opens only from its success callback.
        if (isLogin){
            AlibcShowParams alibcShowParams = new AlibcShowParams();
            // Asks for a native open, and the fail mode tells the SDK to fall back to the H5 page
            // if that open fails.
            alibcShowParams.setOpenType(OpenType.Native);
            alibcShowParams.setClientType("taobao");
            alibcShowParams.setBackUrl("");
            alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
            Map<String, String> trackParams = new HashMap<String, String>();
            // Receives the fragment's WebView and mWebViewClient, so the callback-URL handling set
            // up in initWebView applies to pages loaded there.
            AlibcTrade.openByUrl(getActivity(), "", url, binding.webView, mWebViewClient, new WebChromeClient(), alibcShowParams, alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                @Override
                public void onTradeSuccess(AlibcTradeResult tradeResult) {
                    KLog.e("阿里百川",tradeResult.resultType.name());
                    AlibcLogger.i("MainActivity", "request success");
                }

                @Override
                public void onFailure(int code, String msg) {
                    KLog.e("阿里百川",msg);
                    AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                    // Every failure is logged, but only code -1 is shown to the user as a toast.
                    if (code == -1) {
                        ToastUtils.show(msg);
                    }
                }
            });

        }else {
            // Copied into a final local so that the anonymous login callback can capture it.
            final String finalUrl = url;
            alibcLogin.showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(int loginResult, String openId, String userNick) {
                    ToastUtils.show("登录成功");
                    // Reads the session the SDK holds after a successful login and copies its
                    // fields into a map keyed by name.
                    Session session = alibcLogin.getSession();
                    Map<String, String> map = new HashMap<>();
                    map.put("nike",session.nick);
                    map.put("avatarUrl",session.avatarUrl);
                    map.put("openId",session.openId);
                    map.put("openSid",session.openSid);
                    map.put("topAccessToken",session.topAccessToken);
                    map.put("topAuthCode",session.topAuthCode);

                    // Uses the same show parameters and open call as the logged-in branch, but
                    // with the captured finalUrl.
                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                    alibcShowParams.setOpenType(OpenType.Native);
                    alibcShowParams.setClientType("taobao");
                    alibcShowParams.setBackUrl("");
                    alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                    Map<String, String> trackParams = new HashMap<String, String>();
                    AlibcTrade.openByUrl(getActivity(), "", finalUrl, binding.webView, mWebViewClient, new WebChromeClient(), alibcShowParams, alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                        @Override
                        public void onTradeSuccess(AlibcTradeResult tradeResult) {
                            KLog.e("阿里百川",tradeResult.resultType.name());
                            AlibcLogger.i("MainActivity", "request success");
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            KLog.e("阿里百川",msg);
                            AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                            if (code == -1) {
                                ToastUtils.show(msg);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(int code, String msg) {
                    // A failed login shows only a toast; no page is opened and the screen stays
                    // open.
                    ToastUtils.show("登录失败");
                    //如用户登录失败
                    //错误码:code
                    //错误信息:msg
                }
            });
        }

        // The title-bar back button closes the screen through the view model.
        binding.imWebTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        binding.tvWebTitle.setText("登录授权");
    }
    private void initWebView() {
        // These settings are applied to the WebView before openByUrl loads anything into it.
        WebSettings webSettings = binding.webView.getSettings();
        //修改UA
        webSettings.setUserAgentString("XW(browser)XW");
        //如果访问的页面中有JavaScript，则webview必须设置支持JavaScript 。
        webSettings.setJavaScriptEnabled(true);
//        没有这行代码，webview视图会充不满屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //关闭webview中缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置 DOM storage API :设置是否开启本地DOM 存储
        webSettings.setDomStorageEnabled(true);
        //设置：是否使用数据库存储API
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setGeolocationEnabled(true);

        // Mixed-content modes need API 21 or later; NEVER_ALLOW blocks http subresources on https
        // pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Intercepts each navigation and starts the close sequence when the shop callback URL
        // appears.
        mWebViewClient = new BaseWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.contains("redirect_uri=https://api.shop.example")) {
                    if (isShopCallbackUrl(url)) {
                        // Loads the callback URL, then hides the WebView behind a waiting dialog.
                        binding.webView.loadUrl(url);
                        showDialog("请稍等。。。");
                        binding.webView.setVisibility(View.GONE);

                        // The activity is captured before the thread starts, and the UI work after
                        // the delay runs on it.
                        final Activity activity = getActivity();
                        // The two-second wait runs on a background thread, so the UI thread is not
                        // blocked, and the rest then switches back to the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(2000);
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Notifies "goodspay" subscribers first, then removes
                                            // the dialog and closes the screen.
                                            RxBus.getDefault().post("goodspay");
                                            dismissDialog();
                                            viewModel.finish();
                                        }
                                    });
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                }

                // Every URL, matched or not, still goes through the base client's handling, and
                // its return value is used.
                return super.shouldOverrideUrlLoading(view, url);
            }
        };
        binding.webView.setWebViewClient(mWebViewClient);
    }

    /**
     * Uri.parse does not check its input; a string with no scheme or host gives null there, and
     * equalsIgnoreCase on the literal returns false for null, so such URLs never match.
     */
    private static boolean isShopCallbackUrl(String url) {
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme())
                && "api.shop.example".equalsIgnoreCase(uri.getHost());
    }
}
