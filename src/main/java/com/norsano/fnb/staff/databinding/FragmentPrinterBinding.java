/*
 * Declares the views of the fragment_printer layout as public fields, plus two bindable variables
 * (a PrintViewModel and a click listener), and offers static factories that inflate that layout or
 * bind an existing view to it. The constructor only stores the views it receives; a concrete
 * subclass has to locate them, implement the two setters and handle rebinding when those variables
 * change. The factories without a component argument pass DataBindingUtil's default component on
 * to their deprecated overloads.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class FragmentPrinterBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor; being public, it gives
     * callers direct access to the view without a lookup.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintKitchen;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgNextError;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgPrintError;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNextInventory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPrintSettingBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCounterPrint;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPrintInventory;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPrintLabel;
    /**
     * rcKitchen is a RecyclerView, and nothing in this class gives it an adapter or a layout
     * manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcKitchen;
    @NonNull
    public final android.widget.TextView textScreenTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    @NonNull
    public final android.widget.TextView tvKitchen;
    @NonNull
    public final android.widget.TextView tvLabelInventory;
    @NonNull
    public final android.widget.TextView tvTitlePrintError;
    @NonNull
    public final android.widget.TextView txtEmpKitchenPrint;
    /**
     * viewLinePrintError is typed only as View, so callers get the base View API and nothing more
     * specific.
     */
    @NonNull
    public final android.view.View viewLinePrintError;
    /**
     * viewPrintError is a RelativeLayout, unlike the ConstraintLayout rows declared above it.
     */
    @NonNull
    public final android.widget.RelativeLayout viewPrintError;
    /**
     * Read by getViewModel and getOnClickListener; only the subclass setters write these fields.
     */
    @Bindable
    protected com.norsano.fnb.staff.features.ui.setting.print.PrintViewModel mViewModel;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * The views arrive in field declaration order. Neighbouring parameters often share a type
     * (imgNext through ivPrintSettingBack are all AppCompatImageView), so a subclass that passes
     * two of them in the wrong order still compiles but wires the wrong views.
     */
    protected FragmentPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintKitchen
        , androidx.appcompat.widget.AppCompatImageView imgNext
        , androidx.appcompat.widget.AppCompatImageView imgNextError
        , androidx.appcompat.widget.AppCompatImageView imgPrintError
        , androidx.appcompat.widget.AppCompatImageView ivNext
        , androidx.appcompat.widget.AppCompatImageView ivNextInventory
        , androidx.appcompat.widget.AppCompatImageView ivPrintSettingBack
        , androidx.constraintlayout.widget.ConstraintLayout layoutCounterPrint
        , androidx.constraintlayout.widget.ConstraintLayout layoutPrintInventory
        , androidx.constraintlayout.widget.ConstraintLayout layoutPrintLabel
        , androidx.recyclerview.widget.RecyclerView rcKitchen
        , android.widget.TextView textScreenTitle
        , androidx.constraintlayout.widget.ConstraintLayout toolbar
        , android.widget.TextView tvKitchen
        , android.widget.TextView tvLabelInventory
        , android.widget.TextView tvTitlePrintError
        , android.widget.TextView txtEmpKitchenPrint
        , android.view.View viewLinePrintError
        , android.widget.RelativeLayout viewPrintError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintKitchen = constraintKitchen;
        this.imgNext = imgNext;
        this.imgNextError = imgNextError;
        this.imgPrintError = imgPrintError;
        this.ivNext = ivNext;
        this.ivNextInventory = ivNextInventory;
        this.ivPrintSettingBack = ivPrintSettingBack;
        this.layoutCounterPrint = layoutCounterPrint;
        this.layoutPrintInventory = layoutPrintInventory;
        this.layoutPrintLabel = layoutPrintLabel;
        this.rcKitchen = rcKitchen;
        this.textScreenTitle = textScreenTitle;
        this.toolbar = toolbar;
        this.tvKitchen = tvKitchen;
        this.tvLabelInventory = tvLabelInventory;
        this.tvTitlePrintError = tvTitlePrintError;
        this.txtEmpKitchenPrint = txtEmpKitchenPrint;
        this.viewLinePrintError = viewLinePrintError;
        this.viewPrintError = viewPrintError;
    }

    /**
     * Implemented by the subclass; getViewModel returns the value it last stored, and null until
     * then.
     */
    public abstract void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.PrintViewModel viewModel);
    @Nullable
    public com.norsano.fnb.staff.features.ui.setting.print.PrintViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass; getOnClickListener returns the listener it last stored, and
     * null until then.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FragmentPrinterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrinterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_printer under root; when attachToRoot is false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentPrinterBinding>inflateInternal(inflater, R.layout.fragment_printer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPrinterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the result is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrinterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the layout_ attributes on the layout's root have nothing to be
        // resolved against.
        return androidx.databinding.ViewDataBinding.<FragmentPrinterBinding>inflateInternal(inflater, R.layout.fragment_printer, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentPrinterBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, using DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrinterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on view being the root of fragment_printer.
        return (FragmentPrinterBinding)bind(bindingComponent, view, R.layout.fragment_printer);
    }
}
