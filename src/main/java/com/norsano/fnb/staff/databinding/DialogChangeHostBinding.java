/*
 * Base binding for R.layout.dialog_change_host: it exposes final references to twenty-three views
 * (image views, linear layouts, two edit texts, text views and a divider view) and static
 * factories that create the binding. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal and bind passes it to ViewDataBinding.bind, with the overloads
 * lacking a component using DataBindingUtil's default one. The references are assigned once by the
 * protected constructor, which a concrete subclass calls with views located in the inflated tree.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class DialogChangeHostBinding extends ViewDataBinding {
  public final View dividerHeader;

  public final AppCompatEditText edtIp;

  public final AppCompatEditText edtPort;

  public final AppCompatImageView ivBack;

  public final ImageView ivFnb2;

  public final ImageView ivFnbDefault;

  public final ImageView ivOffline;

  public final ImageView ivOnline;

  public final LinearLayout lnContentOffline;

  public final LinearLayout lnContentOnline;

  public final LinearLayout lnFnb;

  public final LinearLayout lnFnb2;

  public final LinearLayout lnModeOnOff;

  public final LinearLayout spModeOffline;

  public final LinearLayout spModeOnline;

  public final TextView tvDescConnectOffline1;

  public final TextView tvDescConnectOffline2;

  public final TextView tvDialogConfirmSyncApplyNow;

  public final TextView tvDialogConfirmSyncCancel;

  public final TextView tvDialogConfirmSyncContent;

  public final TextView tvDialogConfirmSyncTitle;

  public final TextView tvIpAddress;

  public final TextView tvPort;

  /**
   * tvDialogConfirmSyncCancel is the last parameter, after tvPort, rather than beside the other
   * tvDialogConfirmSync views, so a subclass must pass that view last. With eight TextViews, seven
   * LinearLayouts and four ImageViews in the list, a misordered argument still compiles and binds
   * a field to the wrong view.
   */
  protected DialogChangeHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerHeader, AppCompatEditText edtIp, AppCompatEditText edtPort,
      AppCompatImageView ivBack, ImageView ivFnb2, ImageView ivFnbDefault, ImageView ivOffline,
      ImageView ivOnline, LinearLayout lnContentOffline, LinearLayout lnContentOnline,
      LinearLayout lnFnb, LinearLayout lnFnb2, LinearLayout lnModeOnOff, LinearLayout spModeOffline,
      LinearLayout spModeOnline, TextView tvDescConnectOffline1, TextView tvDescConnectOffline2,
      TextView tvDialogConfirmSyncApplyNow, TextView tvDialogConfirmSyncContent,
      TextView tvDialogConfirmSyncTitle, TextView tvIpAddress, TextView tvPort, TextView tvDialogConfirmSyncCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerHeader = dividerHeader;
    this.edtIp = edtIp;
    this.edtPort = edtPort;
    this.ivBack = ivBack;
    this.ivFnb2 = ivFnb2;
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
    this.tvDescConnectOffline1 = tvDescConnectOffline1;
    this.tvDescConnectOffline2 = tvDescConnectOffline2;
    this.tvDialogConfirmSyncApplyNow = tvDialogConfirmSyncApplyNow;
    this.tvDialogConfirmSyncContent = tvDialogConfirmSyncContent;
    this.tvDialogConfirmSyncTitle = tvDialogConfirmSyncTitle;
    this.tvIpAddress = tvIpAddress;
    this.tvPort = tvPort;
    // Every field is final and assigned only in this constructor, so the references cannot be
    // replaced after construction.
    this.tvDialogConfirmSyncCancel = tvDialogConfirmSyncCancel;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters; with true, the inflated view is
   * added to root.
   */
  public static DialogChangeHostBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeHostBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogChangeHostBinding>inflateInternal(inflater, R.layout.dialog_change_host, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place getRoot() in a hierarchy.
   */
  public static DialogChangeHostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeHostBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogChangeHostBinding>inflateInternal(inflater, R.layout.dialog_change_host, null, false, component);
  }

  public static DialogChangeHostBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeHostBinding bind(View view, Object component) {
    // The cast means view must have been inflated from this layout.
    return (DialogChangeHostBinding)bind(component, view, R.layout.dialog_change_host);
  }
}
