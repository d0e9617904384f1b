/*
 * Abstract binding for the item_wait_confirm_header layout that exposes a CircleImageView, a
 * RoundRectCornerImageView and a count TextView, plus a bindable SPMOrder. The concrete subclass
 * implements setViewModel and fills the views. This class only stores the view references and
 * returns the current order. Its static inflate and bind overloads all target
 * R.layout.item_wait_confirm_header, using DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.order.SPMOrder;
import com.norsano.fnb.staff.features.widget.RoundRectCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemWaitConfirmHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivColor;

  @NonNull
  public final RoundRectCornerImageView ivHeader;

  @NonNull
  public final TextView tvCount;

  /**
   * Null until setViewModel runs; protected so the subclass can write it directly.
   */
  @Bindable
  protected SPMOrder mViewModel;

  /**
   * Each view reference is final and set once here; the subclass passes them from its slot array
   * in this parameter order.
   */
  protected ItemWaitConfirmHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivColor, RoundRectCornerImageView ivHeader,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColor = ivColor;
    this.ivHeader = ivHeader;
    this.tvCount = tvCount;
  }

  /**
   * ItemWaitConfirmHeaderBindingImpl stores the order, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SPMOrder ViewModel);

  @Nullable
  public SPMOrder getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWaitConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // This overload requires a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWaitConfirmHeaderBinding>inflateInternal(inflater, R.layout.item_wait_confirm_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached root view.
    return ViewDataBinding.<ItemWaitConfirmHeaderBinding>inflateInternal(inflater, R.layout.item_wait_confirm_header, null, false, component);
  }

  public static ItemWaitConfirmHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitConfirmHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_wait_confirm_header.
    return (ItemWaitConfirmHeaderBinding)bind(component, view, R.layout.item_wait_confirm_header);
  }
}
