/*
 * Binds the table-order layout. The view model's subTitle LiveData feeds totalTable, its
 * totalOrder LiveData feeds totalOrder, and the click listener goes to the create-order button.
 * The two LiveData are local fields 0 and 1, observed through updateLiveDataRegistration; when one
 * emits, onFieldChange sets its dirty bit and a rebind follows. The dirty bits are 0x1 subTitle,
 * 0x2 totalOrder, 0x4 view model replaced, 0x8 listener and 0x10 all. executeBindings reads and
 * applies only the parts whose bits are set.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentListOrderByTableBindingImpl extends FragmentListOrderByTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views take slots 4–8; slots 0–3 are the tagged views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.viewTop, 5);
        sViewsWithIds.put(R.id.lnTable, 6);
        sViewsWithIds.put(R.id.order_rv, 7);
        sViewsWithIds.put(R.id.rltPaymentFoot, 8);
    }

    public FragmentListOrderByTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentListOrderByTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observed LiveData.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[5]
        );
        this.btnCreateOrder.setTag(null);
        this.layoutContent.setTag(null);
        this.totalOrder.setTag(null);
        this.totalTable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls in every mask tested in executeBindings, so a full pass reads both
            // LiveData and sets the listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 55 sets the view model and 37 the listener; other ids return false.
        if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.ui.home.area.detail.ListOrderByTableViewModel) variable);
        } else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.home.area.detail.ListOrderByTableViewModel viewModels) {
        this.mViewModels = viewModels;
        synchronized (this) {
            // 0x4 lies in both the 0x15 and 0x16 masks. A new model therefore re-reads both texts
            // and moves both LiveData registrations onto its own LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Only the 0x18 mask covers 0x8, so a new listener leaves the texts untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration: 0 for subTitle, 1
        // for totalOrder. Other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelsSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelsTotalOrder((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelsSubTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelsSubTitle, int fieldId) {
        switch (fieldId) {
            // Returning true makes the framework schedule a rebind; other field ids return false
            // and are ignored.
            case com.norsano.fnb.staff.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelsTotalOrder(androidx.lifecycle.LiveData<java.lang.String> ViewModelsTotalOrder, int fieldId) {
        switch (fieldId) {
            case com.norsano.fnb.staff.BR._all: {
                synchronized (this) {
                    // Marks only totalOrder dirty, so the next pass skips subTitle.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the model or its LiveData is null, so the text views then receive
        // null.
        java.lang.String viewModelsSubTitleGetValue = null;
        com.norsano.fnb.staff.features.ui.home.area.detail.ListOrderByTableViewModel viewModels = mViewModels;
        java.lang.String viewModelsTotalOrderGetValue = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.lifecycle.LiveData<java.lang.String> viewModelsTotalOrder = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelsSubTitle = null;

        // 0x17 covers bits 0x1, 0x2, 0x4 and 0x10, every reason to read the view model; a
        // listener-only change skips this block.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is subTitle, model and all. When subTitle emits, the flags are 0x1: 0x1 & 0x15
            // is nonzero but 0x1 & 0x16 is zero, so only totalTable is updated.
            if ((dirtyFlags & 0x15L) != 0) {

                // read viewModels.subTitle
                viewModelsSubTitle = null;
                if ((viewModels) != (null)) {
                    // read viewModels.getSubTitle()
                    viewModelsSubTitle = viewModels.getSubTitle();
                }
                // Replaces whatever slot 0 observed before with this LiveData; a null value drops
                // the observation.
                updateLiveDataRegistration(0, viewModelsSubTitle);


                if (viewModelsSubTitle != null) {
                    // read viewModels.subTitle.getValue()
                    viewModelsSubTitleGetValue = viewModelsSubTitle.getValue();
                }
            }
            // 0x16 is totalOrder, model and all.
            if ((dirtyFlags & 0x16L) != 0) {

                // read viewModels.totalOrder
                viewModelsTotalOrder = null;
                if ((viewModels) != (null)) {
                    // read viewModels.getTotalOrder()
                    viewModelsTotalOrder = viewModels.getTotalOrder();
                }
                // Slot 1 now follows the current totalOrder LiveData, or nothing when it is null.
                updateLiveDataRegistration(1, viewModelsTotalOrder);


                if (viewModelsTotalOrder != null) {
                    // read viewModels.totalOrder.getValue()
                    viewModelsTotalOrderGetValue = viewModelsTotalOrder.getValue();
                }
            }
        }
        // 0x18 is the listener bit plus the all-bit.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnCreateOrder.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalOrder, viewModelsTotalOrderGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The subTitle value is shown in the totalTable view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTable, viewModelsSubTitleGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
