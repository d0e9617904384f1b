/*
 * Binds the printer settings screen: it finds the layout's views, keeps a click listener and a
 * PrintViewModel, and writes their state onto those views. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock, re-reads only the parts whose bits are set, and applies them. The
 * three connection LiveData values are observed through local field slots 0, 1 and 2, so a change
 * in one of them comes back through onFieldChange and marks only its own bit.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPrinterBindingImpl extends FragmentPrinterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Views found by id take slots 9
     * to 22; slots 0 to 8 are the views whose tags are reset in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.toolbar, 9);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.text_screen_title, 10);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tv_title_print_error, 11);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.img_print_error, 12);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.img_next_error, 13);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.view_line_print_error, 14);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.img_next, 15);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tv_titleCounter, 16);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.constraintKitchen, 17);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.txt_emp_kitchen_print, 18);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.rc_kitchen, 19);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.ivNext, 20);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvLabelInventory, 21);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.ivNextInventory, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and returns a 23-element array (slots 0 to 22), which the private
     * constructor casts slot by slot into typed fields.
     */
    public FragmentPrinterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPrinterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observed local fields, one for each connection LiveData
        // handled in onFieldChange. The order of the casts must match the parameter order of the
        // superclass constructor.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The views taken from slots 0 to 8 are the ones the bindings write to; their tags are
        // reset to null once mapping has used them.
        this.ivPrintSettingBack.setTag(null);
        this.layoutCounterPrint.setTag(null);
        this.layoutPrintInventory.setTag(null);
        this.layoutPrintLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.viewPrintError.setTag(null);
        // setRootTag ties this binding to root. invalidateAll then replaces the all-ones initial
        // mask with 0x20, so the first executeBindings refreshes every binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.setting.print.PrintViewModel) variable);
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.PrintViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsConnectedCounterPrinter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsConnectInventory((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsConnectLabel((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsConnectedCounterPrinter(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsConnectedCounterPrinter, int fieldId) {
        // Only fieldId 0 marks the counter printer bit 0x1 and returns true; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConnectInventory(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsConnectInventory, int fieldId) {
        // Same rule for the inventory LiveData, which uses bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConnectLabel(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsConnectLabel, int fieldId) {
        // Same rule for the label LiveData, which uses bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.features.ui.setting.print.PrintViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsConnectedCounterPrinter = null;
        java.lang.Boolean viewModelIsConnectedCounterPrinterGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsConnectInventory = null;
        java.lang.Boolean viewModelIsConnectInventoryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsConnectLabel = null;
        java.lang.Boolean viewModelIsConnectLabelGetValue = null;
        boolean isConnectedCounterPrinter = false;
        boolean isConnectInventory = false;
        boolean isConnectLabel = false;

        // 0x37 joins the three LiveData bits, the view model bit and the full-refresh bit. A
        // change to the click listener alone (0x8) skips all view model reads.
        if ((dirtyFlags & 0x37L) != 0) {

            // Example: a counter printer LiveData change sets 0x1, so 0x31 matches here while 0x32
            // and 0x34 do not, and only mboundView4 is refreshed below.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isConnectedCounterPrinter
                    viewModelIsConnectedCounterPrinter = viewModel.isConnectedCounterPrinter();
                }
                // Registration runs even when the LiveData is null, so with no view model the
                // earlier observer on slot 0 is dropped.
                updateLiveDataRegistration(0, viewModelIsConnectedCounterPrinter);

                if (viewModelIsConnectedCounterPrinter != null) {
                    viewModelIsConnectedCounterPrinterGetValue = viewModelIsConnectedCounterPrinter.getValue();
                }

                // safeUnbox turns a null Boolean, from a missing view model, LiveData or value,
                // into false.
                isConnectedCounterPrinter = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConnectedCounterPrinterGetValue);
            }

            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isConnectInventory
                    viewModelIsConnectInventory = viewModel.isConnectInventory();
                }
                // Slot 1 holds the inventory LiveData and is re-registered in the same way, null
                // included.
                updateLiveDataRegistration(1, viewModelIsConnectInventory);

                if (viewModelIsConnectInventory != null) {
                    viewModelIsConnectInventoryGetValue = viewModelIsConnectInventory.getValue();
                }

                isConnectInventory = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConnectInventoryGetValue);
            }

            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isConnectLabel
                    viewModelIsConnectLabel = viewModel.isConnectLabel();
                }
                // Slot 2 holds the label LiveData and is re-registered in the same way, null
                // included.
                updateLiveDataRegistration(2, viewModelIsConnectLabel);

                if (viewModelIsConnectLabel != null) {
                    viewModelIsConnectLabelGetValue = viewModelIsConnectLabel.getValue();
                }

                isConnectLabel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConnectLabelGetValue);
            }
        }
        // 0x28 is the listener bit 0x8 plus the full-refresh bit 0x20. The same listener, possibly
        // null, is set on all five clickable views.
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivPrintSettingBack.setOnClickListener(onClickListener);
            this.layoutCounterPrint.setOnClickListener(onClickListener);
            this.layoutPrintInventory.setOnClickListener(onClickListener);
            this.layoutPrintLabel.setOnClickListener(onClickListener);
            this.viewPrintError.setOnClickListener(onClickListener);
        }
        // Each status text is written only when its own LiveData bit, the view model bit or the
        // full-refresh bit is set. mboundView6 follows the label flag and mboundView8 the
        // inventory flag.
        if ((dirtyFlags & 0x31L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setConnectCounterPrint(this.mboundView4, isConnectedCounterPrinter);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setConnectCounterPrint(this.mboundView6, isConnectLabel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setConnectCounterPrint(this.mboundView8, isConnectInventory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
