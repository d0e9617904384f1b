/*
 * Describes the views and bindable variables of the fragment_detail_item_status layout and offers
 * static ways to get a binding for it. The inflate overloads build a new view tree from the
 * layout, and the bind overloads wrap a view tree that already exists. Every path ends in a
 * ViewDataBinding helper that is given R.layout.fragment_detail_item_status. Callers reach views
 * through the public final fields and pass data through three abstract setters, which the concrete
 * subclass implements.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.item_status.DetailItemStatusViewModel;
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.DetailNewItemsOrderViewModel;

/**
 * Abstract, so the subclass supplies setVariable, the setters and the binding pass, while this
 * class fixes the view references once its constructor has run.
 */
public abstract class FragmentDetailItemStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final ConstraintLayout spDialogContainer;

  @NonNull
  public final TextView tvCartInfo;

  @NonNull
  public final TextView tvHeaderSelect;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTwo;

  /**
   * Set only through the subclass setters and read back unchanged by the getter below, so it may
   * be null.
   */
  @Bindable
  protected DetailNewItemsOrderViewModel mDetailNewItemsOrderViewModel;

  @Bindable
  protected DetailItemStatusViewModel mViewModels;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each view the subclass hands over. The parameter order must match that call exactly,
   * because the types repeat (three TextViews, three Views, two AppCompatImageViews) and a swapped
   * argument would still compile.
   */
  protected FragmentDetailItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, AppCompatImageView ivBack, AppCompatImageView ivSelect, RecyclerView rvItem,
      ConstraintLayout spDialogContainer, TextView tvCartInfo, TextView tvHeaderSelect, TextView tvLabel,
      View viewOne, View viewTop, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.rvItem = rvItem;
    this.spDialogContainer = spDialogContainer;
    this.tvCartInfo = tvCartInfo;
    this.tvHeaderSelect = tvHeaderSelect;
    this.tvLabel = tvLabel;
    this.viewOne = viewOne;
    this.viewTop = viewTop;
    this.viewTwo = viewTwo;
  }

  /**
   * The subclass decides whether setting this variable schedules a binding pass, and the getter
   * only returns the stored reference.
   */
  public abstract void setDetailNewItemsOrderViewModel(
      @Nullable DetailNewItemsOrderViewModel DetailNewItemsOrderViewModel);

  @Nullable
  public DetailNewItemsOrderViewModel getDetailNewItemsOrderViewModel() {
    return mDetailNewItemsOrderViewModel;
  }

  public abstract void setViewModels(@Nullable DetailItemStatusViewModel ViewModels);

  @Nullable
  public DetailItemStatusViewModel getViewModels() {
    return mViewModels;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Adds the default binding component. With attachToRoot false, the root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static FragmentDetailItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout by its id and returns its binding, typed to this class.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailItemStatusBinding>inflateInternal(inflater, R.layout.fragment_detail_item_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the returned root gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentDetailItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailItemStatusBinding>inflateInternal(inflater, R.layout.fragment_detail_item_status, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that is already inflated, instead of building a new one.
   */
  public static FragmentDetailItemStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailItemStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the cast narrows it to
    // this type.
    return (FragmentDetailItemStatusBinding)bind(component, view, R.layout.fragment_detail_item_status);
  }
}
