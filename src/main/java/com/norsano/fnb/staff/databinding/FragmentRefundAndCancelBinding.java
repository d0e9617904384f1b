/*
 * Declares the refund and cancel layout binding: five view references set once in the constructor,
 * one click listener variable, and static factories that inflate fragment_refund_and_cancel or
 * bind an existing view of it. The listener is stored by a setter the subclass supplies and read
 * back by getOnClickListener. Every factory ends in inflateInternal or bind with this layout id,
 * using the default component unless one is passed.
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

public abstract class FragmentRefundAndCancelBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can store it; it stays null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public final AppCompatImageView ivBack;

  public final RecyclerView rcvRefundAndCancel;

  public final TextView textView;

  public final ConstraintLayout toolbar;

  public final View viewTop;

  /**
   * Views come from the subclass in a fixed order; viewTop is typed as a plain View.
   */
  protected FragmentRefundAndCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, RecyclerView rcvRefundAndCancel,
      TextView textView, ConstraintLayout toolbar, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rcvRefundAndCancel = rcvRefundAndCancel;
    this.textView = textView;
    this.toolbar = toolbar;
    this.viewTop = viewTop;
  }

  /**
   * The subclass decides which views receive the listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Passes on the default component, so callers without a custom component use this form.
   */
  @NonNull
  public static FragmentRefundAndCancelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundAndCancelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundAndCancelBinding>inflateInternal(inflater, R.layout.fragment_refund_and_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundAndCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with a null parent and attachToRoot false, so the root is not added to any
   * container.
   */
  @NonNull
  @Deprecated
  public static FragmentRefundAndCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundAndCancelBinding>inflateInternal(inflater, R.layout.fragment_refund_and_cancel, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentRefundAndCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundAndCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRefundAndCancelBinding)bind(component, view, R.layout.fragment_refund_and_cancel);
  }
}
