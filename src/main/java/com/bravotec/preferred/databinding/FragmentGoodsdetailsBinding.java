/*
 * Declares the typed holder for fragment_goodsdetails: the static inflate and bind helpers pass
 * the layout resource to ViewDataBinding, which builds the concrete subclass. That subclass hands
 * the eleven looked-up views to the constructor, where they become final public fields.
 * GoodsDetailsViewModel is held in a @Bindable field, but its setter is abstract, so how the model
 * reaches these views is left to the subclass.
 */
package com.bravotec.preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsViewModel;
import com.bravotec.preferred.widget.AnimationNestedScrollView;
import com.geek.banner.Banner;

/**
 * Base binding for fragment_goodsdetails. It exposes the scroll view, the image banner and its
 * counter, the title, price, coupon block, shop icon, comment list and description images, and
 * holds GoodsDetailsViewModel.
 */
public abstract class FragmentGoodsdetailsBinding extends ViewDataBinding {
  @NonNull
  public final AnimationNestedScrollView ansvGdetail;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imGoodsdetailsShop;

  @NonNull
  public final LinearLayout llGoodsImage;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlGoodsdetailsQuan;

  @NonNull
  public final RecyclerView rvGdComment;

  @NonNull
  public final RecyclerView rvImageCont;

  @NonNull
  public final TextView tvGdBannerSize;

  @NonNull
  public final TextView tvGdName;

  @NonNull
  public final TextView tvGdPice;

  /**
   * Starts null; getViewModel returns the last value stored by the subclass's setViewModel, null
   * included.
   */
  @Bindable
  protected GoodsDetailsViewModel mViewModel;

  protected FragmentGoodsdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationNestedScrollView ansvGdetail, Banner banner, ImageView imGoodsdetailsShop,
      LinearLayout llGoodsImage, RelativeLayout rlBanner, RelativeLayout rlGoodsdetailsQuan,
      RecyclerView rvGdComment, RecyclerView rvImageCont, TextView tvGdBannerSize,
      TextView tvGdName, TextView tvGdPice) {
    // _localFieldCount is how many observable slots the base class reserves for listeners on view
    // model fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The @NonNull marks on these fields hold only if the layout contains every view passed in.
    this.ansvGdetail = ansvGdetail;
    this.banner = banner;
    this.imGoodsdetailsShop = imGoodsdetailsShop;
    this.llGoodsImage = llGoodsImage;
    this.rlBanner = rlBanner;
    this.rlGoodsdetailsQuan = rlGoodsdetailsQuan;
    this.rvGdComment = rvGdComment;
    this.rvImageCont = rvImageCont;
    this.tvGdBannerSize = tvGdBannerSize;
    this.tvGdName = tvGdName;
    this.tvGdPice = tvGdPice;
  }

  public abstract void setViewModel(@Nullable GoodsDetailsViewModel viewModel);

  @Nullable
  public GoodsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params for the root; with attachToRoot true, the root is also
    // added to it.
    return ViewDataBinding.<FragmentGoodsdetailsBinding>inflateInternal(inflater, R.layout.fragment_goodsdetails, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root comes back detached, and its layout_ attributes are not
    // turned into params.
    return ViewDataBinding.<FragmentGoodsdetailsBinding>inflateInternal(inflater, R.layout.fragment_goodsdetails, null, false, component);
  }

  public static FragmentGoodsdetailsBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one; the view must be the root of
    // fragment_goodsdetails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built, and the returned binding is then cast to
    // this type.
    return (FragmentGoodsdetailsBinding)bind(component, view, R.layout.fragment_goodsdetails);
  }
}
