/*
 * Shows a paged vertical list of entries loaded from a signed web link. initData builds the link
 * once from the user name, device id and OAID, then asks the view model for page 1, and each
 * load-more gesture raises page and asks for the next one. The view model posts each result to
 * games. The observer replaces the adapter's list on page 1, appends on later pages, and then ends
 * the load-more spinner. getADLink is static and reads only its arguments, the SDK's configured
 * app id and secret, and the OS version.
 */
package com.bravotec.preferred.ui.fragment.games;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.GamesAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.databinding.FragmentGamesBinding;
import com.bravotec.preferred.entity.GamesEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.activity.main.MainActivity;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.utils.DeviceIdUtils;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.xianwan.sdklibrary.utils.LogUtil;
import com.xianwan.sdklibrary.utils.MD5Utils;
import com.xianwan.sdklibrary.utils.Utils;
import com.xianwan.sdklibrary.utils.XWConfigManager;

import crossoverone.statuslib.StatusUtil;

import java.util.List;

public class GamesFragment extends BaseFragment<FragmentGamesBinding, GamesViewModel> {

    /**
     * Current page, starting at 1. It is only ever increased, so once the first load-more has run,
     * every later result is appended.
     */
    private int page = 1;
    private GamesAdapter gamesAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_games;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public GamesViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(GamesViewModel.class);
    }

    @Override
    public void initData() {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.rvGameslsit.setLayoutManager(mLayoutManager);
        gamesAdapter = new GamesAdapter(getContext());
        binding.rvGameslsit.setAdapter(gamesAdapter);

        String imie = DeviceIdUtils.getIMEI2(getContext());
        // An empty OAID is turned into null, so the builder gets null rather than an empty value.
        if(StringUtils.isEmpty(MainActivity.aoid)){
            MainActivity.aoid = null;
        }


        XWADPageConfig config =
                new XWADPageConfig.Builder(StringUtils.isEmpty(LocalDataSourceImpl.getInstance().getUserName()) ? null : LocalDataSourceImpl.getInstance().getUserName())
                        .pageType(0)
                        .msaOAID(MainActivity.aoid)
                        .build();
        // The link is built once here, and every later request, including load-more pages, adds its
        // page number to this url.
        url = getADLink(config,imie);

        // url must be set before this call, since getUrl appends the page number to it.
        viewModel.getGames(getUrl(page));

        binding.srlGameslsit.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so the observer reads the new value when the
                // result arrives, treats it as a later page and appends. A failed request still
                // leaves page raised, and the next gesture moves on to the page after it.
                page ++;
                viewModel.getGames(getUrl(page));
            }
        });
    }

    /**
     * Example: for page 3 this returns the built link followed by &page=3.
     */
    private String getUrl(int page){
        return url + "&page=" + page;
    }

    private String url;

    @Override
    public void initViewObservable() {
        viewModel.games.observe(getViewLifecycleOwner(), new Observer<List<GamesEntity.GamesDateile>>() {
            @Override
            public void onChanged(List<GamesEntity.GamesDateile> gamesDateiles) {
                // A null or empty result leaves the adapter unchanged on either branch.
                // finishLoadMore still runs, so the footer stops loading.
                if(page != 1){
                    if(gamesDateiles != null && gamesDateiles.size() >0){
                        gamesAdapter.addDatas(gamesDateiles);
                    }
                }else {
                    if(gamesDateiles != null && gamesDateiles.size() >0){
                        gamesAdapter.setDatas(gamesDateiles);
                    }
                }
                binding.srlGameslsit.finishLoadMore();
            }
        });
    }


    /**
     * 通过指定参数获取赚钱激励页url链接
     * 支持获取"任务墙"或者"单个广告"的url链接
     *
     * @param config 详见class:{@link XWADPageConfig}
     * @param deviceId 对应IMEI或Android_id
     * @return 赚钱激励页的url链接
     */
    public static String getADLink(XWADPageConfig config,String deviceId){
        final int androidVersion = Build.VERSION.SDK_INT;
        final String appID = XWConfigManager.getXWAppID();
        final String appSecret = XWConfigManager.getXWAppSecret();
        final String appSign = config.getAppSign();
        final String adId = config.getAdvertID();
        final String oaid = Utils.getNotNull(config.getMsaOAID());
        Utils.checkNotNull(config,"config can not be null,please check.");
        deviceId = Utils.getNotNull(deviceId);
        LogUtil.d("XWADPage","getADLink: appID->"+appID
                +"\nappSign->"+appSign
                +"\nadId->"+adId);
        String key ;//用于加密的秘钥key
        // Both branches join the same pieces in a different order, and only the single-ad branch
        // adds the ad id. The lowercase MD5 of the joined string becomes the keycode parameter.
        if(config.getPageType() == 1 && !TextUtils.isEmpty(adId)){//单个广告页面
            key = "2"+deviceId+oaid+androidVersion+appID+appSign+adId+appSecret;
        }else {//任务墙
            key = appID+deviceId+oaid+androidVersion+"2"+appSign+appSecret;
        }
        String md5Key = MD5Utils.md5(key).toLowerCase();
        StringBuilder link = new StringBuilder();
        link.append("https://h5.17xianwan.com/adwall/api/quickEarnList?");
        link.append("ptype=2");
        // adid is added for pageType 1 whatever adId holds, while the key uses adId only when it
        // is non-empty.
        if(config.getPageType() == 1){//单个广告页面
            link.append("&adid=").append(adId);
        }
        link.append("&deviceid=").append(deviceId)
                .append("&appid=").append(appID)
                .append("&msaoaid=").append(oaid)
                .append("&androidosv=").append(androidVersion)
                .append("&appsign=").append(appSign)
                .append("&keycode=").append(md5Key)//签名
                .append("&xwversion=").append("2");//SDK版本号
        LogUtil.d("XWADPage","getADLink: link ->"+link.toString());
        return link.toString();
    }

    @Override
    public void setSystemStatus() {
        StatusUtil.setSystemStatus(getActivity(), true, false);
    }

}
