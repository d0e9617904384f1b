/*
 * Holds typed references to the free item picker layout: a close icon, a list, done and uncheck
 * texts, an empty-state text and two plain views. It also holds a bindable FreeItemViewModel and a
 * shared click listener. inflate and bind resolve the fragment_free_item layout through the data
 * binding runtime, which builds the concrete subclass that looks up each view and implements the
 * two abstract setters.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.FreeItemViewModel;

public abstract class FragmentFreeItemBinding extends ViewDataBinding {
  /**
   * Bindable view model, readable through getViewModel; only the subclass's setViewModel defines
   * what setting it does to the views.
   */
  @Bindable
  protected FreeItemViewModel mViewModel;

  /**
   * One listener for all clickable views; the concrete binding decides which of the close, done
   * and uncheck views receive it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public final View divider;

  public final AppCompatImageView imageViewClose;

  public final RecyclerView rcvFreeItem;

  public final TextView textViewDone;

  public final TextView tvNoItem;

  public final TextView tvUnCheck;

  public final View viewTop;

  /**
   * The base class keeps the root and local field count; this constructor only stores the seven
   * view references, which the subclass finds in the inflated tree.
   */
  protected FragmentFreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView imageViewClose, RecyclerView rcvFreeItem,
      TextView textViewDone, TextView tvNoItem, TextView tvUnCheck, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageViewClose = imageViewClose;
    this.rcvFreeItem = rcvFreeItem;
    this.textViewDone = textViewDone;
    this.tvNoItem = tvNoItem;
    this.tvUnCheck = tvUnCheck;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(FreeItemViewModel viewModel);

  public FreeItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates with the default component; attachToRoot true adds the result to root, otherwise root
   * only provides layout parameters.
   */
  @NonNull
  public static FragmentFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeItemBinding>inflateInternal(inflater, R.layout.fragment_free_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  @Deprecated
  public static FragmentFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeItemBinding>inflateInternal(inflater, R.layout.fragment_free_item, null, false, component);
  }

  public static FragmentFreeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with an explicit component; the cast fails if the view came from a
   * different layout.
   */
  @Deprecated
  public static FragmentFreeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFreeItemBinding)bind(component, view, R.layout.fragment_free_item);
  }
}
