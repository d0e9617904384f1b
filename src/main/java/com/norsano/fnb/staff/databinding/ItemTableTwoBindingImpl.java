/*
 * Binds a table-row layout to a TableModelView. The constructor maps the inflated views into
 * slots, passes most of them to the parent binding and keeps three as private fields, then calls
 * invalidateAll to schedule a first pass. setViewHolder stores the model, sets bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those flags under the
 * object lock; when bit 0x1 or 0x4 is set, it pushes the table name, the cart count and styling
 * into the views through static adapter functions. The flag field is the only state the setters
 * and the binding pass share.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTableTwoBindingImpl extends ItemTableTwoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This view has a resource id but no binding expression, so this entry tells mapBindings
        // to put it in slot 8, which the constructor passes to the parent as the CircleImageView.
        sViewsWithIds.put(2131362655, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemTableTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, indices 0 to 8, from the inflated tree; the
        // private constructor reads each slot by index, so the count must cover the highest index
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTableTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order, not slot order (0, 8, 1, 2, 4, 5); a
        // local field count of 0 matches onFieldChange, which returns false for every call.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Tags on the bound views are cleared once mapBindings has used them to locate each view.
        this.frameOne.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tableTv.setTag(null);
        this.tvMinutes.setTag(null);
        this.viewSelect.setTag(null);
        // setRootTag links this binding to the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit and replaces them with 0x4, so
        // the first pass binds all views even though no view holder is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x5 mask tested in executeBindings, so a null view
                // holder is still bound: every adapter receives null and the cart count becomes 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a bind is pending; the read uses the same lock as the setters and
        // executeBindings.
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
        // ID 52 routes to setViewHolder and 37 to setOnClickListener; a value of the wrong type
        // makes the cast throw ClassCastException, and any other ID returns false so the caller
        // knows it was not consumed.
        if (52 == variableId) {
            setViewHolder((com.norsano.fnb.staff.features.ui.home.area.TableModelView) variable);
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
    public void setViewHolder(@Nullable com.norsano.fnb.staff.features.ui.home.area.TableModelView ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x1 is ORed in, so a pending 0x4 from invalidateAll survives until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for bindable ID 52 are told before the rebind is queued.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step; a setter that runs during the rest of
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.norsano.fnb.staff.features.ui.home.area.TableModelView viewHolder = mViewHolder;
        // viewHolder != null
        boolean viewHolderBoolean = false;
        // viewHolder.carts != null
        boolean viewHolderCartsJavaLangObjectNull = false;
        // viewHolder.model.name
        java.lang.String viewHolderModelName = null;
        // viewHolder.carts
        java.util.List<com.norsano.fnb.staff.domain.model.cart.SPMCart> viewHolderCarts = null;
        // viewHolder.model
        com.norsano.fnb.staff.domain.model.area.SPMTable viewHolderModel = null;
        // (viewHolder.carts) ? (viewHolder.carts.size()) : (0)
        int viewHolderCartsJavaLangObjectNullViewHolderCartsSizeInt0 = 0;
        // viewHolder.carts.size()
        int viewHolderCartsSize = 0;

        // Mask 0x5 joins bit 0x1 (setViewHolder) and bit 0x4 (invalidateAll); after the
        // constructor dirtyFlags is 0x4, and 0x4 & 0x5 = 0x4 is nonzero, so the values are
        // computed.
        if ((dirtyFlags & 0x5L) != 0) {

                // viewHolder != null
                viewHolderBoolean = (viewHolder) != (null);
                if (viewHolderBoolean) {
                    // viewHolder.model
                    viewHolderModel = viewHolder.getModel();
                    // viewHolder.carts
                    viewHolderCarts = viewHolder.getCarts();
                }


                // viewHolder.model.name
                viewHolderModelName = (viewHolderModel) == null ? null : viewHolderModel.getName();
                // viewHolder.carts != null
                viewHolderCartsJavaLangObjectNull = (viewHolderCarts) != (null);


                if(viewHolderCartsJavaLangObjectNull) {
                    // viewHolder.carts.size()
                    viewHolderCartsSize = viewHolderCarts.size();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The count falls back to 0 when carts is null: a holder with three carts passes 3 to
            // setVisibleItemTableNoty, while a null holder or a null list passes 0.
            if(viewHolderCartsJavaLangObjectNull) {
                    viewHolderCartsJavaLangObjectNullViewHolderCartsSizeInt0 = viewHolderCartsSize;
            }
            // These adapters receive the whole holder, which may be null, and derive the styling
            // from it themselves.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAreaAdapterKt.setBackgroundItemTableOne(this.layoutContent, viewHolder);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAreaAdapterKt.setTextColorTableName(this.mboundView3, viewHolder);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setVisibleItemTableNoty(this.mboundView6, viewHolderCartsJavaLangObjectNullViewHolderCartsSizeInt0);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAreaAdapterKt.setTextInTable(this.mboundView7, viewHolder);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAreaAdapterKt.setTextColorTable(this.tableTv, viewHolder);
            // tableTv gets both a text color derived from the holder and the model name as its
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableTv, viewHolderModelName);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAreaAdapterKt.setTextColorTable(this.tvMinutes, viewHolder);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAreaAdapterKt.bindGoneFrameAreaSelect(this.viewSelect, viewHolder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
