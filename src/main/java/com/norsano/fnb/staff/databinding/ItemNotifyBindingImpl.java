/*
 * Binds one notification row: setNotification, or setVariable with id 35, stores an
 * SPMNotification, sets dirty bit 0x1 and requests a rebind. executeBindings later writes that
 * notification into the image, body, header and time views. The constructor fills a six-slot view
 * array, hands the views to the base class and calls invalidateAll, so the first pass runs even
 * before any notification is set. mDirtyFlags is the only shared state, and every access to it
 * holds a lock on this binding.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemNotifyBindingImpl extends ItemNotifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llBody is mapped by its resource id into slot 5. Slots 0 to 4 hold the root and the four
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.llBody, 5);
    }

    /**
     * Constructor
     */
    public ItemNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 0x1 means the notification changed and bit 0x2 means a full rebind was asked for. The
     * constructor's invalidateAll replaces the starting all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Constructor
     */
    private ItemNotifyBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 1 is the image, 5 the body container, 0 the
        // root, 3 the body text, 2 the header and 4 the time.
        super(
                bindingComponent,
                root,
                0 /* localFieldCount */,
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.RelativeLayout) bindings[0],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[4]);

        ivImage.setTag(null);
        rootView.setTag(null);
        tvBody.setTag(null);
        tvHeader.setTag(null);
        tvTime.setTag(null);

        super.setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidate binding
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is folded into one full pass; 0x2
            // still passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Has pending binding or not
     *
     * @return pending binding
     */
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
        // 35 is the binding id of the notification variable
        if (35 == variableId) {
            setNotification((com.norsano.fnb.staff.domain.model.notification.SPMNotification) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * set Notification
     */
    @Override
    public void setNotification(@Nullable com.norsano.fnb.staff.domain.model.notification.SPMNotification Notification) {
        mNotification = Notification;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about id 35 at once, but the views change only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so a field change never marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing happen in one locked step, so a setNotification arriving
            // mid-bind sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.notification.SPMNotification notification = mNotification;
        // Example: flags of 0x1 after setNotification, or 0x2 after invalidateAll, give a non-zero
        // result against 0x3; flags of 0 skip every view write.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String subject = null;
            // With a null notification the subject stays null, the header text is set from null,
            // and the three adapters receive null.
            if (notification != null) {
                subject = notification.getSubject();
            }
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingNotificationAdapterKt.setIconTypeNotification(this.ivImage, notification);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingNotificationAdapterKt.setContentNotification(this.tvBody, notification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, subject);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingNotificationAdapterKt.setTimeNotification(this.tvTime, notification);
        }
    }
}
