/*
 * Typed accessors for a shipping method row's icon, root layout and name, each found by id when
 * read.
 */
package kotlinx.android.synthetic.main.item_shipping_method.view

import com.norsano.fnb.staff.R

val android.view.View.ivType: android.widget.ImageView get() = findViewById(R.id.ivType)
val android.view.View.lnRoot: android.widget.LinearLayout get() = findViewById(R.id.lnRoot)
val android.view.View.tvMethodName: android.widget.TextView get() = findViewById(R.id.tvMethodName)
