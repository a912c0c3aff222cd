/*
 * Shows an ad offer page inside a web view. initData builds an XWADPageConfig from the stored user
 * name and the shared MainActivity.aoid, then wires the views and web clients. After that it loads
 * the link that XWADPage.getADLink builds from the config and a device id. When
 * AppUtils.verCodeInMQ holds and permissions are missing, loading waits for the permission result,
 * which then loads whatever the answer. The two web clients keep the titles, back buttons and
 * refresh spinner in step with the page's history and progress. File requests from the page are
 * parked in one of two callback fields and answered in onActivityResult once the image chooser
 * returns.
 */
package com.bravotec.preferred.ui.fragment.paymoney;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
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

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravotec.preferred.R;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.databinding.FragmentPaymoneyBinding;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.activity.main.MainActivity;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.utils.DeviceIdUtils;
import com.xianwan.sdklibrary.constants.Constants;
import com.xianwan.sdklibrary.helper.XWADPage;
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

import java.util.List;

import crossoverone.statuslib.StatusUtil;

/**
 * BaseFragment supplies the binding field, whose games title and games back views are kept in step
 * with the action bar views here.
 */
public class PlayMoneyFragment extends BaseFragment<FragmentPaymoneyBinding, PlayMoneyViewModel> {

    public static final String WEB_PAGE_CONFIGS = "web_page_configs";

    /**
     * Request code matched in onRequestPermissionsResult; results with any other code are ignored
     * there.
     */
    private static final int REQUEST_PHONE_STATE = 100;
    /**
     * Request code for the image chooser, matched in onActivityResult.
     */
    private static final int REQUEST_FILE_CHOOSER_CODE = 102;
    private static final String TAG = "XWWebActivity";

    private ImageView backView;
    private TextView titleView;
    private RelativeLayout rl_action_bar;
    private XWWebView webView;
    private BaseWebViewClient mWebViewClient;
    private BaseWebChromeClient mWebChromeClient;
    /**
     * Callback from the openFileChooser overloads; it is held until onActivityResult answers it
     * and sets it back to null.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Callback from onShowFileChooser, which expects an array of URIs; it is cleared once
     * answered.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private XWSwipeRefreshLayout swipeLayout;
    private AndroidInterface androidInterface;
    private XWADPageConfig config;
    private View errorView;
    private String deviceID;
    /**
     * Read by both title handlers: at 0, the first page in history shows actionTitle instead of
     * its own title.
     */
    private int mode;
    private Activity activity;
    private String msaOAID;
    private Context mContext;
    private String actionTitle;
    private View actionBarView;
    private boolean isFirst = true;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_paymoney;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        // Context and activity are cached first because initCommonView and initDataurl read
        // mContext.
        mContext = getContext();
        activity = getActivity();
        // An empty shared id is turned into null before it reaches the builder.
        if (StringUtils.isEmpty(MainActivity.aoid)) {
            MainActivity.aoid = null;
        }


        // The config must exist before initCommonView, which reads its action bar colours and back
        // image.
        config = new XWADPageConfig.Builder(LocalDataSourceImpl.getInstance().getUserName())
                .pageType(0)
                .msaOAID(MainActivity.aoid)
                .build();
        // initView must run before initCommonView, which uses every view it looks up.
        initView();
        initCommonView();
        // If this check passes and permissions are missing, the URL is loaded later from
        // onRequestPermissionsResult; otherwise it loads now.
        if (AppUtils.verCodeInMQ() && AppUtils.lacksPermissions(mContext, Constants.PERMISSIONS)) {
            requestPermissions(Constants.PERMISSIONS, REQUEST_PHONE_STATE);
        } else {
            initDataurl();
        }
    }

    /**
     * Looks up views under the fragment's root view, so getView must already be non-null when
     * initData runs; actionBarView and rl_action_bar refer to the same view, which is hidden here.
     */
    private void initView() {
        actionBarView = getView().findViewById(R.id.rl_action_bar);
        backView = getView().findViewById(R.id.action_bar_back);
        titleView = getView().findViewById(R.id.action_bar_title);
        rl_action_bar = getView().findViewById(R.id.rl_action_bar);
        swipeLayout = getView().findViewById(R.id.swipe_container);
        webView = getView().findViewById(R.id.webView);
        errorView = getView().findViewById(R.id.errorPage);
        rl_action_bar.setVisibility(View.GONE);
    }

    private void initCommonView() {
        // Unset config colours fall back to fixed hex strings; Color.parseColor throws
        // IllegalArgumentException on a malformed value, so a bad configured colour fails here.
        String bgColor = Utils.getNotNullDefault(config.getActionBarBgColor(), "#FF5200");
        String titleColor = Utils.getNotNullDefault(config.getActionBarTitleColor(), "#ffffff");
        // A resource id of 0 or less counts as unset and falls back to the bundled return icon.
        final int backRes = config.getActionBarBackImageRes() > 0 ? config.getActionBarBackImageRes() : R.mipmap.icon_return_clicked;
        // Fixed title used while the web view is on its first page and mode is 0.
        actionTitle = "玩赚现金";
        actionBarView.setBackgroundColor(Color.parseColor(bgColor));
        swipeLayout.setColorSchemeColors(Color.parseColor(bgColor));
        titleView.setTextColor(Color.parseColor(titleColor));
        backView.setImageResource(backRes);
        titleView.setTextSize(Constants.XW_HOME_TITLE_SIZE);
        StatusBarUtil.immersive(getActivity());
        StatusBarUtil.setPaddingSmart(getActivity(), actionBarView);
        StatusBarUtil.setPaddingSmart(getActivity(), webView);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down reloads by loading the current URL again.
                webView.loadUrl(webView.getUrl());
            }
        });

        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner is shown before the reload; onProgressChanged or an error listener
                // hides it again.
                swipeLayout.setRefreshing(true);
                webView.reload();
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both back buttons step back through web history first and finish the host
                // activity only when there is nothing left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    getActivity().finish();
                }
            }
        });
        binding.imGamesBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    getActivity().finish();
                }
            }
        });

        webView.setOnScrollListener(new XWWebView.IScrollListener() {
            @Override
            public void onScrollChanged(int t) {
                // Pull-to-refresh is enabled only while the page is scrolled to the top (t == 0),
                // so scrolling up inside the page does not trigger a reload.
                swipeLayout.setEnabled(t == 0);
            }
        });

        mWebViewClient = new BaseWebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the web view handle an empty URL itself.
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                // Non-web schemes are handed to an installed app when one can handle them
                if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("ftp")) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing component and selector keeps this an implicit view intent, so
                        // only activities that take browsable URIs of this kind are matched.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        // If nothing matches, control falls through to the version check below;
                        // any exception returns false so the web view handles the URL itself.
                        List<ResolveInfo> list = getActivity().getApplication().getPackageManager().queryIntentActivities(
                                intent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (list.size() > 0) {
                            // True tells the web view the URL was handled by the launched app and
                            // must not be loaded.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                        return false;
                    }
                }
                // Below Android O the URL, web or not, is loaded into the same view by hand and
                // consumed; from O on the base client decides.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A title is applied only when it is non-empty and does not contain .com;
                // otherwise both titles keep their text. Example: on the first page with mode 0 a
                // title "Tasks" is replaced by actionTitle, and after following one link "Tasks"
                // is shown as is.
                if (!TextUtils.isEmpty(view.getTitle()) && (view.getTitle().contains(".com") == false)) {
                    if (webView.canGoBack() || mode != 0) {
                        titleView.setText(view.getTitle());
                        binding.tvGamesViewTitle.setText(view.getTitle());
                    } else {
                        binding.tvGamesViewTitle.setText(actionTitle);
                        titleView.setText(actionTitle);
                    }
                }
                // Back buttons are hidden on the first page of history and shown once the view can
                // go back.
                if (webView.canGoBack()) {
                    backView.setVisibility(View.VISIBLE);
                    binding.imGamesBack.setVisibility(View.VISIBLE);
                } else {
                    backView.setVisibility(View.GONE);
                    binding.imGamesBack.setVisibility(View.GONE);
                }
            }
        };
        mWebViewClient.setOnErrorListener(new BaseWebViewClient.OnErrorListener() {
            @Override
            public void onError() {
                LogUtil.d(TAG, "mWebViewClient onError: ");
                swipeLayout.setRefreshing(false);
            }
        });

        mWebChromeClient = new BaseWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A null title becomes empty so the contains check cannot throw; on the first page
                // with mode 0 it is then swapped for actionTitle before that check.
                if (title == null) {
                    title = "";
                }
                if (!webView.canGoBack() && mode == 0) {
                    title = actionTitle;
                }
                if (title.contains(".com") == false) {
                    titleView.setText(title);
                    binding.tvGamesViewTitle.setText(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The spinner stops only once progress reaches 100.
                if (swipeLayout != null && newProgress >= 100) {
                    swipeLayout.setRefreshing(false);
                }
            }

            // Each openFileChooser form stores the single-URI callback and opens the same chooser;
            // acceptType and capture are ignored, and images are always requested.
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
                // Returning true tells the web view the request is being handled, so this callback
                // must be answered later, which onActivityResult does.
                uploadMessageAboveL = filePathCallback;
                openImageChooser();
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                LogUtil.d(TAG, "LOG level->%s  " + cm.messageLevel() + "lineNumber-> %s  "
                        + cm.lineNumber() + "/n sourceID->%s "
                        + cm.sourceId() + " message -> %s" + cm.message());
                return super.onConsoleMessage(cm);
            }
        };
        mWebChromeClient.setOnErrorListener(new BaseWebChromeClient.OnErrorListener() {
            @Override
            public void onError() {
                LogUtil.d(TAG, "mWebChromeClient onError: ");
                swipeLayout.setRefreshing(false);
            }
        });
        // Settings are applied before the clients are attached, and both come before any URL is
        // loaded in initDataurl.
        initWebView();
        webView.setWebChromeClient(mWebChromeClient);
        webView.setWebViewClient(mWebViewClient);

        // Exposes AndroidInterface to page scripts under the name android; it is added before the
        // first load so the first page can reach it.
        androidInterface = new AndroidInterface(webView, mContext);
        webView.addJavascriptInterface(androidInterface, "android");
    }


    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // The custom user agent string replaces the default one entirely.
        webSettings.setUserAgentString("XW(browser)XW");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes every load, refreshes included, go to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from Lollipop on, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }


    private void initDataurl() {
        // Runs only after initCommonView has configured the web view, since it loads straight into
        // it.
        deviceID = DeviceIdUtils.getIMEI2(mContext);
        String url = XWADPage.getADLink(config, deviceID);
        LogUtil.d(TAG, "initData: url->" + url);
        webView.loadUrl(url);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PHONE_STATE) {
            // Missing storage permission only triggers a toast; it does not stop the page from
            // loading.
            if (AppUtils.lacksPermissions(mContext, Constants.STORAGE_PERMISSIONS)) {
                Toast.makeText(mContext, "缺少存储权限，将无法使用下载功能", Toast.LENGTH_SHORT).show();
            }
            initDataurl();
        }
    }

    /**
     * The image chooser, started by this page so that its answer comes back to onActivityResult.
     */
    private void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), REQUEST_FILE_CHOOSER_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_CHOOSER_CODE) {
            // The page waits for an answer to every file request, a cancelled one included.
            Uri picked = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            // Either path may have stored a callback, so both are checked, and each is nulled
            // after use so it is answered only once.
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(picked == null ? null : new Uri[]{picked});
                uploadMessageAboveL = null;
            }
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(picked);
                mUploadMessage = null;
            }
        }
    }

    /**
     * 改变状态栏字体颜色
     */
    @Override
    public void setSystemStatus() {
        // Applies to the whole host activity, not only this fragment.
        StatusUtil.setSystemStatus(getActivity(), true, true);
    }
}
