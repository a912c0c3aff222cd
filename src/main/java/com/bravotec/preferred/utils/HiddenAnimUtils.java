package com.bravotec.preferred.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Expands or collapses the category menu (rl_menu) under the home tab strip. Open: the menu grows
 * from 0 to the given height (dp), the arrow turns 180°, the tabs give way to the title. Close
 * reverses this from the menu's current height, so the height only matters when opening. Each
 * toggle reads the state from the menu's visibility, so a fresh instance per call is fine.
 * The scroll view argument is accepted for the callers' signature; the menu needs nothing from it.
 */
public class HiddenAnimUtils {
    private static final int DURATION = 300;

    private View hideView;
    private View arrowView;
    private View tabsView;
    private View titleView;
    private int mHeight;

    public static HiddenAnimUtils newInstance(Context context, View hideView, View arrowView, View tabsView, View titleView, View scrollView, int height) {
        return new HiddenAnimUtils(context, hideView, arrowView, tabsView, titleView, scrollView, height);
    }

    private HiddenAnimUtils(Context context, View hideView, View arrowView, View tabsView, View titleView, View scrollView, int height) {
        this.hideView = hideView;
        this.arrowView = arrowView;
        this.tabsView = tabsView;
        this.titleView = titleView;
        // 传入的是 dp
        mHeight = (int) (context.getResources().getDisplayMetrics().density * height + 0.5f);
    }

    public void toggle() {
        if (hideView == null) {
            return;
        }
        if (hideView.getVisibility() == View.VISIBLE) {
            close();
        } else {
            open();
        }
    }

    private void open() {
        hideView.setVisibility(View.VISIBLE);
        if (arrowView != null) arrowView.animate().rotation(180f).setDuration(DURATION).start();
        if (tabsView != null) tabsView.setVisibility(View.INVISIBLE);
        if (titleView != null) titleView.setVisibility(View.VISIBLE);
        animateHeight(0, mHeight, false);
    }

    private void close() {
        if (arrowView != null) arrowView.animate().rotation(0f).setDuration(DURATION).start();
        if (tabsView != null) tabsView.setVisibility(View.VISIBLE);
        if (titleView != null) titleView.setVisibility(View.GONE);
        animateHeight(hideView.getHeight(), 0, true);
    }

    private void animateHeight(int from, int to, final boolean hideAtEnd) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = hideView.getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                hideView.setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (hideAtEnd) {
                    hideView.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }
}
