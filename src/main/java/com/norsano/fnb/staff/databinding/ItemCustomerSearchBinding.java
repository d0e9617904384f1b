/*
 * Holds typed references to the views of the item_customer_search layout and two bindable inputs,
 * a click listener and an SPMCustomerWithAddress, and offers static factories that build it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, so
 * the data binding runtime creates the concrete subclass. The one-argument forms pass
 * DataBindingUtil's default component. The setters are abstract so the subclass can record the
 * change and schedule a rebind, while the getters read the protected fields directly.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCustomerSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameSelect;

  @NonNull
  public final CircleImageView ivColor;

  @NonNull
  public final LinearLayout lnRight;

  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final TextView textViewCustomerAddress;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewCustomerPhone;

  @NonNull
  public final TextView tvNameAva;

  /**
   * Last listener handed to setOnClickListener; the subclass stores it here and applies it to the
   * views on the next rebind, not at once.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Customer currently shown by the row; null is accepted and stored as is.
   */
  @Bindable
  protected SPMCustomerWithAddress mViewModel;

  /**
   * Receives each view already found by the subclass in the inflated tree, so every public view
   * field is assigned once here and never changes afterwards.
   */
  protected ItemCustomerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameSelect, CircleImageView ivColor, LinearLayout lnRight, LinearLayout lnRoot,
      TextView textViewCustomerAddress, TextView textViewCustomerName, TextView textViewCustomerPhone,
      TextView tvNameAva) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameSelect = frameSelect;
    this.ivColor = ivColor;
    this.lnRight = lnRight;
    this.lnRoot = lnRoot;
    this.textViewCustomerAddress = textViewCustomerAddress;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewCustomerPhone = textViewCustomerPhone;
    this.tvNameAva = tvNameAva;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views reflect it
   * only after the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable SPMCustomerWithAddress viewModel);

  @Nullable
  public SPMCustomerWithAddress getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it in its binding; with attachToRoot false the root ViewGroup
    // only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemCustomerSearchBinding>inflateInternal(inflater, R.layout.item_customer_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemCustomerSearchBinding>inflateInternal(inflater, R.layout.item_customer_search, null, false, component);
  }

  public static ItemCustomerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCustomerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast holds because the runtime picks the
    // binding class by this layout id.
    return (ItemCustomerSearchBinding)bind(component, view, R.layout.item_customer_search);
  }
}
