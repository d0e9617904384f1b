/*
 * Concrete binding for the free-item discount row. The constructor maps the inflated view tree
 * into an eight-slot array, hands the slots to the parent and marks everything dirty so the first
 * pass fills every view. Each setter stores its value, sets its bit in mDirtyFlags under the
 * instance lock, notifies observers and requests a rebind. executeBindings then takes and clears
 * the flags and pushes the view model into the text, icon and list views, and the listener into
 * the row and arrow. Bit 0x1 is the listener, 0x2 the view model and 0x4 a full refresh.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt;

public class ItemDiscountFreeItemCartBindingImpl extends ItemDiscountFreeItemCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only frameDiscount is found by id, into slot 7; mapBindings fills slots 0 to 6 from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameDiscount, 7);
    }

    public ItemDiscountFreeItemCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count and must exceed the highest index used in the private constructor,
        // which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDiscountFreeItemCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (FrameLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the binding tags mapBindings used to find these views; frameDiscount is skipped
        // because it was found by id, not by tag.
        this.cbSelected.setTag(null);
        this.itemView.setTag(null);
        this.ivDashDiscount.setTag(null);
        this.ivNext.setTag(null);
        this.rcvItem.setTag(null);
        this.txtDiscountContent.setTag(null);
        this.txtDiscountName.setTag(null);
        // Attaches this binding to the root, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Runs while mDirtyFlags still has every bit set and replaces it with 0x4, so the first
        // pass updates all views even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 alone matches both masks in executeBindings (0x6 and
                // 0x5), so every group of views is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 37 selects the click listener and 53 the view model; any other id changes
        // nothing and returns false.
        if (37 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((SPMDiscount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // After this call alone the pass sees 0x1, which matches the 0x5 mask but not 0x6, so
            // only the click handlers are reassigned.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SPMDiscount ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches the 0x6 mask only, so the text, icons and list visibility are refreshed
            // while the listeners stay as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and nothing here triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the view updates
        // sets a fresh bit, which the next pass picks up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        String viewModelName = null;
        SPMDiscount viewModel = mViewModel;
        boolean isRcvGone = false;

        // With a null view model the name stays null and isRcvGone ends up true, so the name text
        // is cleared and the item list hidden.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                    isRcvGone = viewModel.isExpand();
                }
                // the item list is hidden while the discount is collapsed
                isRcvGone = !isRcvGone;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // These adapters receive the view model itself, which may be null.
            BindingFreeItemDiscountAdapterKt.setCheckBoxDiscountItem(this.cbSelected, viewModel);
            BindingFreeItemDiscountAdapterKt.setVisibleLine(this.ivDashDiscount, viewModel);
            BindingFreeItemDiscountAdapterKt.setRadItemFree(this.ivNext, viewModel);
            BindingAdapterKt.bindIsGone(this.rcvItem, isRcvGone);
            BindingFreeItemDiscountAdapterKt.setDescFreeCartItem(this.txtDiscountContent, viewModel);
            TextViewBindingAdapter.setText(this.txtDiscountName, viewModelName);
        }
        // Mask 0x5 means a listener change or a full refresh; the row and the arrow share one
        // listener instance.
        if ((dirtyFlags & 0x5L) != 0) {
            this.itemView.setOnClickListener(onClickListener);
            this.ivNext.setOnClickListener(onClickListener);
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
