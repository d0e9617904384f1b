/*
 * Keeps the free-item layout in step with a FreeItemViewModel and a shared click listener. Setting
 * a variable, or a change in either of the model's two observed LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and redraws
 * only the views whose mask matches. The listener goes to the close image, the done text and the
 * uncheck text, while the model's two Boolean values decide how textViewDone and tvUnCheck are
 * bound. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentFreeItemBindingImpl extends FragmentFreeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids whose views land at fixed slots 4 to 7 of the bindings array; the constructor
        // reads all eight slots, 0 to 3 included, by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.rcvFreeItem, 5);
        sViewsWithIds.put(R.id.tvNoItem, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFreeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the root using sViewsWithIds; the private
        // constructor then casts each slot to its view type, so every slot index must match its
        // place in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFreeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots in the base class, the ones used by
        // updateLiveDataRegistration(0, ...) and (1, ...) in executeBindings.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The four views reached by slot index rather than by layout id have their tags reset to
        // null once captured.
        this.imageViewClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDone.setTag(null);
        this.tvUnCheck.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every mask in executeBindings (0x1b,
                // 0x14, 0x1a), so the next pass updates all bound views; plain assignment is used
                // because this bit covers every other one.
                mDirtyFlags = 0x10L;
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
        // Id 37 routes to setOnClickListener and 53 to setViewModel; any other id returns false so
        // the caller knows it was not handled, and a value of the wrong type fails the cast.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.FreeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x14, so a new listener re-attaches clicks without
            // re-reading the model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.FreeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1b and 0x1a, so the LiveData objects are fetched again from
            // the new model and re-registered, while click listeners are left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 is getValidAddItem,
        // 1 is getUncheckLive; returning true means a rebind is needed, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidAddItem((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUncheckLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidAddItem(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidAddItem, int fieldId) {
        // fieldId 0 is a change of the whole LiveData value; bit 0x1 then triggers only the blocks
        // under mask 0x1b.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUncheckLive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUncheckLive, int fieldId) {
        // Bit 0x2 is in both 0x1b and 0x1a, so an uncheckLive change refreshes textViewDone and
        // tvUnCheck.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelValidAddItemGet = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean viewModelUncheckLiveGet = null;
        java.lang.Boolean viewModelUncheckLiveGetBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUncheckLive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidAddItem = null;
        java.lang.Boolean viewModelValidAddItemGetBoolean = false;
        com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.FreeItemViewModel viewModel = mViewModel;
        boolean viewModelUncheckLiveGetBooleanViewVISIBLEViewGONE = false;

        // Example: after only uncheckLive changes, dirtyFlags is 0x2; 0x2 & 0x1b = 0x2 runs this
        // block and both model-driven view updates, while 0x2 & 0x14 = 0 leaves the click
        // listeners untouched.
        if ((dirtyFlags & 0x1bL) != 0) {



                // true when a view model is bound
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelValidAddItem = viewModel.getValidAddItem();
                    viewModelUncheckLive = viewModel.getUncheckLive();
                }


                // The registrations in slots 0 and 1 are replaced by the current LiveData objects,
                // or cleared when there is no model and they stay null.
                updateLiveDataRegistration(0, viewModelValidAddItem);
                updateLiveDataRegistration(1, viewModelUncheckLive);


                // A missing model or an unset LiveData leaves the Boolean null; safeUnbox below
                // turns null into false, so the inverted uncheck value becomes true.
                if (viewModelValidAddItem != null) {
                    // read viewModel.getValidAddItem().getValue()
                    viewModelValidAddItemGet = viewModelValidAddItem.getValue();
                }
                if (viewModelUncheckLive != null) {
                    // read viewModel.getUncheckLive().getValue()
                    viewModelUncheckLiveGet = viewModelUncheckLive.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getValidAddItem().getValue())
                viewModelValidAddItemGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidAddItemGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getUncheckLive().getValue())
                viewModelUncheckLiveGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUncheckLiveGet);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getUncheckLive().getValue())
                viewModelUncheckLiveGetBooleanViewVISIBLEViewGONE = !viewModelUncheckLiveGetBoolean;
        }
        // Mask 0x14 is the listener bit 0x4 plus full refresh 0x10; the same listener, possibly
        // null, goes to all three clickable views.
        if ((dirtyFlags & 0x14L) != 0) {

            this.imageViewClose.setOnClickListener(onClickListener);
            this.textViewDone.setOnClickListener(onClickListener);
            this.tvUnCheck.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // textViewDone gets the unboxed validAddItem, false when absent, but the raw
            // uncheckLive Boolean, which can still be null.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setEnableAddItemInUncheckDiscount(this.textViewDone, viewModelValidAddItemGetBoolean, viewModelUncheckLiveGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Mask 0x1a leaves out 0x1, so a validAddItem-only change skips this; tvUnCheck
            // receives the inverse of uncheckLive, for example true when uncheckLive is false or
            // null.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.tvUnCheck, viewModelUncheckLiveGetBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
