/*
 * Typed accessors for a tab item's two layouts and its bill text, found by id on every read.
 */
package kotlinx.android.synthetic.main.item_tabb.view

import com.norsano.fnb.staff.R

val android.view.View.rlItem: android.widget.RelativeLayout get() = findViewById(R.id.rlItem)
val android.view.View.tabItem: android.widget.LinearLayout get() = findViewById(R.id.tabItem)
val android.view.View.tvBill: android.widget.TextView get() = findViewById(R.id.tvBill)
