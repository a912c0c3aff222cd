/*
 * Hosts a web page in a WebView and connects it to native screens, payments, a calendar and
 * reward-video ads. initData configures the WebView, creates the ad loader and preloads one ad,
 * and installs a URL-routing client and the title-bar back handler. It then calls initDataurl,
 * which loads the page with a query string and headers built from the stored token and user name;
 * if permissions must first be requested, onRequestPermissionsResult makes that call instead. The
 * page calls native code through the JsInteration object exposed as "android", and native code
 * calls back into page functions such as openAlert() and videoSave(). A Taobao purchase runs in
 * three steps: openTb stores the order fields, the channel observer passes them to getBuyInfo, and
 * the shopcall observer opens the trade URL.
 */
package com.bravotec.preferred.ui.fragment.web;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.R;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.databinding.FragmentWebBinding;
import com.bravotec.preferred.entity.ChannerlAuthUrklEntity;
import com.bravotec.preferred.mvvm.base.AppManager;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.activity.main.MainActivity;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.ui.fragment.privilegeorder.PrivilegeOrderFragment;
import com.bravotec.preferred.utils.AESCipher;
import com.bravotec.preferred.utils.CalendarEvent;
import com.bravotec.preferred.utils.CalendarProviderManager;
import com.bravotec.preferred.utils.PackageUtils;
import com.bravotec.preferred.utils.TTAdManagerHolder;
import com.xianwan.sdklibrary.constants.Constants;
import com.xianwan.sdklibrary.utils.AppUtils;
import com.xianwan.sdklibrary.widgets.webview.BaseWebViewClient;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebFragment extends BaseFragment<FragmentWebBinding, WebViewModel> {

    /**
     * Set from the "name" argument in initDataurl and null before then; it decides whether page
     * titles may replace the header, whether "&id=" is always appended, and what gotoOrder does.
     */
    private String actionTitle;
    /**
     * Key given to AESCipher.encryptAES to encrypt the token before it goes into the query string.
     */
    private String ASEkey = "YOUR_AES_KEY";// 加密秘钥
    /**
     * Query string built in initDataurl. It is appended to the first URL and also to every URL the
     * routing client passes to its base class, and it stays empty until initDataurl runs.
     */
    private String urldata = "";
    /**
     * Extra request headers that are sent only with the first loadUrl in initDataurl.
     */
    private Map<String, String>  webviewHead;
    /**
     * Latest loaded reward ad, null until the first onRewardVideoAdLoad; each later load replaces
     * it.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private TTAdNative mTTAdNative;
    /**
     * Set on the first active-download callback and cleared when the download goes idle.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * These three order fields are written by openTb and read by the channel observer, which
     * passes them to getBuyInfo.
     */
    private String tid = "";
    private String orderType= "";
    private String fieldId = "";
    
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_web;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public WebViewModel initViewModel() {
        // Scopes the view model to this fragment and builds it through the application-wide
        // factory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(WebViewModel.class);
    }

    @Override
    public void initData() {
    	// Settings must be applied before initDataurl issues any load.
    	initWebView();    
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(getContext());        
        // mTTAdNative must exist before initAD, because initAD calls loadRewardVideoAd on it.
        mTTAdNative = ttAdManager.createAdNative(getContext());
        
        // Preloads an ad so that the first playADvideo call has one ready to show.
        initAD();
    	
        // Checks run in order: empty URL, the bare taobao scheme, any non-http scheme that some
        // app resolves, WeChat pay, and then the Alipay interceptor plus the base client with
        // urldata appended.
        mWebViewClient = new BaseWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                if (url.equals("taobao://")) {
                    if (PackageUtils.isAppInstalled(getContext(), "com.taobao.taobao")) {
                        Intent deal = new Intent();
                        deal.setAction(Intent.ACTION_VIEW);
                        deal.setClassName("com.taobao.taobao", "com.taobao.tao.welcome.Welcome");
                        deal.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(deal);
                    } else {
                        ToastUtils.show("请先安装淘宝客户端");
                    }
                    return true;
                }
                // "http" already covers "https". A scheme that no activity resolves is not
                // returned here, so it continues to the checks below. A parse or query failure
                // returns false, which lets the WebView try to load it.
                if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("ftp")) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent future = new Intent(Intent.ACTION_VIEW, uri);
                        List<ResolveInfo> activities = getActivity().getApplication().getPackageManager().queryIntentActivities(future, PackageManager.MATCH_DEFAULT_ONLY);
                        if (activities.size() > 0) {
                            future.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(future);
                            return true;
                        }
                    } catch (Exception e) {
                        return false;
                    }
                }
                // Reached only when no activity matched above, so startActivity normally throws
                // ActivityNotFoundException; the catch then steps back and shows the install hint.
                if (url.startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        view.goBack();
                        ToastUtils.show("系统检测未安装微信，请先安装微信或者用支付宝支付");
                        return true;
                    }
                }
                // The callback may arrive off the main thread, so each WebView call inside it is
                // posted to the UI thread.
                PayTask payTask = new PayTask(getActivity());
                payTask.payInterceptorWithUrl(url, true, new H5PayCallback() {
                    @Override
                    public void onPayResult(final H5PayResultModel result) {
                        final String returnUrl = result.getReturnUrl();
                        // If the payment result carries a return URL, the WebView navigates there.
                        if (!TextUtils.isEmpty(returnUrl)) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.loadUrl(returnUrl);
                                }
                            });
                        }

                        // For these three result codes the WebView also steps back one page.
                        if ("5000".equals(result.getResultCode()) || "6001".equals(result.getResultCode()) || "6002".equals(result.getResultCode())) {
                            KLog.e("errorCode", result.getResultCode());
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.goBack();
                                }
                            });
                        }
                    }
                });
                return super.shouldOverrideUrlLoading(view, url+urldata);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A page title replaces the header only outside the order-details view, and only
                // when it is non-empty and contains neither ".com" nor "http", so titles that look
                // like an address are not shown.
                if (!actionTitle.equals("订单详情")&& !TextUtils.isEmpty(view.getTitle())&&!view.getTitle().contains(".com")&&!view.getTitle().contains("http")) {
                    binding.tvWebTitle.setText(view.getTitle());
                }

            }
        };
        binding.webView.setWebViewClient(mWebViewClient);
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

        });
        binding.imWebTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the zero-price purchase page, back asks the page to show its own dialog
                // through openAlert() and does not navigate.
                if (binding.tvWebTitle.getText().toString().equals("0元购")){
                    binding.webView.loadUrl("javascript:openAlert()");
                }else {
                    // Otherwise back walks the WebView history first and closes the screen only
                    // when no history is left.
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack();
                    } else {
                        viewModel.finish();
                    }
                }
            }
        });
        // When both checks hold, loading waits for onRequestPermissionsResult, which calls
        // initDataurl whether or not the permissions were granted.
        if (AppUtils.verCodeInMQ() && AppUtils.lacksPermissions(getContext(), Constants.PERMISSIONS)) {
            requestPermissions(Constants.PERMISSIONS, REQUEST_PHONE_STATE);
            return;
        }
        initDataurl();
    }




    @Override
    public void initViewObservable() {
        // Auth status "0" opens AliWebFragment with the returned URL; any other status fetches buy
        // info with the fields stored by openTb.
        viewModel.channel.observe(getViewLifecycleOwner(), new Observer<ChannerlAuthUrklEntity>() {
            @Override
            public void onChanged(ChannerlAuthUrklEntity authUrklEntity) {
                if (authUrklEntity != null) {
                    if(authUrklEntity.getAuthStatus().equals("0")){
                        Bundle bundle = new Bundle();
                        bundle.putString("url", authUrklEntity.getUrl());
                        startContainerActivity(AliWebFragment.class.getName(),bundle);
                    }else {
                        showDialog("请稍等。。。");
                        viewModel.getBuyInfo(tid,orderType,fieldId);
                    }
                }
            }
        });
        viewModel.shopcall.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // A non-empty URL opens the Taobao trade flow, which tries the app first and falls
                // back to H5 if the native launch fails; an empty URL shows a failure toast.
                if (!StringUtils.isEmpty(url)){
                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                    alibcShowParams.setOpenType(OpenType.Auto);//设置H5页面打开方式
                    alibcShowParams.setClientType("taobao");
                    alibcShowParams.setBackUrl("");
                    alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);//点击按钮时设置拉起失败情况下的行为
                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                    alibcTaokeParams.setPid("YOUR_TAOKE_PID"); //设置taokeParams
                    Map<String, String> exParams = new HashMap<String, String>();
                    AlibcTrade.openByUrl(getActivity(), "", url, null,
                            new WebViewClient(), new
                                    WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                                @Override
                                public void onTradeSuccess(AlibcTradeResult result) {
                                    AlibcLogger.i("MainActivity", "request success");
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                                    // Only code -1 shows its message to the user; every failure is
                                    // logged.
                                    if (code == -1) {
                                        ToastUtils.show(msg);
                                    }
                                }
                            });
                }else {
                    ToastUtils.show("请求失败");
                }
            }
        });
    }

    private void initWebView() {
        WebSettings settings = binding.webView.getSettings();
        // Replaces the whole default user-agent string with this fixed value.
        settings.setUserAgentString("XW(browser)XW");
        //支持javascript
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        // 不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置可以访问文件
        settings.setAllowFileAccess(true);
        //允许JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setLoadsImagesAutomatically(true);
        //设置编码
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // 不支持缩放
        settings.setSupportZoom(false);
        // 不显示缩放工具栏
        settings.setBuiltInZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // 不支持多窗口
        settings.setSupportMultipleWindows(false);
        //定位
        settings.setGeolocationEnabled(true);
        // Mixed content is blocked on API 21 and later; older releases keep the platform default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        //添加下载监听，交给浏览器下载
        binding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are handed to whatever app handles VIEW for the URL; the WebView
                // itself never downloads.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });

    }

    private void initDataurl() {
        Bundle data = getArguments();
        String url = "";
        String id = "";
        if (data != null) {
            // Missing or empty arguments become "". With no arguments bundle at all, url and id
            // stay empty and actionTitle keeps its previous value.
            url = StringUtils.isEmpty(data.getString("url")) ? "" : data.getString("url");
            id = StringUtils.isEmpty(data.getString("id")) ? "" : data.getString("id");
            actionTitle = StringUtils.isEmpty(data.getString("name")) ? "" : data.getString("name");
        }
        binding.tvWebTitle.setText(actionTitle);
        // The headers map is rebuilt on each call. Referer is always set, while token and phone
        // are added only when stored values exist.
        webviewHead = new HashMap<>();
        webviewHead.put("Referer", "https://api.shop.example");
        if (!StringUtils.isEmpty(LocalDataSourceImpl.getInstance().getToken())) {
            webviewHead.put("token", LocalDataSourceImpl.getInstance().getToken());
        }
        if (!StringUtils.isEmpty(LocalDataSourceImpl.getInstance().getUserName())) {
            webviewHead.put("phone", LocalDataSourceImpl.getInstance().getUserName());
        }
        // The single-argument URLEncoder.encode uses the platform default charset. The phone value
        // below is appended without encoding.
        urldata = "?" + "token" + "=" + URLEncoder.encode(AESCipher.encryptAES(LocalDataSourceImpl.getInstance().getToken(), ASEkey));
         urldata = urldata + "&phone="+LocalDataSourceImpl.getInstance().getUserName()+"&appType=1";
        // The order-details view always gets an id parameter, even an empty "&id="; other views
        // get it only when the id is non-empty.
        if (actionTitle.equals("订单详情")){
            urldata += "&id="+id;
        }else {
            if (!StringUtils.isEmpty(id)){
                urldata += "&id="+id;
            }
        }
        // The headers apply only to this first request; later navigations go through the routing
        // client.
        binding.webView.loadUrl(url + urldata, webviewHead);
        // Exposes a new JsInteration to page scripts as window.android.
        binding.webView.addJavascriptInterface(new JsInteration(), "android");

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only REQUEST_PHONE_STATE is handled. A missing storage permission only triggers a
        // warning, and the page still loads.
        switch (requestCode) {
            case REQUEST_PHONE_STATE:
                if (AppUtils.lacksPermissions(getContext(), Constants.STORAGE_PERMISSIONS)) {
                    ToastUtils.show("缺少存储权限，将无法使用下载功能");
                }
                initDataurl();
                break;
            default:
                break;
        }
    }

    /**
     * Request code shared by requestPermissions in initData and the switch in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PHONE_STATE = 100;
    private BaseWebViewClient mWebViewClient;


    /**
     * JavaScript-interface methods run on a WebView background thread, so each method posts its
     * work to the UI thread.
     */
    public class JsInteration {

        @JavascriptInterface
        public void getAppadver(){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    playADvideo();
                }
            });
        }
        @JavascriptInterface
        public void gotoIndex(){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Calls AppManager with MainActivity and then posts the home-tab string on
                    // RxBus for its subscribers.
                    AppManager.getAppManager().finishNoActivity(MainActivity.class);
                    RxBus.getDefault().post("首页");
                }
            });
        }

        @JavascriptInterface
        public void gotoOrder() {
        getActivity().    runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The order-details view simply closes; any other view opens the privilege
                    // order list and then closes.
                    if (!actionTitle.equals("订单详情")){
                        startContainerActivity(PrivilegeOrderFragment.class.getName());
                    }
                    viewModel.finish();
                }
            });
        }

        @JavascriptInterface
        public void gotoBack(){
            getActivity().                    runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewModel.finish();
                }
            });

        }

        @JavascriptInterface
        public void calendar(String description, String location, String start, String end){
            getActivity().    runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Empty text fields become a single space and empty times become 0. Start and
                    // end are parsed as longs, so a non-numeric value makes Long.valueOf throw.
                    CalendarEvent calendarEven = new CalendarEvent(StringUtils.isEmpty(description) ? " " : description, StringUtils.isEmpty(location) ? " " : location, " ", Long.valueOf(StringUtils.isEmpty(start) ? "0" : start), Long.valueOf(StringUtils.isEmpty(end)? "0" :end), 0, null);
                    int code = CalendarProviderManager.addCalendarEvent(getActivity(), calendarEven);
                    // Result 0 means added, -1 failed and -2 missing calendar permission; any
                    // other code shows nothing.
                    if (code == 0) {
                        ToastUtils.show("添加成功");
                    } else if (code == -1) {
                        ToastUtils.show("添加失败");
                    } else if (code == -2) {
                        ToastUtils.show("没有日历权限,请到系统设置中打开日历权限");
                    }
                }
            });

        }

        @JavascriptInterface
        public void openTb(String id,String orerType,String fieldId) {
            getActivity().                    runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // These values must be stored before getChaannelAuthUrl, because the channel
                    // observer reads them when the result arrives.
                    tid = id;
                    orderType = orerType;
                    WebFragment.this.fieldId = fieldId;
                    showDialog("请稍等。。。");
                    viewModel.getChaannelAuthUrl();
                }
            });

        }

        @JavascriptInterface
        public void setTitle(String title){
            getActivity().    runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The page can set the header title at any time; a later onPageFinished may
                    // overwrite it outside the order-details view.
                    binding.tvWebTitle.setText(title);
                }
            });
        }
    }
    /**
     * Back navigates the WebView history when it can; any other key code, or back with no history,
     * closes the screen.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            viewModel.finish();
        }
    }

    /**
     * Starts a fresh ad request and then shows the ad loaded earlier; the new ad replaces
     * mttRewardVideoAd once its load callback fires.
     */
    @JavascriptInterface
    public void playADvideo() {
        initAD();
        if (mttRewardVideoAd != null) {
            //展示广告时传入场景id
            mttRewardVideoAd.showRewardVideoAd(getActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");

        }
    }

   /**
    * Each call builds the slot with the current user name and sends a new load request; load
    * errors are ignored.
    */
   private void initAD(){
       AdSlot adSlot = new AdSlot.Builder()
               .setCodeId("YOUR_AD_CODE_ID") //广告位id
               .setSupportDeepLink(true)
               .setRewardName("金币") //奖励的名称
               .setRewardAmount(3)  //奖励的数量
               .setExpressViewAcceptedSize(500,500)//期望个性化模板广告view的size,单位dp
               .setUserID(LocalDataSourceImpl.getInstance().getUserName())//用户id
               .setMediaExtra("media_extra") //附加参数
               .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向：竖屏
               .build();
       //请求激励视频广告
       mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
           @Override
           public void onError(int code, String message) {

           }

           //视频广告加载后，视频资源缓存到本地的回调
           @Override
           public void onRewardVideoCached() {
           }

           //视频广告素材加载到，如title,视频url等，此时还没有下载视频资源。
           @Override
           public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
               // The interaction and download listeners are attached to every newly loaded ad.
               mttRewardVideoAd = ad;
               mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                   @Override
                   public void onAdShow() {
                   }

                   @Override
                   public void onAdVideoBarClick() {
                   }

                   @Override
                   public void onAdClose() {
                       // Closing the ad always calls the page's videoSave(), whether or not a
                       // reward was verified.
                       binding.webView.loadUrl("javascript:videoSave()");

                   }

                   @Override
                   public void onVideoComplete() {
                   }

                   @Override
                   public void onVideoError() {

                   }

                   //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                   @Override
                   public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                   }

                   @Override
                   public void onSkippedVideo() {
                   }
               });

               mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                   @Override
                   public void onIdle() {
                       // Cleared so that the next active download is again treated as the first.
                       mHasShowDownloadActive = false;

                   }

                   @Override
                   public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                       if (!mHasShowDownloadActive) {
                           mHasShowDownloadActive = true;
                       }

                   }

                   @Override
                   public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                   }

                   @Override
                   public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                   }

                   @Override
                   public void onInstalled(String fileName, String appName) {
                   }

                   @Override
                   public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                   }
               });

           }
       });
   }
}
