/*
 * Typed accessors for the custom tab layout: LinearLayout rows for order, QR order, return item,
 * table and wait, FrameLayouts for totals, and TextViews for labels and counts. Each read runs
 * findViewById on the receiving View, so values are not cached and a view outside the receiver's
 * subtree is not found.
 */
package kotlinx.android.synthetic.main.item_custom_tab.view

import com.norsano.fnb.staff.R

/**
 * The three total holders are FrameLayouts, so the view under each id must be a FrameLayout or the
 * read fails at the cast.
 */
val android.view.View.frameTotalKitchen: android.widget.FrameLayout get() = findViewById(R.id.frameTotalKitchen)
val android.view.View.frameTotalOrder: android.widget.FrameLayout get() = findViewById(R.id.frameTotalOrder)
val android.view.View.frameTotalQrOrder: android.widget.FrameLayout get() = findViewById(R.id.frameTotalQrOrder)
val android.view.View.lnOrder: android.widget.LinearLayout get() = findViewById(R.id.lnOrder)
val android.view.View.lnQrOrder: android.widget.LinearLayout get() = findViewById(R.id.lnQrOrder)
val android.view.View.lnReturnItem: android.widget.LinearLayout get() = findViewById(R.id.lnReturnItem)
val android.view.View.lnTable: android.widget.LinearLayout get() = findViewById(R.id.lnTable)
val android.view.View.lnWait: android.widget.LinearLayout get() = findViewById(R.id.lnWait)
val android.view.View.tvArea: android.widget.TextView get() = findViewById(R.id.tvArea)
/**
 * Kitchen, order and QR order each have a count TextView beside their FrameLayout total.
 */
val android.view.View.tvKitchenCount: android.widget.TextView get() = findViewById(R.id.tvKitchenCount)
val android.view.View.tvOrder: android.widget.TextView get() = findViewById(R.id.tvOrder)
val android.view.View.tvOrderCount: android.widget.TextView get() = findViewById(R.id.tvOrderCount)
val android.view.View.tvQrOrder: android.widget.TextView get() = findViewById(R.id.tvQrOrder)
val android.view.View.tvQrOrderCount: android.widget.TextView get() = findViewById(R.id.tvQrOrderCount)
val android.view.View.tvReturnItem: android.widget.TextView get() = findViewById(R.id.tvReturnItem)
val android.view.View.tvWaitPayment: android.widget.TextView get() = findViewById(R.id.tvWaitPayment)
