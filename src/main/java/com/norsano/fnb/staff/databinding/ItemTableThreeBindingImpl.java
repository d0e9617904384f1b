/*
 * Draws one table tile of the item_table_three layout from a TableModelView. setViewHolder stores
 * the holder, sets bit 0x1 under this object's lock and asks for a rebind, and invalidateAll sets
 * bit 0x4. executeBindings takes and clears the bits, pulls the table name and cart count out of
 * the holder behind null checks, and makes eight adapter calls on seven views. The click listener
 * is kept only for its getter: it sets no bit and no binding reads it.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.home.area.TableModelView;

public class ItemTableThreeBindingImpl extends ItemTableThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only iv_stt has an id without a binding expression. It takes slot 8 after tagged views 0
        // to 7, so mapBindings builds 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_stt, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemTableThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTableThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.frameOne.setTag(null);
        this.layoutContent.setTag(null);
        // These views have bindings but no id, so they are reachable only through these private
        // fields. Clearing each tag removes the marker mapBindings used to locate it.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tableTv.setTag(null);
        this.tvMinutes.setTag(null);
        this.viewSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the invalidate-all bit. Because 0x4 is inside mask 0x5, the first pass
                // runs every adapter even before a holder is set.
                mDirtyFlags = 0x4L;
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
        // This matches the id setViewHolder passes to notifyPropertyChanged. The listener id goes
        // to setOnClickListener, and any other id returns false.
        if (52 == variableId) {
            setViewHolder((TableModelView) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable TableModelView ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and zeroed under the setters' lock. A holder set while the
            // adapters run therefore marks a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.ui.home.area.TableModelView viewHolder = mViewHolder;
        com.norsano.fnb.staff.domain.model.area.SPMTable viewHolderModel = null;
        java.lang.String viewHolderModelName = null;
        java.util.List<com.norsano.fnb.staff.domain.model.cart.SPMCart> viewHolderCarts = null;
        int viewHolderCartsSize = 0;

        // 0x5 combines the holder bit 0x1 with the invalidate bit 0x4. For example, flags 0x4
        // after construction give 0x4 and bind, while the listener bit 0x2 alone gives 0.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null holder, model and carts stay null, the name stays null and the count
                // stays 0. The adapters below are still called with the null holder.
                if (viewHolder != null) {
                    // read viewHolder.model
                    viewHolderModel = viewHolder.getModel();
                    // read viewHolder.carts
                    viewHolderCarts = viewHolder.getCarts();
                }


                if (viewHolderModel != null) {
                    // read viewHolder.model.name
                    viewHolderModelName = viewHolderModel.getName();
                }
                // For 5 carts the badge adapter receives 5. A null list and an empty list both
                // give 0.
                if (viewHolderCarts != null) {
                    // read viewHolder.carts.size()
                    viewHolderCartsSize = viewHolderCarts.size();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAreaAdapterKt.setBackgroundItemTableOne(this.layoutContent, viewHolder);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAreaAdapterKt.setTextColorTableName(this.mboundView3, viewHolder);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setVisibleItemTableNoty(this.mboundView6, viewHolderCartsSize);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAreaAdapterKt.setTextInTable(this.mboundView7, viewHolder);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAreaAdapterKt.setTextColorTable(this.tableTv, viewHolder);
            // tableTv is first coloured by setTextColorTable and then given the model name, which
            // is null when the holder or its model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableTv, viewHolderModelName);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAreaAdapterKt.setTextColorTable(this.tvMinutes, viewHolder);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAreaAdapterKt.bindGoneFrameAreaSelect(this.viewSelect, viewHolder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
