/*
 * Concrete discount row binding that maps the inflated views into the base fields and refreshes
 * them from the current discount on each rebind. setDiscount and invalidateAll set dirty bits
 * under the object's lock and request a rebind. executeBindings takes and clears the bits, reads
 * the name and the enabled state, and chooses an alert end drawable for a disabled discount. It
 * then sends the discount to adapters that set the check image, row background, delete visibility,
 * condition text and value text.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemListDiscountBindingImpl extends ItemListDiscountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // view2 has no expression, so it is found by id into slot 6, after bound slots 0 to 5.
    sViewsWithIds.put(R.id.view2, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemListDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root layout in 0, five bound child views in 1 to 5, and view2 in 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemListDiscountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order follows the base constructor; for example, textViewDelete is read from slot
    // 5 but passed third.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
    this.ivCheck.setTag(null);
    // The root layout has no public field; it is kept because executeBindings sets its background
    // from the discount.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textDiscountName.setTag(null);
    this.textViewDelete.setTag(null);
    this.textViewDiscountCondition.setTag(null);
    this.textViewDiscountValue.setTag(null);
    setRootTag(root);
    // Guarantees one full pass so every view is filled even if setDiscount is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, which is enough because executeBindings checks against 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the discount variable id is handled; other ids return false and change nothing.
    if (15 == variableId) {
      setDiscount((com.norsano.fnb.staff.domain.model.discount.SPMDiscount) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDiscount(@Nullable com.norsano.fnb.staff.domain.model.discount.SPMDiscount Discount) {
    // Stored before the dirty bit so the requested rebind sees it; notifyPropertyChanged then
    // informs listeners of this binding.
    this.mDiscount = Discount;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared in one locked step, so bits set during the update
        // survive for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.norsano.fnb.staff.domain.model.discount.SPMDiscount discount = mDiscount;
    java.lang.String discountName = null;
    android.graphics.drawable.Drawable textDiscountNameAndroidDrawableEnd = null;
    // Defaults to false, so a null discount is treated as disabled and shows the alert drawable.
    boolean discountMIsEnable = false;

    if ((dirtyFlags & 0x3L) != 0) {



        if (discount != null) {
            // read discount.name
            discountName = discount.getName();
            // read discount.mIsEnable
            discountMIsEnable = discount.getMIsEnable();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Records in the local copy which branch of the ternary applies: 0x8 for enabled, 0x4
            // for disabled.
            if(discountMIsEnable) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read !mIsEnable ? @drawable/ic_alert : null
        textDiscountNameAndroidDrawableEnd = !discountMIsEnable ? androidx.appcompat.content.res.AppCompatResources.getDrawable(textDiscountName.getContext(), R.drawable.ic_alert) : null;
    }
    // Both bits share one mask, so any new discount or a full refresh updates all seven bindings
    // together.
    if ((dirtyFlags & 0x3L) != 0) {

        com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setCheckedImage(this.ivCheck, discount);
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setBackgroundDiscount(this.mboundView0, discount);
        // The end drawable and the name are both set on textDiscountName, so the alert icon
        // appears beside the discount's own text.
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.textDiscountName, textDiscountNameAndroidDrawableEnd);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDiscountName, discountName);
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setVisibilityApply(this.textViewDelete, discount);
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTextDiscountDescription(this.textViewDiscountCondition, discount);
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTextDiscountValue(this.textViewDiscountValue, discount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): discount
      flag 1 (0x2L): null
      flag 2 (0x4L): !mIsEnable ? @drawable/ic_alert : null
      flag 3 (0x8L): !mIsEnable ? @drawable/ic_alert : null
    flag mapping end*/
}
