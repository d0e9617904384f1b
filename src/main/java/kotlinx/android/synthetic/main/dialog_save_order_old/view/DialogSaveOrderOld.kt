/*
 * Typed accessors for the save-order dialog's cancel, continue and save buttons, each found by id
 * on every read.
 */
package kotlinx.android.synthetic.main.dialog_save_order_old.view

import com.norsano.fnb.staff.R

val android.view.View.btn_cancel: android.widget.TextView get() = findViewById(R.id.btn_cancel)
val android.view.View.btn_continue: android.widget.TextView get() = findViewById(R.id.btn_continue)
val android.view.View.btn_save: android.widget.TextView get() = findViewById(R.id.btn_save)
