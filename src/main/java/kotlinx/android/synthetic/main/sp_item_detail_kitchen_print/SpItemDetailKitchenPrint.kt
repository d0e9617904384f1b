/*
 * Accessors for the kitchen print row: root layout, name, quantity and unit texts, and a bottom
 * view typed as TextView. Unlike the order and invoice rows, it has no price. Every widget is
 * declared for five receivers (View, Activity, Fragment, Dialog and LayoutContainer), so an
 * adapter, a screen or a dialog holding the row reads it the same way, with each read searching by
 * id again.
 */
package kotlinx.android.synthetic.main.sp_item_detail_kitchen_print

import com.norsano.fnb.staff.R

import kotlinx.android.extensions.LayoutContainer

val android.view.View.llRoot: android.widget.LinearLayout get() = findViewById(R.id.llRoot)
val android.app.Activity.llRoot: android.widget.LinearLayout get() = findViewById(R.id.llRoot)
/**
 * Valid only while the fragment has a view; otherwise requireView() throws IllegalStateException.
 */
val androidx.fragment.app.Fragment.llRoot: android.widget.LinearLayout get() = requireView().findViewById(R.id.llRoot)
val android.app.Dialog.llRoot: android.widget.LinearLayout get() = findViewById(R.id.llRoot)
/**
 * Relies on containerView being set; if it is null, the !! throws NullPointerException.
 */
val LayoutContainer.llRoot: android.widget.LinearLayout get() = containerView!!.findViewById(R.id.llRoot)
val android.view.View.tvName: android.widget.TextView get() = findViewById(R.id.tvName)
val android.app.Activity.tvName: android.widget.TextView get() = findViewById(R.id.tvName)
val androidx.fragment.app.Fragment.tvName: android.widget.TextView get() = requireView().findViewById(R.id.tvName)
val android.app.Dialog.tvName: android.widget.TextView get() = findViewById(R.id.tvName)
val LayoutContainer.tvName: android.widget.TextView get() = containerView!!.findViewById(R.id.tvName)
val android.view.View.tvQuantity: android.widget.TextView get() = findViewById(R.id.tvQuantity)
val android.app.Activity.tvQuantity: android.widget.TextView get() = findViewById(R.id.tvQuantity)
val androidx.fragment.app.Fragment.tvQuantity: android.widget.TextView get() = requireView().findViewById(R.id.tvQuantity)
val android.app.Dialog.tvQuantity: android.widget.TextView get() = findViewById(R.id.tvQuantity)
val LayoutContainer.tvQuantity: android.widget.TextView get() = containerView!!.findViewById(R.id.tvQuantity)
/**
 * Compared with the inventory row, this row has tvUnit but no tvIndex.
 */
val android.view.View.tvUnit: android.widget.TextView get() = findViewById(R.id.tvUnit)
val android.app.Activity.tvUnit: android.widget.TextView get() = findViewById(R.id.tvUnit)
val androidx.fragment.app.Fragment.tvUnit: android.widget.TextView get() = requireView().findViewById(R.id.tvUnit)
val android.app.Dialog.tvUnit: android.widget.TextView get() = findViewById(R.id.tvUnit)
val LayoutContainer.tvUnit: android.widget.TextView get() = containerView!!.findViewById(R.id.tvUnit)
/**
 * The view under viewBottom must be a TextView or a subclass, or the read fails at the cast.
 */
val android.view.View.viewBottom: android.widget.TextView get() = findViewById(R.id.viewBottom)
val android.app.Activity.viewBottom: android.widget.TextView get() = findViewById(R.id.viewBottom)
val androidx.fragment.app.Fragment.viewBottom: android.widget.TextView get() = requireView().findViewById(R.id.viewBottom)
val android.app.Dialog.viewBottom: android.widget.TextView get() = findViewById(R.id.viewBottom)
val LayoutContainer.viewBottom: android.widget.TextView get() = containerView!!.findViewById(R.id.viewBottom)
