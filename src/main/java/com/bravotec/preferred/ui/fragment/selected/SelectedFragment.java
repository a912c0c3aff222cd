/*
 * Builds a static landing page. It sizes the header areas from the screen width, fills a banner
 * carousel and a paged icon menu from locally built lists, and adds three modular ad sections and
 * a vertical list. The menu and its page indicator are linked: after the menu data is set,
 * getIndicator creates one radio button per menu page in xrgSelected, and the page-change listener
 * checks the button for the selected page. All content is wired in initData, and SelectedViewModel
 * adds no state of its own.
 */
package com.bravotec.preferred.ui.fragment.selected;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.BannerLoader;
import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.SelectedOneAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentSelectedBinding;
import com.bravotec.preferred.entity.BannerItem;
import com.bravotec.preferred.entity.MenuItem;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.utils.DisplayUtils;
import com.bravotec.preferred.utils.ScreenUtils;
import com.bravotec.preferred.widget.CurrencyView;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
* 精选
*/
public class SelectedFragment extends BaseFragment<FragmentSelectedBinding, SelectedViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_selected;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public SelectedViewModel initViewModel() {
        // The shared factory supplies the repository to the ViewModel's two-argument constructor,
        // which the default provider cannot call.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SelectedViewModel.class);
    }

    @Override
    public void initData() {
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        //顶部布局尺寸
        ViewGroup.LayoutParams rlParams = binding.rlHome.getLayoutParams();
        // Heights scale with screen width so the header keeps its proportions. On a
        // 1080-pixel-wide screen this gives 1080 / 2.8 = 385.7, truncated to 385 pixels.
        rlParams.height = (int) (screenWidth  /  2.8);

        // The avView area and the banner share one ratio: 1080 / 3.1 = 348.4, truncated to 348
        // pixels on the same screen. Both edits change the views' existing params objects rather
        // than setting new ones.
        ViewGroup.LayoutParams avParams = binding.avView.getLayoutParams();
        avParams.height = (int) (screenWidth / 3.1);

        ViewGroup.LayoutParams bannerParams = binding.banner.getLayoutParams();
        bannerParams.height = (int) (screenWidth / 3.1);

        //设置Banner 数据

        List<BannerItem> lists = new ArrayList<>();
        // Three banner slides, each using the same bundled image resource.
        lists.add(new BannerItem(R.mipmap.im_ceshi_banner,""));
        lists.add(new BannerItem(R.mipmap.im_ceshi_banner,""));
        lists.add(new BannerItem(R.mipmap.im_ceshi_banner,""));

        // For each slide, createView inflates view_item_banner and loadView has Glide load the
        // entry's path into the image inside it.
        BannerLoader bannerLoader=new BannerLoader<Object, View>() {
            @Override
            public void loadView(Context context, BannerEntry banner, int position, View view) {
                ImageView imageView =  view.findViewById(R.id.im_item_banner);
                Glide.with(context).load(banner.getBannerPath())
                        .into(imageView);

            }

            @Override
            public View createView(Context context, int position) {
                return View.inflate(context,R.layout.view_item_banner,null);
            }
        };

        //设置Banner循环内容
        binding.banner.setBannerLoader(bannerLoader);
        // The loader is installed first so that it is in place when the slide list is handed over.
        binding.banner.loadImagePaths(lists);

        // Fourteen menu entries, all with the same icon. The page menu widget, not this code,
        // decides how many entries go on each page.
        List<MenuItem> menulists = new ArrayList<>();
        menulists.add(new MenuItem(R.mipmap.im_ceshi_aiqiyi, "爱奇艺/腾讯", "会员限时6折起"));
        menulists.add(new MenuItem(R.mipmap.im_ceshi_aiqiyi, "淘宝", "超高返利"));
        menulists.add(new MenuItem(R.mipmap.im_ceshi_aiqiyi, "优酷", "会员限时优惠"));
        menulists.add(new MenuItem(R.mipmap.im_ceshi_aiqiyi, "百货", "超低折扣"));
        menulists.add(new MenuItem(R.mipmap.im_ceshi_aiqiyi, "爱奇艺/腾讯", "会员限时6折起"));
        menulists.add(new MenuItem(R.mipmap.im_ceshi_aiqiyi, "爱奇艺/腾讯", "会员限时6折起"));
        menulists.add(new MenuItem(R.mipmap.im_ceshi_aiqiyi, "爱奇艺/腾讯", "会员限时6折起"));
        menulists.add(new MenuItem(R.mipmap.im_ceshi_aiqiyi, "爱奇艺/腾讯", "会员限时6折起"));
        menulists.add(new MenuItem(R.mipmap.im_ceshi_aiqiyi, "爱奇艺/腾讯", "会员限时6折起"));
        menulists.add(new MenuItem(R.mipmap.im_ceshi_aiqiyi, "爱奇艺/腾讯", "会员限时6折起"));
        menulists.add(new MenuItem(R.mipmap.im_ceshi_aiqiyi, "爱奇艺/腾讯", "会员限时6折起"));
        menulists.add(new MenuItem(R.mipmap.im_ceshi_aiqiyi, "爱奇艺/腾讯", "会员限时6折起"));
        menulists.add(new MenuItem(R.mipmap.im_ceshi_aiqiyi, "爱奇艺/腾讯", "会员限时6折起"));
        menulists.add(new MenuItem(R.mipmap.im_ceshi_aiqiyi, "爱奇艺/腾讯", "会员限时6折起"));

        // Each menu cell inflates item_home_entrance. Its holder looks up the three views once in
        // initView and reuses them on every bindView.
        PageMenuViewHolderCreator menuEntryHolderCreator = new PageMenuViewHolderCreator() {
            @Override
            public int getLayoutId() {
                return R.layout.item_home_entrance;
            }
            @Override
            public AbstractHolder createHolder(final View itemView) {
                return new AbstractHolder<MenuItem>(itemView) {
                    private ImageView entranceIconImageView;
                    private TextView entranceNameTextView;
                    private TextView entrance_cont;
                    @Override
                    protected void initView(View itemView) {
                        // The views are cached here. The cell height set below is a fifth of the
                        // screen width (216 pixels on a 1080-pixel screen), and the cell fills the
                        // row's width.
                        entranceIconImageView = itemView.findViewById(R.id.entrance_image);
                        entranceNameTextView = itemView.findViewById(R.id.entrance_name);
                        entrance_cont = itemView.findViewById(R.id.entrance_cont);
                        //设置fixed_viewpaper条目布局的大小,
                        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                (int) (ScreenUtils.getScreenWidth(SelectedFragment.this.getContext()) / 5f)));

                    }
                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, MenuItem entry, int position) { //加载数据
                        // Title and subtitle come from the entry at this position. The cached
                        // views are overwritten on each bind, so nothing from a previously bound
                        // entry remains.
                        entranceNameTextView.setText(entry.getTitle());
                        entrance_cont.setText(entry.getCont());

                        Glide.with(SelectedFragment.this.getContext()).load(entry.getPath())
                                .into(entranceIconImageView);

                    }
                };
            }
        };

        binding.pagemenu.setPageDatas(menulists, menuEntryHolderCreator);
        // The indicator is built only after the data is set, so getPageCount reflects the menu
        // just supplied.
        getIndicator(binding.pagemenu.getPageCount());
        binding.pagemenu.setOnPageListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int position) {   //监听page改变时的下部提示器
                // Guards against an empty indicator group. The page position is used directly as
                // the child index, relying on getIndicator having made one button per page.
                if (binding.xrgSelected.getChildCount() > 0) {
                    ((RadioButton) binding.xrgSelected.getChildAt(position)).setChecked(true);
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Four ad image resources, shared by the first two modular sections. The third section
        // takes none.
        List<Integer> lists1 = new ArrayList<>();
        lists1.add(R.mipmap.im_ceshi_guanggao1);
        lists1.add(R.mipmap.im_ceshi_guanggao2);
        lists1.add(R.mipmap.im_ceshi_guanggao3);
        lists1.add(R.mipmap.im_ceshi_guanggao4);
        //动态视图布局样式一
        CurrencyView.setModularOne(getContext() ,binding.llModularOne,lists1);
        //动态视图布局样式二
        CurrencyView.setModularTwo(getContext() ,binding.llModularTwo,lists1);
        //动态视图布局样式三
        CurrencyView.setModularThree(getContext() ,binding.llModularThree);
        // The list scrolls vertically and, with reverse layout off, starts from the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        binding.rvSelected.setLayoutManager(layoutManager);
        // The adapter gets only a context here; this fragment passes it no items.
        SelectedOneAdapter selectedOneAdapter = new SelectedOneAdapter(getContext());
        binding.rvSelected.setAdapter(selectedOneAdapter);
    }

    /**
     * Rebuilds the indicator for count pages, first clearing old buttons so repeated calls don't
     * stack them. With count 3 it adds three 15 by 4 dp buttons, gives the second and third a 4 dp
     * left margin, and checks the first. With a count of 0 or less, the group stays empty.
     */
    private void getIndicator(int count) {
        binding.xrgSelected.removeAllViews();

        if (count > 0) {
            for (int i = 0; i < count; i++) {
                RadioButton rb = new RadioButton(getContext());
                // Removing the default button image leaves the indicator_rt_bg background as the
                // only visible shape.
                rb.setButtonDrawable(null); // 去掉默认的单选按钮图标
                rb.setBackgroundResource(R.drawable.indicator_rt_bg); //样式
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dp2px(getContext(), 15f), DisplayUtils.dp2px(getContext(), 4f));
                if (i > 0) {
                    layoutParams.setMargins(DisplayUtils.dp2px(getContext(), 4f), 0, 0, 0);
                }
                rb.setLayoutParams(layoutParams);
                binding.xrgSelected.addView(rb);
            }
            // Checking the first button marks page 0 as current before any page change is
            // reported.
            if (binding.xrgSelected.getChildCount() > 0) {
                ((RadioButton) binding.xrgSelected.getChildAt(0)).setChecked(true);
            }
        }
    }


}
