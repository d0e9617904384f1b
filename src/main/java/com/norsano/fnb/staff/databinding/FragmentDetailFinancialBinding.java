/*
 * Binds the fragment_detail_financial layout to a single SPVoucher variable and exposes one final
 * view reference per view id that code reaches. The static inflate and bind methods hand the
 * layout resource to ViewDataBinding, which builds the generated implementation; that subclass's
 * constructor fills every field here and implements setVoucher. Callers first inflate or bind,
 * then call setVoucher, after which the implementation schedules a pass that writes voucher values
 * into the views. getVoucher only returns what the last setVoucher stored, so it is null before
 * the first call. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.data.entity.voucher.SPVoucher;

public abstract class FragmentDetailFinancialBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  /**
   * The implementation writes the same voucher name into both CategoryIn and CategoryOut, so the
   * two fields always show identical text.
   */
  @NonNull
  public final TextInputEditText edtDetailFinancialCategoryIn;

  @NonNull
  public final TextInputEditText edtDetailFinancialCategoryOut;

  @NonNull
  public final TextInputEditText edtDetailFinancialCode;

  @NonNull
  public final TextInputEditText edtDetailFinancialFile;

  /**
   * GroupCustomerTypeIn and GroupCustomerTypeOut both receive the whole voucher through the same
   * partner-type adapter, not a single string.
   */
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

  /**
   * ValueIn and ValueOut are both filled from the voucher's money through the same
   * price-formatting adapter, so they always match.
   */
  @NonNull
  public final TextInputEditText edtDetailFinancialValueIn;

  @NonNull
  public final TextInputEditText edtDetailFinancialValueOut;

  @NonNull
  public final ImageView ivDetailFinancialCustomer;

  @NonNull
  public final ImageView ivDetailFinancialFile;

  @NonNull
  public final ImageView ivDetailFinancialPreviewImage;

  @NonNull
  public final ImageView ivDetailFinancialPreviewImageClose;

  @NonNull
  public final AppCompatImageView ivHeaderLeft;

  @NonNull
  public final AppCompatImageView ivHeaderRight;

  @NonNull
  public final LinearLayout rlDetailFinancialBottom;

  @NonNull
  public final RelativeLayout rlDetailFinancialPreviewImage;

  @NonNull
  public final RelativeLayout rlToolBar;

  /**
   * Checked state mirrors the voucher's report flag; a null flag leaves the switch unchecked.
   */
  @NonNull
  public final SwitchCompat swDetailFinancialResult;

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

  /**
   * Typed as an editable text input despite its prefix; it receives the voucher's partner name.
   */
  @NonNull
  public final TextInputEditText tvDetailFinancialCustomerName;

  @NonNull
  public final TextView tvDetailFinancialPreviewImage;

  @NonNull
  public final TextView tvDetailFinancialStatus;

  @NonNull
  public final TextView tvDetailFinancialStatusTitle;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Only setVoucher writes this, and executeBindings reads it under the binding's rebind cycle;
   * null is a valid state that clears the bound views.
   */
  @Bindable
  protected SPVoucher mVoucher;

  /**
   * The parameter order is the contract with the implementation, which passes views from its
   * bindings array in exactly this order; swapping two arguments of the same type would silently
   * bind the wrong view. _localFieldCount is the number of observable objects tracked for field
   * changes.
   */
  protected FragmentDetailFinancialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSave, TextInputEditText edtDetailFinancialCategoryIn,
      TextInputEditText edtDetailFinancialCategoryOut, TextInputEditText edtDetailFinancialCode,
      TextInputEditText edtDetailFinancialFile,
      TextInputEditText edtDetailFinancialGroupCustomerTypeIn,
      TextInputEditText edtDetailFinancialGroupCustomerTypeOut,
      TextInputEditText edtDetailFinancialNote, TextInputEditText edtDetailFinancialOriginalCode,
      TextInputEditText edtDetailFinancialPurchaseType,
      TextInputEditText edtDetailFinancialRecordedTime, TextInputEditText edtDetailFinancialValueIn,
      TextInputEditText edtDetailFinancialValueOut, ImageView ivDetailFinancialCustomer,
      ImageView ivDetailFinancialFile, ImageView ivDetailFinancialPreviewImage,
      ImageView ivDetailFinancialPreviewImageClose, AppCompatImageView ivHeaderLeft,
      AppCompatImageView ivHeaderRight, LinearLayout rlDetailFinancialBottom,
      RelativeLayout rlDetailFinancialPreviewImage, RelativeLayout rlToolBar,
      SwitchCompat swDetailFinancialResult, TextInputLayout tilDetailFinancialCategoryIn,
      TextInputLayout tilDetailFinancialCategoryOut, TextInputLayout tilDetailFinancialCode,
      TextInputLayout tilDetailFinancialCustomerName,
      TextInputLayout tilDetailFinancialGroupCustomerTypeIn,
      TextInputLayout tilDetailFinancialGroupCustomerTypeOut,
      TextInputLayout tilDetailFinancialValueIn, TextInputLayout tilDetailFinancialValueOut,
      TextInputEditText tvDetailFinancialCustomerName, TextView tvDetailFinancialPreviewImage,
      TextView tvDetailFinancialStatus, TextView tvDetailFinancialStatusTitle,
      TextView tvHeaderTitle) {
    // The superclass must be set up before the view fields are assigned, since Java requires
    // super() first and it records the root and component used by later rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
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
    this.ivDetailFinancialCustomer = ivDetailFinancialCustomer;
    this.ivDetailFinancialFile = ivDetailFinancialFile;
    this.ivDetailFinancialPreviewImage = ivDetailFinancialPreviewImage;
    this.ivDetailFinancialPreviewImageClose = ivDetailFinancialPreviewImageClose;
    this.ivHeaderLeft = ivHeaderLeft;
    this.ivHeaderRight = ivHeaderRight;
    this.rlDetailFinancialBottom = rlDetailFinancialBottom;
    this.rlDetailFinancialPreviewImage = rlDetailFinancialPreviewImage;
    this.rlToolBar = rlToolBar;
    this.swDetailFinancialResult = swDetailFinancialResult;
    this.tilDetailFinancialCategoryIn = tilDetailFinancialCategoryIn;
    this.tilDetailFinancialCategoryOut = tilDetailFinancialCategoryOut;
    this.tilDetailFinancialCode = tilDetailFinancialCode;
    this.tilDetailFinancialCustomerName = tilDetailFinancialCustomerName;
    this.tilDetailFinancialGroupCustomerTypeIn = tilDetailFinancialGroupCustomerTypeIn;
    this.tilDetailFinancialGroupCustomerTypeOut = tilDetailFinancialGroupCustomerTypeOut;
    this.tilDetailFinancialValueIn = tilDetailFinancialValueIn;
    this.tilDetailFinancialValueOut = tilDetailFinancialValueOut;
    this.tvDetailFinancialCustomerName = tvDetailFinancialCustomerName;
    this.tvDetailFinancialPreviewImage = tvDetailFinancialPreviewImage;
    this.tvDetailFinancialStatus = tvDetailFinancialStatus;
    this.tvDetailFinancialStatusTitle = tvDetailFinancialStatusTitle;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * The implementation stores the voucher, marks it dirty and requests a rebind, so views update
   * on the next binding pass rather than at once.
   */
  public abstract void setVoucher(@Nullable SPVoucher voucher);

  @Nullable
  public SPVoucher getVoucher() {
    return mVoucher;
  }

  /**
   * Passes the default binding component; with attachToRoot false the caller adds the returned
   * root view to the parent itself.
   */
  @NonNull
  public static FragmentDetailFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or in the parentless overload below, and both inflate the same
   * layout resource, so the returned object is always this layout's binding.
   */
  @Deprecated
  @NonNull
  public static FragmentDetailFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailFinancialBinding>inflateInternal(inflater, R.layout.fragment_detail_financial, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so layout params that depend on a parent are not
   * applied to the root.
   */
  @NonNull
  public static FragmentDetailFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailFinancialBinding>inflateInternal(inflater, R.layout.fragment_detail_financial, null, false, component);
  }

  /**
   * The view must be the root of a fragment_detail_financial layout; bind resolves the binding for
   * that layout id.
   */
  @NonNull
  public static FragmentDetailFinancialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailFinancialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind is asked for this layout's resource id, which maps to this
    // binding type.
    return (FragmentDetailFinancialBinding)bind(component, view, R.layout.fragment_detail_financial);
  }
}
