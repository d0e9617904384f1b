/*
 * Typed accessors for a store list row's frame, check icon, content layout and three texts, each
 * looked up by id in the receiving View at every read.
 */
package kotlinx.android.synthetic.main.item_store_list.view

import com.norsano.fnb.staff.R

val android.view.View.frameStore: android.widget.FrameLayout get() = findViewById(R.id.frameStore)
val android.view.View.ivCheck: android.widget.ImageView get() = findViewById(R.id.ivCheck)
val android.view.View.lnContent: android.widget.LinearLayout get() = findViewById(R.id.lnContent)
val android.view.View.tvAddress: android.widget.TextView get() = findViewById(R.id.tvAddress)
val android.view.View.tvName: android.widget.TextView get() = findViewById(R.id.tvName)
val android.view.View.tvNameTwo: android.widget.TextView get() = findViewById(R.id.tvNameTwo)
