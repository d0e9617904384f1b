/*
 * Holds final references to the views of R.layout.fragment_create_financial and provides the
 * factory methods that produce a binding for that layout. It declares no variables or binding
 * logic of its own; because the class is abstract, that is left to a concrete subclass. Callers
 * obtain an instance through inflate, which builds a new view tree from the layout, or through
 * bind, which wraps a tree that is already inflated. In both cases the constructor stores each
 * view once, and the fields never change afterwards.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norsano.fnb.staff.R;

/**
 * Abstract, so callers obtain instances through the static inflate and bind methods rather than by
 * construction.
 */
public abstract class FragmentCreateFinancialBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCreate;

  /**
   * The edt fields are TextInputEditText inputs. This class only exposes them, so reading or
   * writing their text is up to the caller.
   */
  @NonNull
  public final TextInputEditText edtDetailFinancialCategoryIn;

  @NonNull
  public final TextInputEditText edtDetailFinancialCategoryOut;

  @NonNull
  public final TextInputEditText edtDetailFinancialCode;

  @NonNull
  public final TextInputEditText edtDetailFinancialFile;

  @NonNull
  public final TextInputEditText edtDetailFinancialGroupCustomerTypeIn;

  @NonNull
  public final TextInputEditText edtDetailFinancialGroupCustomerTypeOut;

  @NonNull
  public final TextInputEditText edtDetailFinancialNote;

  @NonNull
  public final TextInputEditText edtDetailFinancialOriginalCode;

  @NonNull
  public final TextInputEditText edtDetailFinancialPurchaseType;

  @NonNull
  public final TextInputEditText edtDetailFinancialRecordedTime;

  @NonNull
  public final TextInputEditText edtDetailFinancialValueIn;

  @NonNull
  public final TextInputEditText edtDetailFinancialValueOut;

  @NonNull
  public final TextInputEditText edtSampleName;

  @NonNull
  public final ImageView ivDetailFinancialCustomer;

  @NonNull
  public final ImageView ivDetailFinancialFile;

  @NonNull
  public final AppCompatImageView ivHeaderLeft;

  @NonNull
  public final AppCompatImageView ivHeaderRight;

  /**
   * Only the reference is held; no adapter is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView rcvVoucherSample;

  @NonNull
  public final LinearLayout rlDetailFinancialBottom;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RelativeLayout rlVoucherSample;

  /**
   * Only the switch references are held; checked state and change listeners are left to callers.
   */
  @NonNull
  public final SwitchCompat swDetailFinancialResult;

  @NonNull
  public final SwitchCompat swSaveVoucherSample;

  @NonNull
  public final TextInputLayout tilDetailFinancialCategoryIn;

  @NonNull
  public final TextInputLayout tilDetailFinancialCategoryOut;

  @NonNull
  public final TextInputLayout tilDetailFinancialCode;

  @NonNull
  public final TextInputLayout tilDetailFinancialCustomerName;

  @NonNull
  public final TextInputLayout tilDetailFinancialGroupCustomerTypeIn;

  @NonNull
  public final TextInputLayout tilDetailFinancialGroupCustomerTypeOut;

  @NonNull
  public final TextInputLayout tilDetailFinancialValueIn;

  @NonNull
  public final TextInputLayout tilDetailFinancialValueOut;

  @NonNull
  public final TextInputLayout tilSampleName;

  /**
   * Typed as TextInputEditText despite its tv prefix, so it is an editable input like the edt
   * fields, not a plain TextView.
   */
  @NonNull
  public final TextInputEditText tvDetailFinancialCustomerName;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvMoreVoucherSample;

  @NonNull
  public final TextView tvSelectVoucherSampleTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed local fields; the
   * view arguments map one to one onto the fields of the same name.
   */
  protected FragmentCreateFinancialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCreate, TextInputEditText edtDetailFinancialCategoryIn,
      TextInputEditText edtDetailFinancialCategoryOut, TextInputEditText edtDetailFinancialCode,
      TextInputEditText edtDetailFinancialFile, TextInputEditText edtDetailFinancialGroupCustomerTypeIn,
      TextInputEditText edtDetailFinancialGroupCustomerTypeOut, TextInputEditText edtDetailFinancialNote,
      TextInputEditText edtDetailFinancialOriginalCode, TextInputEditText edtDetailFinancialPurchaseType,
      TextInputEditText edtDetailFinancialRecordedTime, TextInputEditText edtDetailFinancialValueIn,
      TextInputEditText edtDetailFinancialValueOut, TextInputEditText edtSampleName,
      ImageView ivDetailFinancialCustomer, ImageView ivDetailFinancialFile,
      AppCompatImageView ivHeaderLeft, AppCompatImageView ivHeaderRight,
      RecyclerView rcvVoucherSample, LinearLayout rlDetailFinancialBottom,
      RelativeLayout rlToolBar, RelativeLayout rlVoucherSample,
      SwitchCompat swDetailFinancialResult, SwitchCompat swSaveVoucherSample,
      TextInputLayout tilDetailFinancialCategoryIn, TextInputLayout tilDetailFinancialCategoryOut,
      TextInputLayout tilDetailFinancialCode, TextInputLayout tilDetailFinancialCustomerName,
      TextInputLayout tilDetailFinancialGroupCustomerTypeIn,
      TextInputLayout tilDetailFinancialGroupCustomerTypeOut,
      TextInputLayout tilDetailFinancialValueIn, TextInputLayout tilDetailFinancialValueOut,
      TextInputLayout tilSampleName, TextInputEditText tvDetailFinancialCustomerName,
      TextView tvHeaderTitle, TextView tvMoreVoucherSample, TextView tvSelectVoucherSampleTitle) {
    // The superclass is constructed first. After that each view is assigned exactly once, which is
    // what allows every field to be final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.edtDetailFinancialCategoryIn = edtDetailFinancialCategoryIn;
    this.edtDetailFinancialCategoryOut = edtDetailFinancialCategoryOut;
    this.edtDetailFinancialCode = edtDetailFinancialCode;
    this.edtDetailFinancialFile = edtDetailFinancialFile;
    this.edtDetailFinancialGroupCustomerTypeIn = edtDetailFinancialGroupCustomerTypeIn;
    this.edtDetailFinancialGroupCustomerTypeOut = edtDetailFinancialGroupCustomerTypeOut;
    this.edtDetailFinancialNote = edtDetailFinancialNote;
    this.edtDetailFinancialOriginalCode = edtDetailFinancialOriginalCode;
    this.edtDetailFinancialPurchaseType = edtDetailFinancialPurchaseType;
    this.edtDetailFinancialRecordedTime = edtDetailFinancialRecordedTime;
    this.edtDetailFinancialValueIn = edtDetailFinancialValueIn;
    this.edtDetailFinancialValueOut = edtDetailFinancialValueOut;
    this.edtSampleName = edtSampleName;
    this.ivDetailFinancialCustomer = ivDetailFinancialCustomer;
    this.ivDetailFinancialFile = ivDetailFinancialFile;
    this.ivHeaderLeft = ivHeaderLeft;
    this.ivHeaderRight = ivHeaderRight;
    this.rcvVoucherSample = rcvVoucherSample;
    this.rlDetailFinancialBottom = rlDetailFinancialBottom;
    this.rlToolBar = rlToolBar;
    this.rlVoucherSample = rlVoucherSample;
    this.swDetailFinancialResult = swDetailFinancialResult;
    this.swSaveVoucherSample = swSaveVoucherSample;
    this.tilDetailFinancialCategoryIn = tilDetailFinancialCategoryIn;
    this.tilDetailFinancialCategoryOut = tilDetailFinancialCategoryOut;
    this.tilDetailFinancialCode = tilDetailFinancialCode;
    this.tilDetailFinancialCustomerName = tilDetailFinancialCustomerName;
    this.tilDetailFinancialGroupCustomerTypeIn = tilDetailFinancialGroupCustomerTypeIn;
    this.tilDetailFinancialGroupCustomerTypeOut = tilDetailFinancialGroupCustomerTypeOut;
    this.tilDetailFinancialValueIn = tilDetailFinancialValueIn;
    this.tilDetailFinancialValueOut = tilDetailFinancialValueOut;
    this.tilSampleName = tilSampleName;
    this.tvDetailFinancialCustomerName = tvDetailFinancialCustomerName;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvMoreVoucherSample = tvMoreVoucherSample;
    this.tvSelectVoucherSampleTitle = tvSelectVoucherSampleTitle;
  }

  @NonNull
  public static FragmentCreateFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly; the three-argument form delegates
   * here with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root. When attachToRoot is false, root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentCreateFinancialBinding>inflateInternal(inflater, R.layout.fragment_create_financial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout parameters of the XML root are not applied until the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stays detached.
    return ViewDataBinding.<FragmentCreateFinancialBinding>inflateInternal(inflater, R.layout.fragment_create_financial, null, false, component);
  }

  public static FragmentCreateFinancialBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateFinancialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_create_financial; a binding of any
    // other type fails here with a ClassCastException.
    return (FragmentCreateFinancialBinding)bind(component, view, R.layout.fragment_create_financial);
  }
}
