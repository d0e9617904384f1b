/*
 * Holds typed references to 25 views of the fragment_change_host layout. They include IP and port
 * edit fields, online and offline mode cards with their content areas, image and text views, and a
 * back button. No @Bindable variable is declared, so callers only read these fields and set view
 * state themselves. Each static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_change_host. The factories without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentChangeHostBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned exactly once by the constructor from views the
   * subclass found in the layout.
   */
  @NonNull
  public final android.view.View dividerHeader;

  /**
   * edtIp and edtPort are AppCompatEditText, so their current text is read from the widgets
   * themselves; no binding variable mirrors them.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtIp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtPort;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivFnbBusiness;

  @NonNull
  public final android.widget.ImageView ivFnbDefault;

  @NonNull
  public final android.widget.ImageView ivOffline;

  @NonNull
  public final android.widget.ImageView ivOnline;

  @NonNull
  public final android.widget.LinearLayout lnContentOffline;

  @NonNull
  public final android.widget.LinearLayout lnContentOnline;

  @NonNull
  public final android.widget.LinearLayout lnFnb;

  @NonNull
  public final android.widget.LinearLayout lnFnb2;

  @NonNull
  public final android.widget.LinearLayout lnModeOnOff;

  /**
   * spModeOffline and spModeOnline are CardView instances, separate from the lnContentOffline and
   * lnContentOnline LinearLayouts held above.
   */
  @NonNull
  public final androidx.cardview.widget.CardView spModeOffline;

  @NonNull
  public final androidx.cardview.widget.CardView spModeOnline;

  @NonNull
  public final android.widget.TextView tvConnect;

  @NonNull
  public final android.widget.TextView tvDescConnectOffline1;

  @NonNull
  public final android.widget.TextView tvDescConnectOffline2;

  @NonNull
  public final android.widget.TextView tvDialogConfirmSyncTitle;

  @NonNull
  public final android.widget.TextView tvIpAddress;

  @NonNull
  public final android.widget.TextView tvOffline;

  @NonNull
  public final android.widget.TextView tvOnline;

  @NonNull
  public final android.widget.TextView tvPort;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.ImageView ivFnb2;

  @NonNull
  public final android.widget.TextView tvDialogConfirmSyncApplyNow;

  /**
   * The 25 view parameters are assigned by position. A subclass passing them in a different order
   * would store the wrong view under a name, or throw ClassCastException where the types differ.
   */
  protected FragmentChangeHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View dividerHeader,
      androidx.appcompat.widget.AppCompatEditText edtIp,
      androidx.appcompat.widget.AppCompatEditText edtPort,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      android.widget.ImageView ivFnbBusiness,
      android.widget.ImageView ivFnbDefault,
      android.widget.ImageView ivOffline,
      android.widget.ImageView ivOnline,
      android.widget.LinearLayout lnContentOffline,
      android.widget.LinearLayout lnContentOnline,
      android.widget.LinearLayout lnFnb,
      android.widget.LinearLayout lnFnb2,
      android.widget.LinearLayout lnModeOnOff,
      androidx.cardview.widget.CardView spModeOffline,
      androidx.cardview.widget.CardView spModeOnline,
      android.widget.TextView tvConnect,
      android.widget.TextView tvDescConnectOffline1,
      android.widget.TextView tvDescConnectOffline2,
      android.widget.TextView tvDialogConfirmSyncTitle,
      android.widget.TextView tvIpAddress,
      android.widget.TextView tvOffline,
      android.widget.TextView tvOnline,
      android.widget.TextView tvPort,
      android.widget.TextView tvSearch,
      android.widget.ImageView ivFnb2,
      android.widget.TextView tvDialogConfirmSyncApplyNow) {
    // The base class must be set up before the fields, and _localFieldCount tells it how many
    // observed-field slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerHeader = dividerHeader;
    this.edtIp = edtIp;
    this.edtPort = edtPort;
    this.ivBack = ivBack;
    this.ivFnbBusiness = ivFnbBusiness;
    this.ivFnbDefault = ivFnbDefault;
    this.ivOffline = ivOffline;
    this.ivOnline = ivOnline;
    this.lnContentOffline = lnContentOffline;
    this.lnContentOnline = lnContentOnline;
    this.lnFnb = lnFnb;
    this.lnFnb2 = lnFnb2;
    this.lnModeOnOff = lnModeOnOff;
    this.spModeOffline = spModeOffline;
    this.spModeOnline = spModeOnline;
    this.tvConnect = tvConnect;
    this.tvDescConnectOffline1 = tvDescConnectOffline1;
    this.tvDescConnectOffline2 = tvDescConnectOffline2;
    this.tvDialogConfirmSyncTitle = tvDialogConfirmSyncTitle;
    this.tvIpAddress = tvIpAddress;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvPort = tvPort;
    this.tvSearch = tvSearch;
    this.ivFnb2 = ivFnb2;
    this.tvDialogConfirmSyncApplyNow = tvDialogConfirmSyncApplyNow;
  }

  /**
   * When attachToRoot is true the inflated view is added to root. When it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentChangeHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentChangeHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeHostBinding>inflateInternal(inflater, R.layout.fragment_change_host, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is detached and
   * has no parent layout params.
   */
  @NonNull
  public static FragmentChangeHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeHostBinding>inflateInternal(inflater, R.layout.fragment_change_host, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_change_host layout. The overload below casts
   * the result to this type.
   */
  @NonNull
  public static FragmentChangeHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view under R.layout.fragment_change_host, using the given
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentChangeHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangeHostBinding)bind(component, view, R.layout.fragment_change_host);
  }
}
