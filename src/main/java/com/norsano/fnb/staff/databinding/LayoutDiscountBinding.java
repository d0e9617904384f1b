/*
 * Declares the typed view fields for layout_discount: a collapse icon, a RecyclerView, the root
 * ConstraintLayout and two TextViews. It also provides the static factories that create an
 * instance from that layout. Every inflate overload ends in inflateInternal with
 * R.layout.layout_discount, and bind casts whatever ViewDataBinding.bind returns. Overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent(). The constructor only stores the
 * views it is given, so a subclass has to pass them in the declared parameter order.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public abstract class LayoutDiscountBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCollapse;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvItem;

  /**
   * The root is one of the five views passed in, so it is reachable as a public field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView tvItem;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the five views are assigned one to one to
   * the final fields.
   */
  protected LayoutDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivCollapse,
      androidx.recyclerview.widget.RecyclerView rcvItem,
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      android.widget.TextView tvItem,
      android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollapse = ivCollapse;
    this.rcvItem = rcvItem;
    this.rootView = rootView;
    this.tvItem = tvItem;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static LayoutDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root is
    // passed on to inflateInternal but the view is not added to it.
    return ViewDataBinding.<LayoutDiscountBinding>inflateInternal(inflater, R.layout.layout_discount, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with a null parent and not attached, so the caller has to add
    // binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<LayoutDiscountBinding>inflateInternal(inflater, R.layout.layout_discount, null, false, component);
  }

  @NonNull
  public static LayoutDiscountBinding bind(@NonNull View view) {
    // This delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view came from; the result is
    // narrowed to this type.
    return (LayoutDiscountBinding)bind(component, view, R.layout.layout_discount);
  }
}
