/*
 * Typed accessors for an order print row, the same set as the invoice row: root layout and name,
 * price, quantity and unit texts, each found by id on every read.
 */
package kotlinx.android.synthetic.main.sp_item_detail_order_print.view

import com.norsano.fnb.staff.R

val android.view.View.llRoot: android.widget.LinearLayout get() = findViewById(R.id.llRoot)
val android.view.View.tvName: android.widget.TextView get() = findViewById(R.id.tvName)
val android.view.View.tvPrice: android.widget.TextView get() = findViewById(R.id.tvPrice)
val android.view.View.tvQuantity: android.widget.TextView get() = findViewById(R.id.tvQuantity)
val android.view.View.tvUnit: android.widget.TextView get() = findViewById(R.id.tvUnit)
