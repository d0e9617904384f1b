package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

/**
 * Holds typed references to the id-bearing views of R.layout.dialog_more_detail_grab, so callers
 * reach them without findViewById. Every field is final and is assigned once, in the constructor.
 */
public abstract class DialogMoreDetailGrabBinding extends ViewDataBinding {

    /**
     * Views arrive in alphabetical field order, not layout order. A subclass must pass each view
     * in its matching position. A view of the wrong type fails its cast, while one of the right
     * type silently lands in the wrong field.
     */
    protected DialogMoreDetailGrabBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout contraintInfo,
            AppCompatImageView imgCustomer, AppCompatImageView imgTakeAwaySelect,
            AppCompatImageView imgTemp, RelativeLayout layoutPrintItem,
            RelativeLayout layoutPrintTemp, RelativeLayout rlNote,
            LinearLayout spDialogContainer, TextView textCustomer,
            TextView textDateTime, TextView tvName, TextView tvNote,
            TextView tvPhone, TextView tvReason, TextView tvReasonTitle,
            TextView tvServer, TextView tvTime, TextView tvTimeCancel, View view1,
            View view2, View view3, LinearLayout viewCustomer) {
        // _localFieldCount is the number of observable fields this binding watches. The subclass
        // passes 0 because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.contraintInfo = contraintInfo;
        this.imgCustomer = imgCustomer;
        this.imgTakeAwaySelect = imgTakeAwaySelect;
        this.imgTemp = imgTemp;
        this.layoutPrintItem = layoutPrintItem;
        this.layoutPrintTemp = layoutPrintTemp;
        this.rlNote = rlNote;
        this.spDialogContainer = spDialogContainer;
        this.textCustomer = textCustomer;
        this.textDateTime = textDateTime;
        this.tvName = tvName;
        this.tvNote = tvNote;
        this.tvPhone = tvPhone;
        this.tvReason = tvReason;
        this.tvReasonTitle = tvReasonTitle;
        this.tvServer = tvServer;
        this.tvTime = tvTime;
        this.tvTimeCancel = tvTimeCancel;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.viewCustomer = viewCustomer;
    }

    public final ConstraintLayout contraintInfo;

    public final AppCompatImageView imgCustomer;

    public final AppCompatImageView imgTakeAwaySelect;

    public final AppCompatImageView imgTemp;

    public final RelativeLayout layoutPrintItem;

    public final RelativeLayout layoutPrintTemp;

    public final RelativeLayout rlNote;

    public final LinearLayout spDialogContainer;

    public final TextView textCustomer;

    public final TextView textDateTime;

    public final TextView tvName;

    public final TextView tvNote;

    public final TextView tvPhone;

    public final TextView tvReason;

    public final TextView tvReasonTitle;

    public final TextView tvServer;

    public final TextView tvTime;

    public final TextView tvTimeCancel;

    public final View view1;

    public final View view2;

    public final View view3;

    public final LinearLayout viewCustomer;

    /**
     * Inflates the view and obtains the root, using the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group that the inflated view will be attached to. This will (optionally) be the parent when attachToRoot is true.
     * @param attachToRoot True to have the inflated view attached to the given root.
     * @return The ViewDataBinding corresponding to the inflated view
     */
    @SuppressWarnings("deprecation")
    @NonNull
    public static DialogMoreDetailGrabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null until one has been set. With a null
        // root the inflated view's XML layout params are not resolved against any parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains the root, given the data binding component
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group that the inflated view will be attached to. This will (optionally) be the parent when attachToRoot is true.
     * @param attachToRoot True to have the inflated view attached to the given root.
     * @param bindingComponent The data binding bindingComponent to be used when inflating the View.
     * @return The ViewDataBinding corresponding to the inflated view
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} which uses the default binding component.
     */
    @NonNull
    @Deprecated
    public static DialogMoreDetailGrabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates by layout id and returns the binding created for it. The type
        // argument only casts that result, so it must match dialog_more_detail_grab.
        return ViewDataBinding.<DialogMoreDetailGrabBinding>inflateInternal(inflater, R.layout.dialog_more_detail_grab, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view and obtains the root, using the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The ViewDataBinding corresponding to the inflated view
     */
    @SuppressWarnings("deprecation")
    @NonNull
    public static DialogMoreDetailGrabBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with root null and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains the root, given the data binding component
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The data binding bindingComponent to be used when inflating the View.
     * @return The ViewDataBinding corresponding to the inflated view
     * @deprecated use {@link #inflate(LayoutInflater)} which uses the default binding component.
     */
    @NonNull
    @Deprecated
    public static DialogMoreDetailGrabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Always inflates detached, with a null root and attachToRoot false. The caller must add
        // getRoot() to a parent itself.
        return ViewDataBinding.<DialogMoreDetailGrabBinding>inflateInternal(inflater, R.layout.dialog_more_detail_grab, null, false, bindingComponent);
    }
    /**
     * Binds the given root View and returns the ViewDataBinding, using the default DataBindingComponent.
     * @param view The root View of the inflated layout.
     * @return The binding for the layout.
     */
    @SuppressWarnings("deprecation")
    @NonNull
    public static DialogMoreDetailGrabBinding bind(@NonNull View view) {
        // Binds with the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root View and returns the ViewDataBinding, given the data binding component.
     * @param view The root View of the inflated layout.
     * @param bindingComponent The data binding bindingComponent to be used when binding.
     * @return The binding for the layout.
     * @deprecated use {@link #bind(View)} which uses the default binding component.
     */
    @NonNull
    @Deprecated
    public static DialogMoreDetailGrabBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // view must be the root of an inflated dialog_more_detail_grab layout. The result is cast
        // to this type, so a root from another layout fails here.
        return (DialogMoreDetailGrabBinding)bind(bindingComponent, view, R.layout.dialog_more_detail_grab);
    }
}
