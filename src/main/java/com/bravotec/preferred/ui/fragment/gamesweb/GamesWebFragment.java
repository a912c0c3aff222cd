/*
 * Shows a web page in a fragment, passed in through the fragment arguments "url" and "name", with
 * pull-to-refresh, an error view and back handling. initData builds the page config, finds and
 * styles the views, and installs the WebView settings, both web clients and a script interface. It
 * then either asks for permissions, with onRequestPermissionsResult loading the page afterwards,
 * or loads the page at once through initDataurl. Page title updates flow from both clients into
 * the hidden bar title and the binding's own title. Upload requests from the page store a
 * callback, open openImageChooser, and are answered in onActivityResult.
 */
package com.bravotec.preferred.ui.fragment.gamesweb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.bravotec.preferred.R;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.databinding.FragmentPaymoneyBinding;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.ui.fragment.paymoney.PlayMoneyViewModel;
import com.xianwan.sdklibrary.constants.Constants;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.xianwan.sdklibrary.utils.AndroidInterface;
import com.xianwan.sdklibrary.utils.AppUtils;
import com.xianwan.sdklibrary.utils.LogUtil;
import com.xianwan.sdklibrary.utils.StatusBarUtil;
import com.xianwan.sdklibrary.utils.Utils;
import com.xianwan.sdklibrary.widgets.refreshlayout.XWSwipeRefreshLayout;
import com.xianwan.sdklibrary.widgets.webview.BaseWebChromeClient;
import com.xianwan.sdklibrary.widgets.webview.BaseWebViewClient;
import com.xianwan.sdklibrary.widgets.webview.XWWebView;

import crossoverone.statuslib.StatusUtil;

/**
 * The binding and view model types come from the pay-money screen; the layout is
 * fragment_paymoney, given by initContentView.
 */
public class GamesWebFragment extends BaseFragment<FragmentPaymoneyBinding, PlayMoneyViewModel> {

    /**
     * Log tag shared by the error listeners and the console logger below.
     */
    private static final String TAG = "XWWebActivity";
    public static final String WEB_PAGE_CONFIGS = "web_page_configs";

    private Context mContext;
    private Activity activity;
    private XWWebView webView;

    // 整个标题栏
    private View actionBarView;
    private String actionTitle;
    private ImageView backView;
    private RelativeLayout rl_action_bar;
    private TextView titleView;

    /**
     * Built once in initData. Its colours, title and back icon feed initCommonView.
     */
    private XWADPageConfig config;
    private String deviceID;
    private String msaOAID;
    /**
     * Nothing in this class assigns mode, so it keeps its default 0. The "mode == 0" checks
     * therefore depend only on whether the WebView has history.
     */
    private int mode;

    private AndroidInterface androidInterface;

    // 错误页view
    private View errorView;
    // 下拉布局
    private XWSwipeRefreshLayout swipeLayout;

    // 网页客户端
    private BaseWebViewClient mWebViewClient;
    // 浏览器客户端
    private BaseWebChromeClient mWebChromeClient;

    /**
     * Only this code triggers the page load in onRequestPermissionsResult.
     */
    private static final int REQUEST_PHONE_STATE = 100;
    /**
     * Links openImageChooser to the branch that answers upload callbacks in onActivityResult.
     */
    private static final int REQUEST_FILE_CHOOSER_CODE = 102;
    private boolean isFirst = true;

    /**
     * Pending single-file upload callback from the openFileChooser variants. It is cleared after
     * it is answered.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending multi-file callback from onShowFileChooser. A new request replaces any callback
     * still stored here.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    public void initData() {
        mContext = getContext();
        activity = getActivity();
        // The user name from LocalDataSourceImpl seeds the config builder. The page type is fixed
        // at 0 and no OAID is passed.
        config = new XWADPageConfig.Builder(LocalDataSourceImpl.getInstance().getUserName())
                .pageType(0)
                .msaOAID(null)
                .build();
        initView();
        initCommonView();

        // Permissions are requested only when both checks hold. Otherwise the page loads right
        // away.
        if (AppUtils.verCodeInMQ() && AppUtils.lacksPermissions(mContext, Constants.PERMISSIONS)) {
            // 若权限列表有任一权限未开启，则申请权限
            requestPermissions(Constants.PERMISSIONS, REQUEST_PHONE_STATE);

        } else {
            // 若权限已开启，直接加载页面
            initDataurl();
        }
    }

    /**
     * getView() must already be non-null, since initData runs after the view exists.
     */
    private void initView() {
        actionBarView = getView().findViewById(R.id.rl_action_bar);
        backView = getView().findViewById(R.id.action_bar_back);
        titleView = getView().findViewById(R.id.action_bar_title);
        // rl_action_bar and actionBarView are the same view, found by the same id.
        rl_action_bar = getView().findViewById(R.id.rl_action_bar);
        swipeLayout = getView().findViewById(R.id.swipe_container);
        webView = getView().findViewById(R.id.webView);
        errorView = getView().findViewById(R.id.errorPage);
        // The SDK title bar is hidden. Navigation and the visible title use binding.imGamesBack
        // and binding.tvGamesViewTitle instead.
        rl_action_bar.setVisibility(View.GONE);
    }

    private void initCommonView() {
        // 文本设置，包括文本颜色，文本大小等
        String actionBarBgColor = Utils.getNotNullDefault(config.getActionBarBgColor(), "#FF5200");
        String actionBarTitleColor = Utils.getNotNullDefault(config.getActionBarTitleColor(), "#ffffff");
        // A resource id of 0 or below is treated as unset and replaced by the bundled return icon.
        int backImageRes = config.getActionBarBackImageRes() > 0 ?
                config.getActionBarBackImageRes() : R.mipmap.icon_return_clicked;

        // Default title, shown on the root page. initDataurl overwrites it whenever arguments
        // exist.
        actionTitle = Utils.getNotNullDefault(config.getActionBarTitle(), "闲玩");
        actionBarView.setBackgroundColor(Color.parseColor(actionBarBgColor));
        swipeLayout.setColorSchemeColors(Color.parseColor(actionBarBgColor));
        titleView.setTextColor(Color.parseColor(actionBarTitleColor));
        backView.setImageResource(backImageRes);
        titleView.setTextSize(Constants.XW_HOME_TITLE_SIZE);
        // 沉浸式和动态调整标题栏高度
        StatusBarUtil.immersive(getActivity());
        StatusBarUtil.setPaddingSmart(getActivity(), actionBarView);
        StatusBarUtil.setPaddingSmart(getActivity(), webView);

        // 下拉刷新时重新加载当前页面
        swipeLayout.setOnRefreshListener(() -> webView.loadUrl(webView.getUrl()));

        // 网页异常的时候，可重新加载
        errorView.setOnClickListener((v) -> {
            swipeLayout.setRefreshing(true);
            webView.reload();
        });

        // 自定义返回键处理
        backView.setOnClickListener((v) -> {
            // Steps back through page history first. Only on the first page does it finish the
            // whole host activity.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                getActivity().finish();
            }
        });
        // Same behaviour as backView, for the binding's visible back button.
        binding.imGamesBack.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                getActivity().finish();
            }
        });

        // web监听
        webView.setOnScrollListener((scrollY) -> swipeLayout.setEnabled(scrollY == 0));

        mWebViewClient = new BaseWebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // An empty URL is left to the WebView's default handling.
                if (TextUtils.isEmpty(url)) {
                    return false;
                }

                // The "http" prefix already covers "https". Any other scheme, such as "tel:123",
                // is offered to an installed app.
                if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("ftp")) {
                    try {
                        //处理非http协议
                        Uri uri = Uri.parse(url);
                        Intent schemeIntent = new Intent(Intent.ACTION_VIEW, uri);
                        // With no activity matching, hasInstalled is false and control falls
                        // through to the loading code below.
                        boolean hasInstalled = getActivity().getApplication().getPackageManager().queryIntentActivities(schemeIntent,
                                PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                        if (hasInstalled)
                        {
                            // NEW_TASK makes the external app open in its own task.
                            schemeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(schemeIntent);
                            return true;
                        }
                    } catch (Exception e) {
                        // A parse or launch failure returns false, leaving the URL to the WebView.
                        return false;
                    }
                }

                // Below API 26 the URL is loaded in this same WebView and reported as handled.
                // From API 26 on, BaseWebViewClient decides.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Titles containing ".com", which are usually a bare address, never replace the
                // current title.
                if (!TextUtils.isEmpty(view.getTitle()) && !view.getTitle().contains(".com")) {
                    // On the first page the configured actionTitle is shown in place of the page's
                    // own title.
                    if (!webView.canGoBack() && mode == 0) {
                        binding.tvGamesViewTitle.setText(actionTitle);
                        titleView.setText(actionTitle);
                    } else {
                        titleView.setText(view.getTitle());
                        binding.tvGamesViewTitle.setText(view.getTitle());
                    }
                }
                // 网页加载完成后，根据能否后退显示返回键
                if (webView.canGoBack()) {
                    backView.setVisibility(View.VISIBLE);
                } else {
                    backView.setVisibility(View.GONE);
                }
            }
        };
        // On a load error the spinner stops, so the user can pull again or tap the error view.
        mWebViewClient.setOnErrorListener(() -> {
            LogUtil.d(TAG, "mWebViewClient onError: ");
            //网页异常
            swipeLayout.setRefreshing(false);
        });

        mWebChromeClient = new BaseWebChromeClient() {

            // 收到标题时更新标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A null title becomes "", so the contains check below cannot throw.
                if (title == null) {
                    title = "";
                }
                // Like onPageFinished, the root page shows actionTitle. If actionTitle itself
                // contains ".com", it is not shown.
                if (!webView.canGoBack() && mode == 0) {
                    title = actionTitle;
                }
                if (!title.contains(".com")) {
                    titleView.setText(title);
                    binding.tvGamesViewTitle.setText(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // 加载完成后停止刷新
                if (swipeLayout != null && newProgress >= 100) {
                    swipeLayout.setRefreshing(false);
                }

            }

            // Single-file upload entry point. The callback is kept in mUploadMessage until
            // onActivityResult answers it.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                mUploadMessage = valueCallback;
                openImageChooser();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                mUploadMessage = valueCallback;
                openImageChooser();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mUploadMessage = valueCallback;
                openImageChooser();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooser();
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Forwards page console output to the debug log and then returns the superclass
                // result.
                LogUtil.d(TAG, "LOG level->" + "%s  " + consoleMessage.messageLevel() + "lineNumber-> %s  "
                        + consoleMessage.lineNumber() + "/n sourceID->%s " + consoleMessage.sourceId()
                        + " message -> %s" + consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }
        };
        // Mirrors the WebViewClient error listener, so either client's error stops the spinner.
        mWebChromeClient.setOnErrorListener(() -> {
            LogUtil.d(TAG, "mWebChromeClient onError: ");
            //网页异常
            swipeLayout.setRefreshing(false);
        });

        // web配置
        initWebView();
        // 客户端配置添加到web
        webView.setWebChromeClient(mWebChromeClient);
        webView.setWebViewClient(mWebViewClient);
        // js接口
        androidInterface = new AndroidInterface(webView, mContext);
        // Scripts in the loaded page reach the AndroidInterface methods through the global name
        // "android".
        webView.addJavascriptInterface(androidInterface, "android");
    }


    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // Replaces the whole default user agent with this fixed string.
        settings.setUserAgentString("XW(browser)XW");
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // LOAD_NO_CACHE fetches every resource from the network, ignoring the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        // MIXED_CONTENT_NEVER_ALLOW blocks HTTP resources on HTTPS pages from Lollipop on. Older
        // versions keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    /**
     * With no arguments, url stays "" and actionTitle keeps the earlier value. With arguments but
     * no "name", actionTitle becomes "".
     */
    private void initDataurl(){
        Bundle arguments = getArguments();
        String url = "";
        if (arguments != null) {
            String link = StringUtils.isEmpty(arguments.getString("url")) ? "" : arguments.getString("url");
            String name = StringUtils.isEmpty(arguments.getString("name")) ? "" : arguments.getString("name");
            actionTitle = name;
            url = link;
        }
        // Sets the visible title before loading. The clients may replace it later.
        binding.tvGamesViewTitle.setText(actionTitle);


        webView.loadUrl( url);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Runs once, after the permission dialog requested in initData closes.
        if (requestCode == REQUEST_PHONE_STATE) {
            //缺少存储权限时提示
            if (AppUtils.lacksPermissions(mContext, Constants.STORAGE_PERMISSIONS)) {
                Toast.makeText(mContext, "缺少存储权限，将无法使用下载功能", Toast.LENGTH_SHORT).show();
            }

            // 无论获取权限成功与否，都加载页面
            initDataurl();
        }
    }

    /**
     * The image chooser, started by this page so that its answer comes back to onActivityResult.
     */
    private void openImageChooser() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for one image that can be opened as a
        // stream.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), REQUEST_FILE_CHOOSER_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes pass through to the superclass only.
        if (requestCode == REQUEST_FILE_CHOOSER_CODE) {
            // The page waits for an answer to every file request, a cancelled one included.
            Uri picked = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            if (uploadMessageAboveL != null) {
                // A chosen image goes back as a one-element array, such as new Uri[]{picked}. A
                // cancel goes back as null.
                uploadMessageAboveL.onReceiveValue(picked == null ? null : new Uri[]{picked});
                // Clearing the field keeps a later result from answering the same callback twice.
                uploadMessageAboveL = null;
            }
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(picked);
                mUploadMessage = null;
            }
        }
    }

    @Override
    public void setSystemStatus() {
        // Sets the system status bar through StatusUtil, passing true for both flags.
        StatusUtil.setSystemStatus(getActivity(), true, true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout inflated by BaseFragment, holding the web view, swipe container, error page and
        // both title areas.
        return R.layout.fragment_paymoney;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
