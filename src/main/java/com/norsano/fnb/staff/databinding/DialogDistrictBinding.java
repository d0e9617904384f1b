/*
 * Binds the dialog_district layout, holding its search field and its container, close icon, list,
 * toolbar and title as final fields. A click listener and an item count are kept as bindable
 * values with abstract setters and getters that just return the stored fields. Instances come from
 * static inflate or bind methods that pass the dialog_district layout id to ViewDataBinding, using
 * the default binding component unless one is given.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.norsano.fnb.staff.R;

@SuppressWarnings("unused")
public abstract class DialogDistrictBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtSearchToolbar;

  @NonNull
  public final FrameLayout frameSearch;

  @NonNull
  public final AppCompatImageView ivPaymentMethodDialogClose;

  @NonNull
  public final RecyclerView rcvDistrict;

  @NonNull
  public final RelativeLayout rltPaymentMethodDialogToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getOnClickListener; which views receive it is decided by the subclass
   * implementing the abstract setter.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * A boxed Integer, so getCountItem can return null and callers that unbox it need to check
   * first.
   */
  @Bindable
  protected Integer mCountItem;

  /**
   * Six views are stored in this parameter order, which a subclass must follow exactly when
   * calling this constructor.
   */
  protected DialogDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtSearchToolbar, FrameLayout frameSearch,
      AppCompatImageView ivPaymentMethodDialogClose, RecyclerView rcvDistrict,
      RelativeLayout rltPaymentMethodDialogToolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchToolbar = edtSearchToolbar;
    this.frameSearch = frameSearch;
    this.ivPaymentMethodDialogClose = ivPaymentMethodDialogClose;
    this.rcvDistrict = rcvDistrict;
    this.rltPaymentMethodDialogToolbar = rltPaymentMethodDialogToolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setCountItem(@Nullable Integer countItem);

  @Nullable
  public Integer getCountItem() {
    return mCountItem;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated root is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DialogDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDistrictBinding>inflateInternal(inflater, R.layout.dialog_district, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToRoot false, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  @Deprecated
  public static DialogDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDistrictBinding>inflateInternal(inflater, R.layout.dialog_district, null, false, component);
  }

  public static DialogDistrictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fetches the binding for view under the dialog_district layout id and casts it to this type.
   */
  @Deprecated
  public static DialogDistrictBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDistrictBinding)bind(component, view, R.layout.dialog_district);
  }
}
