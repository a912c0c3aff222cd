// Stand-in for the geek banner library: a ViewPager of pages made by the BannerLoader, reporting page clicks
// and page changes.
package com.geek.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.BannerLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager mViewPager;
    private BannerLoader mBannerLoader;
    private List<BannerEntry> mEntries = new ArrayList<>();
    private OnBannerClickListener mClickListener;
    private OnBannerPagerChangedListener mPagerChangedListener;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mPagerChangedListener != null) {
                    mPagerChangedListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mPagerChangedListener != null) {
                    mPagerChangedListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mPagerChangedListener != null) {
                    mPagerChangedListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setBannerLoader(BannerLoader bannerLoader) {
        mBannerLoader = bannerLoader;
    }

    /**
     * Pages are shown once in order, with no looping, autoplay or indicator, unlike the library's
     * banner.
     */
    public void loadImagePaths(List<? extends BannerEntry> entries) {
        mEntries = new ArrayList<>(entries);
        mViewPager.setAdapter(new BannerAdapter());
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        mClickListener = listener;
    }

    public void setBannerPagerChangedListener(OnBannerPagerChangedListener listener) {
        mPagerChangedListener = listener;
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mEntries.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Positions given to the loader and click listener are plain list indices, since there
            // are no extra looping pages here.
            View view = mBannerLoader.createView(getContext(), position);
            mBannerLoader.loadView(getContext(), mEntries.get(position), position, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onBannerClick(position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    public interface OnBannerPagerChangedListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
