/*
 * Hosts the app's bottom-tab shell: one fragment per tab, switched by index, with some tabs gated
 * behind login and activation checks. Tabs follow the static bottomNavigationEntities list when it
 * is non-empty, else a fixed five-tab order; initFragment and initBottomTab walk the same list in
 * the same order so tab i maps to mFragments[i]. An RxBus String channel lets other screens select
 * a tab by title, run a membership check, or rebuild the shell. Once storage access is granted it
 * checks for a forced update, downloads it and installs it only when its signature matches this
 * app's.
 */
package com.bravotec.preferred.ui.activity.main;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.bravotec.preferred.R;
import com.bravotec.preferred.data.http.service.ApiService;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.data.http.utils.RetrofitClient;
import com.bravotec.preferred.databinding.ActivityMainBinding;
import com.bravotec.preferred.entity.AppUpdateEntity;
import com.bravotec.preferred.entity.BottomNavigationEntity;
import com.bravotec.preferred.mvvm.base.BaseViewModel;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.mvvm.bus.RxSubscriptions;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.http.DownLoadManager;
import com.bravotec.preferred.mvvm.http.download.ProgressCallBack;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.RxUtils;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.activity.BaseActivity;
import com.bravotec.preferred.ui.fragment.home.HomesFragment;
import com.bravotec.preferred.ui.fragment.login.LoginFragment;
import com.bravotec.preferred.ui.fragment.me.MeFragment;
import com.bravotec.preferred.ui.fragment.paymoney.PlayMoneyFragment;
import com.bravotec.preferred.ui.fragment.privilege.PrivilegeFragment;
import com.bravotec.preferred.ui.fragment.signin.SignInFragment;
import com.bravotec.preferred.utils.AppUtils;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.bravotec.preferred.utils.MittUtils;
import com.bravotec.preferred.widget.BarItemView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import crossoverone.statuslib.StatusUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {
    //Fragment的List集合
    private List<Fragment> mFragments;
    /**
     * Created by initBottomTab and replaced when the shell is rebuilt; the RxBus handler and the
     * tab listener both read it, so both rely on initBottomTab having run.
     */
    private NavigationController navigationController;
    /**
     * Kept so onDestroy can remove this RxBus subscription from RxSubscriptions.
     */
    private Disposable mSubscription;
    /**
     * Static, so the id from the device-id callback outlives this activity instance.
     */
    public static String aoid;
    /**
     * When null or empty, both init methods fall back to the fixed five-tab order; otherwise each
     * entry's type picks a tab, and types outside 1 to 5 are skipped.
     */
    public static List<BottomNavigationEntity> bottomNavigationEntities;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }


    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        // The callback stores the delivered id without checking its boolean flag.
        new MittUtils().getDeviceIds(getBaseContext(), new MittUtils.AppIdsUpdater() {
            @Override
            public void OnIdsAvailed(boolean is, String oaid) {
                aoid = oaid;
            }
        });
        //设置状态栏并且系统字景也是透明状态
        StatusUtil.setUseStatusBarColor(this, Color.TRANSPARENT, Color.parseColor("#33000000"));
        StatusUtil.setSystemStatus(this, true, false);//第一个参数是否改变状态栏 第二个是否黑色字体

        
        // Handles String events from RxBus: a message equal to a tab title selects that tab,
        // "activation" runs the membership check with an empty callback, and "outmain" rebuilds
        // both fragments and tabs.
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) throws Exception {
                        // Matches by exact title, so a sender must post the same label set in
                        // initBottomTab, such as 首页.
                        for (int i = 0; i < navigationController.getItemCount(); i++) {
                            if (msg.equals(navigationController.getItemTitle(i))) {
                                navigationController.setSelect(i);
                            }
                        }
                        if (msg.equals("activation")) {
                            CurrencyUtils.checkMember(MainActivity.this, new CurrencyUtils.MemberEventListener() {
                                @Override
                                public void membereventmonitor() {
                                }
                            });
                        }
                        if(msg.equals("outmain")){
                            initFragment();
                            initBottomTab();
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
        // Shows tab 0's fragment at startup; initBottomTab then builds the tabs in the same order
        // as mFragments.
        initFragment();
        initBottomTab();

        // RxPermissions emits one Boolean for a multi-permission request, true only when every
        // listed permission is granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // A refusal only shows a toast; startup carries on either way.
                        if (!granted) {
                            // 未授予
                            ToastUtils.show("权限被拒绝,程序有可能报错");
                        }
                    }
                });
        // The update check saves an APK to external storage, so it runs at once when both storage
        // permissions are held, otherwise only after a second request grants them; refusing skips
        // the check.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            updataApp();
        } else {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        updataApp();
                    }
                }
            });
        }


    }

    /**
     * Fills mFragments with new instances in tab order and shows index 0. Each type from 1 to 5
     * adds its fragment and other codes add nothing, just as initBottomTab adds no tab for them.
     * Example: types [1, 5] give [HomesFragment, MeFragment], so tab 1 shows MeFragment. At least
     * one fragment must result, since index 0 is committed at the end.
     */
    private void initFragment() {
        //初始化Fragment
        mFragments = new ArrayList<>();
        mFragments.clear();
        if (bottomNavigationEntities != null && bottomNavigationEntities.size() > 0) {
            for (BottomNavigationEntity item : bottomNavigationEntities) {
                // 1：首页；2：签到赚；3:玩赚；4：福利；5：我的
                if (item.getType() == 1)
                    mFragments.add(new HomesFragment());
                if (item.getType() == 2)
                    mFragments.add(new SignInFragment());
                if (item.getType() == 3)
                    mFragments.add(new PlayMoneyFragment());
                if (item.getType() == 4)
                    mFragments.add(new PrivilegeFragment());
                if (item.getType() == 5)
                    mFragments.add(new MeFragment());

            }
        } else {
            mFragments.add(new HomesFragment());
            mFragments.add(new SignInFragment());
            mFragments.add(new PlayMoneyFragment());
            mFragments.add(new PrivilegeFragment());
            mFragments.add(new MeFragment());
        }

        // Shows the first tab's fragment; the tag "0" it receives is how later switches find it
        // again.
        commitAllowingStateLoss(0);

    }

    /**
     * Builds one BarItemView per tab and a NavigationController in the order of
     * bottomNavigationEntities, or the fixed order when that list is null or empty. The titles
     * given here are the keys that the RxBus handler and the selection listener match on, so
     * renaming one changes which tab those checks hit.
     */
    private void initBottomTab() {

        BarItemView homeItem = new BarItemView(getBaseContext());
        homeItem.initialize(R.mipmap.home_a, R.mipmap.home, "首页");

        BarItemView signInItem = new BarItemView(getBaseContext());
        signInItem.initialize(R.mipmap.signin_a, R.mipmap.signin, "签到赚");

        BarItemView PlaymoneyItem = new BarItemView(getBaseContext());
        PlaymoneyItem.initialize(R.mipmap.play_a, R.mipmap.play, "玩赚");

        BarItemView privilegeItem = new BarItemView(getBaseContext());
        privilegeItem.initialize(R.mipmap.privilege_a, R.mipmap.privilege, "福利");

        BarItemView mineItem = new BarItemView(getBaseContext());
        mineItem.initialize(R.mipmap.me_a, R.mipmap.me, "我的");

        if (bottomNavigationEntities != null && bottomNavigationEntities.size() > 0) {
            PageNavigationView.CustomBuilder builder = binding.pagerBottomTab.custom();
            for (BottomNavigationEntity item : bottomNavigationEntities) {
                // 1：首页；2：签到赚；3:玩赚；4：福利；5：我的
                if (item.getType() == 1)
                    builder.addItem(homeItem);
                if (item.getType() == 2)
                    builder.addItem(signInItem);
                if (item.getType() == 3)
                    builder.addItem(PlaymoneyItem);
                if (item.getType() == 4)
                    builder.addItem(privilegeItem);
                if (item.getType() == 5)
                    builder.addItem(mineItem);
            }
            navigationController = builder.build();
        } else {
            navigationController = binding.pagerBottomTab.custom()
                    .addItem(homeItem)
                    .addItem(signInItem)
                    .addItem(PlaymoneyItem)
                    .addItem(privilegeItem)
                    .addItem(mineItem)
                    .build();
        }

        // Runs on each tab change. Without a stored token, 我的, 签到赚 and 玩赚 open the login screen,
        // put the selection back on old, note the target in LoginFragment.jump and return without
        // switching fragments. With a token, those three plus 福利 need activation "1"; otherwise
        // the selection reverts and the membership check runs, reselecting index when its callback
        // fires. Only a tab that passes these checks sets the status-bar text colour and gets its
        // fragment shown.
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Page-view events fire before the gates, so they are recorded even when the
                // switch is then refused.
                if (navigationController.getItemTitle(index).equals("首页")) {
                    CurrencyUtils.saveBuried("index_pv", "1", getBaseContext());
                    MobclickAgent.onEvent(getBaseContext(), "index_pv");
                }
                if (navigationController.getItemTitle(index).equals("签到赚")) {
                    CurrencyUtils.saveBuried("sign_pv", "1", getBaseContext());
                    MobclickAgent.onEvent(getBaseContext(), "sign_pv");
                }
                if (StringUtils.isEmpty(LocalDataSourceImpl.getInstance().getToken())) {
                    if (navigationController.getItemTitle(index).equals("我的") || navigationController.getItemTitle(index).equals("签到赚") || navigationController.getItemTitle(index).equals("玩赚")) {
                        startContainerActivity(LoginFragment.class.getName());
                        navigationController.setSelect(old);
                        if (navigationController.getItemTitle(index).equals("我的")) {
                            LoginFragment.jump = "我的";
                        }
                        if (navigationController.getItemTitle(index).equals("签到赚")) {
                            LoginFragment.jump = "签到赚";
                        }
                        if (navigationController.getItemTitle(index).equals("玩赚")) {
                            LoginFragment.jump = "玩赚";
                        }
                        return;
                    }
                } else if (navigationController.getItemTitle(index).equals("我的") || navigationController.getItemTitle(index).equals("签到赚") || navigationController.getItemTitle(index).equals("玩赚") || navigationController.getItemTitle(index).equals("福利")) {
                    // Any activation value other than "1", including an empty one, counts as not
                    // activated.
                    if (!LocalDataSourceImpl.getInstance().getActivation().equals("1")) {
                        navigationController.setSelect(old);
                        CurrencyUtils.checkMember(MainActivity.this, new CurrencyUtils.MemberEventListener() {
                            @Override
                            public void membereventmonitor() {
                                // Posted with runOnUiThread so the tab change happens on the main
                                // thread whichever thread calls the callback.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        navigationController.setSelect(index);
                                    }
                                });
                            }
                        });
                        return;
                    }
                }
                // Dark status-bar text for 我的 and 玩赚, light text for every other tab, matching the
                // light setting made in initData.
                if (navigationController.getItemTitle(index).equals("我的"))
                    StatusUtil.setSystemStatus(MainActivity.this, true, true);
                else if (navigationController.getItemTitle(index).equals("玩赚"))
                    StatusUtil.setSystemStatus(MainActivity.this, true, true);
                else
                    StatusUtil.setSystemStatus(MainActivity.this, true, false);
                // Counted by position, not title: in the fixed order index 3 is 福利, but a
                // server-supplied order can put another tab there.
                if (index == 3) {
                    MobclickAgent.onEvent(MainActivity.this, "main_mez_ck");
                }
                // index doubles as the fragment tag, which holds only while tab positions and
                // mFragments stay aligned.
                commitAllowingStateLoss(index);
            }

            @Override
            public void onRepeat(int position) {

            }
        });
    }

    /**
     * fragment切换
     */
    private void commitAllowingStateLoss(int index) {
        // Hides every tagged fragment in one transaction, then shows the chosen one in a second.
        // The first visit adds mFragments[index] under its index as a string tag, e.g. "2"; later
        // visits find that tag and only show it, so each fragment keeps its state. index must be
        // below mFragments.size() for the first visit.
        hideAllFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(index + "");
        if (fragment != null) {
            ft.show(fragment);
        } else {
            ft.add(R.id.frameLayout, mFragments.get(index), index + "");
        }

        ft.commitAllowingStateLoss();
    }

    /**
     * 隐藏全部的fragment
     */
    private void hideAllFragment() {
        // Looks up only tags "0" to size-1, so it relies on tags matching mFragments positions.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    private void setHight(int hight) {
        // The cast requires llActionBar's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llActionBar.getLayoutParams();
        layoutParams.height = hight;
        binding.llActionBar.setLayoutParams(layoutParams);
    }

    /**
     * Reads the system status_bar_height dimension by name; getIdentifier gives 0 when it is
     * absent, and the result then stays 0 pixels.
     */
    private int getActionBarHight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription added in initData so RxBus events stop reaching this destroyed
        // activity.
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CurrencyUtils.getTaoBao(this);
    }

    /**
     * Posts platform "1" and the installed version name as JSON, with RxUtils' schedulers applied
     * before subscribing. Only a response whose forceUpdate is "1" shows the dialog; a null or
     * empty value becomes "", so nothing is shown.
     */
    private void updataApp() {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("platform", "1");
        map.put("appVersion", AppUtils.getVersionName(getBaseContext()));
        apiService.updateApp(CurrencyUtils.getDataJson(map)).compose(RxUtils.schedulersTransformer()).subscribe(new ApiDisposableObserver<AppUpdateEntity>() {
            @Override
            public void onResult(AppUpdateEntity updateEntity) {
                KLog.e("==========");
                if (updateEntity != null) {
                    String forceUpdate = StringUtils.isEmpty(updateEntity.getForceUpdate()) ? "" : updateEntity.getForceUpdate();
                    if (forceUpdate.equals("1")) {
                        // Not cancelable, so the download button is the only way the dialog offers
                        // out.
                        MessageDialog.build(MainActivity.this)
                                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                                .setCancelable(false)
                                .setTitle("温馨提示")
                                .setMessage(updateEntity.getUpdateInfo())
                                .setOkButton("立即下载", new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        if (!StringUtils.isEmpty(updateEntity.getDownloadUrl())) {
                                            ProgressBarDialog(updateEntity.getDownloadUrl());
                                        }

                                        return false;
                                    }
                                })
                                .show();
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                KLog.e("==========", errorMsg);

            }
        });
    }

    private void ProgressBarDialog(String path) {
        // The APK is saved under a fixed file name in this external-storage folder; onSuccess
        // builds the same path to find it.
        String STORE_PATH = Environment.getExternalStorageDirectory() + "/apk/camerademo/";
        CustomDialog.show(this, R.layout.view_updata_progress, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ProgressBar bar = v.findViewById(R.id.bar);
                // The download starts when the dialog binds its view, so the bar it updates and
                // the dialog it dismisses are the ones just shown.
                DownLoadManager.getInstance().load(path, new ProgressCallBack(STORE_PATH, "23youxuan.apk") {
                    @Override
                    public void onSuccess(Object o) {
                        dialog.doDismiss();
                        File apk = new File(STORE_PATH, "23youxuan.apk");
                        // Installs only when the archive carries this app's package name and
                        // signatures; otherwise the file stays on disk and nothing is shown.
                        if (isSignedLikeThisApp(apk)) {
                            com.xianwan.sdklibrary.utils.AppUtils.installAPK(MainActivity.this, apk);
                        }
                    }

                    @Override
                    public void progress(long progress, long total) {
                        // Percent from bytes. For example, 5000 of 20000: 5000*100/20000 = 25. An
                        // unknown size (0 or less) shows 0.
                        int p = total > 0 ? (int) (progress * 100L / total) : 0;
                        bar.setMax(100);
                        bar.setProgress(p);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure closes the non-cancelable dialog, which would otherwise stay up,
                        // and shows a toast.
                        dialog.doDismiss();
                        ToastUtils.show("下载失败");
                    }
                });
            }
        }).setCancelable(false);
    }

    /**
     * Compares the downloaded APK with the installed app. Returns false when the archive cannot be
     * parsed or has no signatures, when the installed signatures are missing, when the package
     * name differs, or when this app's own package lookup fails; true only if both signature
     * arrays are equal element by element in the same order. Example: an APK with this package
     * name but a different signing key gives false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0 || installed.signatures == null) {
                return false;
            }
            return getPackageName().equals(archive.packageName) && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
