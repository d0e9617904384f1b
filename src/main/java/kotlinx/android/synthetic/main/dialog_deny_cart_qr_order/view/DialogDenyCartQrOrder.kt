/*
 * Typed accessors for the deny-QR-order dialog's two buttons, two reason radio buttons and note
 * field. Each is a fresh findViewById on the receiving View whenever it is read.
 */
package kotlinx.android.synthetic.main.dialog_deny_cart_qr_order.view

import com.norsano.fnb.staff.R

val android.view.View.btn_cancel: android.widget.TextView get() = findViewById(R.id.btn_cancel)
val android.view.View.btn_confirm: android.widget.TextView get() = findViewById(R.id.btn_confirm)
val android.view.View.rb_change: android.widget.RadioButton get() = findViewById(R.id.rb_change)
val android.view.View.rb_other_reason: android.widget.RadioButton get() = findViewById(R.id.rb_other_reason)
val android.view.View.text_note: android.widget.EditText get() = findViewById(R.id.text_note)
