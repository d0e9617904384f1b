/*
 * Typed accessors for the time-over dialog's two buttons and its reason RadioGroup, each a fresh
 * findViewById on the receiving View.
 */
package kotlinx.android.synthetic.main.dialog_item_time_over.view

import com.norsano.fnb.staff.R

val android.view.View.btn_cancel: android.widget.TextView get() = findViewById(R.id.btn_cancel)
val android.view.View.btn_confirm: android.widget.TextView get() = findViewById(R.id.btn_confirm)
val android.view.View.sp_group_reason: android.widget.RadioGroup get() = findViewById(R.id.sp_group_reason)
