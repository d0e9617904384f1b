/*
 * Typed accessors for a device list row's texts and its divider, each found by id in the receiving
 * View on every read. viewLine is typed as a plain View, so only View members are available on it
 * without a cast.
 */
package kotlinx.android.synthetic.main.item_device_kbank.view

import com.norsano.fnb.staff.R

val android.view.View.tvActive: android.widget.TextView get() = findViewById(R.id.tvActive)
val android.view.View.tvAddress: android.widget.TextView get() = findViewById(R.id.tvAddress)
val android.view.View.tvMUID: android.widget.TextView get() = findViewById(R.id.tvMUID)
val android.view.View.tvName: android.widget.TextView get() = findViewById(R.id.tvName)
val android.view.View.tvStatus: android.widget.TextView get() = findViewById(R.id.tvStatus)
val android.view.View.viewLine: android.view.View get() = findViewById(R.id.viewLine)
