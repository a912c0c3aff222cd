/*
 * Shows one product's details and starts its purchase flow. initData reads the gid, orderType and
 * cont arguments and requests the goods info, and the goodesentity observer renders the result: a
 * title with a leading tag image, the shop icon, the description images and the banner. Scrolling
 * fades the title bar in. A purchase starts from the RxBus "ali" event or from alicall, both gated
 * on activation, and then runs through jumpAli and the channel observer. The shopcall observer
 * opens the trade url. orderType and cont are set in initData and read later by the bus subscriber
 * and the channel observer.
 */
package com.bravotec.preferred.ui.fragment.goodsdetails;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.bumptech.glide.Glide;
import com.geek.banner.Banner;
import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.BannerLoader;
import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.GoodsDetailCommentAdapter;
import com.bravotec.preferred.adapter.GoodsImageContAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.databinding.FragmentGoodsdetailsBinding;
import com.bravotec.preferred.entity.BannerItem;
import com.bravotec.preferred.entity.ChannerlAuthUrklEntity;
import com.bravotec.preferred.entity.GoodsEntity;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.mvvm.bus.RxSubscriptions;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.ui.fragment.web.AliWebFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.bravotec.preferred.utils.DisplayUtils;
import com.bravotec.preferred.utils.HotelListImageSpan;
import com.bravotec.preferred.utils.ScreenUtils;
import com.bravotec.preferred.widget.AnimationNestedScrollView;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class GoodsDetailsFragment extends BaseFragment<FragmentGoodsdetailsBinding, GoodsDetailsViewModel> {
    /**
     * Singleton login handle, used only by outAli to log out.
     */
    private AlibcLogin alibcLogin = AlibcLogin.getInstance();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_goodsdetails;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Created in initData and removed from RxSubscriptions in onDestroy, so the bus subscription
     * lasts as long as the fragment instance, not its view.
     */
    private Disposable mSubscription;

    @Override
    public GoodsDetailsViewModel initViewModel() {
        // Needs an attached activity, because getActivity() is dereferenced for the application.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(GoodsDetailsViewModel.class);
    }

    /**
     * Title bar height in pixels, measured after layout by the posted runnable. It stays 0 until
     * then, so in that window any scroll offset above -5 passes the clamp test and the bar shows
     * fully opaque.
     */
    int rlhight = 0;
    private LinearLayout ll_title_view;
    private TextView tv_view_title;
    private GoodsImageContAdapter goodsImageContAdapter;
    /**
     * Default order type. initData overwrites it from the arguments, and both getBuyInfo call
     * sites pass it along with cont.
     */
    private String orderType = "1";
    private String cont = "";

    @Override
    public void initData() {

        // Records one product page view per initData, both through the local saveBuried helper and
        // as an analytics event.
        CurrencyUtils.saveBuried("product_pv", "1",getContext());
        MobclickAgent.onEvent(getContext(), "product_pv");
        // Receives every String posted on the bus. Only "ali" and "goodspay" are acted on, and all
        // other values are ignored.
        mSubscription = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String event) throws Exception {
                if (event.equals("ali")){
                    // When activation is not "1", jumpAli runs only from the checkMember callback,
                    // and the return stops a second direct call.
                    if (!LocalDataSourceImpl.getInstance().getActivation().equals("1")){
                        CurrencyUtils.checkMember(getContext(), new CurrencyUtils.MemberEventListener() {
                            @Override
                            public void membereventmonitor() {
                                jumpAli();
                            }
                        });
                        return;
                    }
                    jumpAli();
                }

                // "goodspay" skips the activation and channel checks and requests buy info
                // straight away with the current orderType and cont.
                if (event.equals("goodspay")){
                    viewModel.getBuyInfo(orderType,cont);
                }
            }
        });
        RxSubscriptions.add(mSubscription);
        // Gives the view model this fragment's context before any request is made.
        viewModel.context = getContext();
        // Both the banner and its container get a height equal to the screen width, so the banner
        // is square, for example 1080 px wide by 1080 px high.
        int widthPixels = ScreenUtils.getScreenWidth(getContext());
        binding.banner.getLayoutParams().height = widthPixels;
        binding.rlBanner.getLayoutParams().height = widthPixels ;

        ll_title_view = getView().findViewById(R.id.ll_title_view);
        tv_view_title = getView().findViewById(R.id.tv_view_title);
        ll_title_view.setBackgroundColor(Color.parseColor("#FFFFFF"));
        viewModel.setTitleText("商品详情");
        // Deferred until after layout, so getHeight returns the measured height. The bar
        // background and title text then start fully transparent.
        ll_title_view.post(new Runnable() {
            @Override
            public void run() {
                rlhight = ll_title_view.getHeight();
                ll_title_view.getBackground().setAlpha(0);
                tv_view_title.setTextColor(tv_view_title.getTextColors().withAlpha(0));
            }
        });

        String gid = "";
        // Each argument falls back to its default when missing or empty. With no arguments at all,
        // gid stays "" and orderType and cont keep their field values.
        if (getArguments() != null){
            if (StringUtils.isEmpty(getArguments().getString("gid"))){
                gid = "";
            }else {
                gid = getArguments().getString("gid");
            }

            if (StringUtils.isEmpty(getArguments().getString("orderType"))){
                orderType = "1";
            }else {
                orderType = getArguments().getString("orderType");
            }

            if (StringUtils.isEmpty(getArguments().getString("cont"))){
                cont = "";
            }else {
                cont = getArguments().getString("cont");
            }

            // Toasts cont whenever arguments exist, even when it is "".
            ToastUtils.show(cont);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvImageCont.setLayoutManager(linearLayoutManager);
        goodsImageContAdapter = new GoodsImageContAdapter(getContext());
        binding.rvImageCont.setAdapter(goodsImageContAdapter);

        // The loading dialog is shown before the goods request is sent.
        showDialog("请稍等。。。");
        viewModel.getGoodsInfo(gid);

        // Three identical entries, so the comment list renders three rows whatever the product.
        List<Integer> listcommnet = new ArrayList<>();
        listcommnet.add(1);
        listcommnet.add(1);
        listcommnet.add(1);
        LinearLayoutManager linearLayoutManagercommnet = new LinearLayoutManager(getActivity());
        linearLayoutManagercommnet.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvGdComment.setLayoutManager(linearLayoutManagercommnet);
        GoodsDetailCommentAdapter goodsDetailCommentAdapter = new GoodsDetailCommentAdapter(getContext());
        binding.rvGdComment.setAdapter(goodsDetailCommentAdapter);
        goodsDetailCommentAdapter.setDatas(listcommnet);


        binding.ansvGdetail.setOnAnimationScrollListener(new AnimationNestedScrollView.OnAnimationScrollChangeListener() {
            @Override
            public void onScrollChanged(float scrolly) {
                // Within the title height the raw scroll offset becomes the alpha. Once the offset
                // plus 5 exceeds rlhight it snaps to 255. For example, with rlhight 150 an offset
                // of 100 gives alpha 100, while an offset of 146 gives 151 > 150, so alpha 255.
                if ((scrolly+5)>rlhight){
                    scrolly = 255;
                }

                ll_title_view.getBackground().setAlpha((int) scrolly);
                tv_view_title.setTextColor(tv_view_title.getTextColors().withAlpha((int) scrolly));
            }
        });


    }

    /**
     * These observers are registered for the life of this view and removed when it is destroyed.
     */
    @Override
    public void initViewObservable() {
        /**
         * 联盟登录
         */
        viewModel.alicall.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // Same activation gate as the bus "ali" event, so both entry points reach jumpAli
                // under the same rule.
                if (!LocalDataSourceImpl.getInstance().getActivation().equals("1")){
                    CurrencyUtils.checkMember(getContext(), new CurrencyUtils.MemberEventListener() {
                        @Override
                        public void membereventmonitor() {
                            jumpAli();
                        }
                    });
                    return;
                }
                jumpAli();
            }
        });


        viewModel.outalicall.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
            }
        });

        /**
         * 商品信息
         */
        viewModel.goodesentity.observe(getViewLifecycleOwner(), new Observer<GoodsEntity>() {
            @Override
            public void onChanged(GoodsEntity goodsEntity) {
                //设置标签


                String gd_title = StringUtils.isEmpty(goodsEntity.getTao_title())?"":goodsEntity.getTao_title();



                // The first character is only a slot for the image span. The span covers index 0
                // to 1, and the space keeps the title apart from the image. The tag is drawn at
                // 18x18 dp.
                SpannableString spannableStringfb = new SpannableString("图 "+gd_title);
                Drawable image = getActivity().getResources().getDrawable(R.mipmap.im_sele_item_biaoqian);
                int ww = DisplayUtils.dp2px(getContext(), 18);
                int hh = DisplayUtils.dp2px(getContext(), 18);
                image.setBounds(0, 0, ww, hh);
                spannableStringfb.setSpan(new HotelListImageSpan(image), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvGdName.setText(spannableStringfb);


                //店铺加载
                Glide.with(getContext()).load(StringUtils.isEmpty(goodsEntity.getShopIcon())?"":goodsEntity.getShopIcon()).into(binding.imGoodsdetailsShop);

                //添加图片
                String dpc_list = goodsEntity.getPcDescContent();
                // The description string is split by divisionStr into one entry per image. When it
                // is empty, addviews is not called and any earlier images stay on screen.
                if (!StringUtils.isEmpty(dpc_list)){
                    String[] divisionStr = CurrencyUtils.divisionStr(dpc_list);
                    List<String> stringList = Arrays.asList(divisionStr);
                    addviews(stringList);
                }




                //加载轮播图
                String small_images = goodsEntity.getSmall_images();
                // Each split piece becomes a banner item with "" as its second value. The counter
                // starts at "1/N" and becomes position+1 on each page change, so with five images
                // the third page (position 2) shows "3/5".
                if (!StringUtils.isEmpty(small_images)){
                    String[] divisionStr = CurrencyUtils.divisionStr(small_images);
                    List<BannerItem> list = new ArrayList<>();
                    for (int i =0;i<divisionStr.length;i++){
                        BannerItem bannerItem = new BannerItem(divisionStr[i],"");
                        list.add(bannerItem);
                    }

                    // Inflates one view_item_banner per page and loads that entry's path into its
                    // ImageView.
                    BannerLoader bannerLoader = new BannerLoader<Object, View>() {
                        @Override
                        public void loadView(Context context, BannerEntry bannerEntry, int position, View view) {
                            ImageView imageView = view.findViewById(R.id.im_item_banner);
                            Glide.with(context).load(bannerEntry.getBannerPath()).into(imageView);
                        }

                        @Override
                        public View createView(Context context, int position) {
                            return View.inflate(context,R.layout.view_item_banner,null);
                        }
                    };
                    binding.banner.setBannerLoader(bannerLoader);
                    binding.banner.loadImagePaths(list);
                    binding.tvGdBannerSize.setText("1"+"/"+list.size());
                    binding.banner.setBannerPagerChangedListener(new Banner.OnBannerPagerChangedListener() {
                        @Override
                        public void onPageSelected(int position) {
                            binding.tvGdBannerSize.setText((position+1)+"/"+list.size());

                        }

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                }





            }
        });


        /**
         * 吊起
         */

        viewModel.shopcall.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // An empty url only shows a failure toast. Otherwise the url opens with automatic
                // open type and the taobao client, falling back to the H5 page when the native
                // open fails.
                if (!StringUtils.isEmpty(url)){
                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                    alibcShowParams.setOpenType(OpenType.Auto);
                    alibcShowParams.setClientType("taobao");
                    alibcShowParams.setBackUrl("");
                    alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
                    String pid = "YOUR_TAOKE_PID";
                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                    alibcTaokeParams.setPid(pid);
                    HashMap<String, String> exParams = new HashMap<String, String>();
                    AlibcTrade.openByUrl(getActivity(), "", url, null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                        @Override
                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                            AlibcLogger.i("MainActivity", "request success");
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                            // Only code -1 shows its message to the user. Every failure is logged.
                            if (code==-1){
                                ToastUtils.show(msg);
                            }

                        }
                    });
                }else {
                    ToastUtils.show("请求失败");
                }

            }
        });


        /**
         * 跳转联盟登录
         */
        viewModel.channel.observe(getViewLifecycleOwner(), new Observer<ChannerlAuthUrklEntity>() {
            @Override
            public void onChanged(ChannerlAuthUrklEntity channerlAuthUrklEntity) {
                // A null entity is ignored. When authStatus is "0", the returned url opens in an
                // AliWebFragment container. Any other status shows the loading dialog and requests
                // buy info with the current orderType and cont.
                if (channerlAuthUrklEntity!=null){
                    if (channerlAuthUrklEntity.getAuthStatus().equals("0")){
                        Bundle bundle = new Bundle();
                        bundle.putString("url",channerlAuthUrklEntity.getUrl());
                        startContainerActivity(AliWebFragment.class.getName(),bundle);
                    }else {
                        showDialog("请稍等。。。");
                        viewModel.getBuyInfo(orderType,cont);
                    }

                }

            }
        });
    }

    /**
     * The single path used by both the bus "ali" event and the alicall observer. It shows the
     * loading dialog and then requests the channel auth url.
     */
    private void jumpAli(){
        showDialog("请稍等。。。");
        viewModel.getChaannelAuthUrl();
    }

    /**
     * Logs out through alibcLogin. Both callbacks are empty, so the outcome is not reported.
     */
    public void outAli(){
        alibcLogin.logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }



    //添加图片
    private void addviews(List<String> images){
        // Clears earlier images first, so a repeated goods emission replaces the list instead of
        // adding to it.
        binding.llGoodsImage.removeAllViews();
        if (images!=null && images.size()>0){
            for (String url: images) {
                View view = getItemView(url);
                binding.llGoodsImage.addView(view);
            }

        }
    }

    private View getItemView(String url){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_item_goodscont_image,null,false);
        ImageView imageView = view.findViewById(R.id.im_item_goodscont_image);
        String image = StringUtils.isEmpty(url)?"":"https://"+url;
        Glide.with(getContext()).load(image).into(imageView);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription added in initData, so the subscriber gets no events after
        // the fragment is destroyed.
        RxSubscriptions.remove(mSubscription);
    }
}
