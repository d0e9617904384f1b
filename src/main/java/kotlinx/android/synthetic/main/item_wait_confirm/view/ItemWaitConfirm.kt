/*
 * Typed accessors for a wait-confirm row's two texts and its divider View, each found by id on
 * every read.
 */
package kotlinx.android.synthetic.main.item_wait_confirm.view

import com.norsano.fnb.staff.R

val android.view.View.tvDone: android.widget.TextView get() = findViewById(R.id.tvDone)
val android.view.View.tvPaymentOther: android.widget.TextView get() = findViewById(R.id.tvPaymentOther)
val android.view.View.viewLine: android.view.View get() = findViewById(R.id.viewLine)
