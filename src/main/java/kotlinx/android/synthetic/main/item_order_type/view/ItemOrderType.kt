/*
 * Typed accessors for an order-type item's frames, type and status icons, new-order icon, row
 * layout and two texts, all found by id on every read. frameTotalOrder and tvOrder also exist in
 * item_custom_tab, so the import picks which one applies.
 */
package kotlinx.android.synthetic.main.item_order_type.view

import com.norsano.fnb.staff.R

val android.view.View.frameItem: android.widget.FrameLayout get() = findViewById(R.id.frameItem)
val android.view.View.frameTotalOrder: android.widget.FrameLayout get() = findViewById(R.id.frameTotalOrder)
val android.view.View.ivOrderType: android.widget.ImageView get() = findViewById(R.id.ivOrderType)
val android.view.View.ivStt: android.widget.ImageView get() = findViewById(R.id.ivStt)
val android.view.View.iv_order_new: android.widget.ImageView get() = findViewById(R.id.iv_order_new)
val android.view.View.lnOrderType: android.widget.LinearLayout get() = findViewById(R.id.lnOrderType)
val android.view.View.tvOrder: android.widget.TextView get() = findViewById(R.id.tvOrder)
val android.view.View.tvOrderType: android.widget.TextView get() = findViewById(R.id.tvOrderType)
