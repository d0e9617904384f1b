/*
 * Holds typed references to the views of the item_customer_search_bottom layout, which has the
 * same eight views as the search row, plus two bindable inputs: a click listener and an
 * SPMCustomerWithAddress. Static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, so the runtime
 * chooses and builds the concrete subclass. The one-argument forms fill in DataBindingUtil's
 * default component. Setters are left abstract so the subclass can flag the change and schedule a
 * rebind; getters simply return the protected fields.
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

public abstract class ItemCustomerSearchBottomBinding extends ViewDataBinding {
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
   * Listener stored by setOnClickListener; it reaches the views only when the subclass next binds.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Customer shown by this row; may be null.
   */
  @Bindable
  protected SPMCustomerWithAddress mViewModel;

  /**
   * The subclass resolves each view from the inflated tree and hands it in here, so each public
   * view field is assigned exactly once.
   */
  protected ItemCustomerSearchBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameSelect, CircleImageView ivColor, LinearLayout lnRight,
      LinearLayout lnRoot, TextView textViewCustomerAddress, TextView textViewCustomerName,
      TextView textViewCustomerPhone, TextView tvNameAva) {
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
   * Implementations record the change and defer the view update to the next binding pass.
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
  public static ItemCustomerSearchBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCustomerSearchBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_customer_search_bottom; when attachToRoot is false the parent only provides
    // layout parameters, following LayoutInflater.
    return ViewDataBinding.<ItemCustomerSearchBottomBinding>inflateInternal(inflater, R.layout.item_customer_search_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerSearchBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCustomerSearchBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no container layout parameters.
    return ViewDataBinding.<ItemCustomerSearchBottomBinding>inflateInternal(inflater, R.layout.item_customer_search_bottom, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ItemCustomerSearchBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCustomerSearchBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the runtime returning the binding class registered for this layout id.
    return (ItemCustomerSearchBottomBinding)bind(component, view, R.layout.item_customer_search_bottom);
  }
}
