/*
 * Typed accessors for the split-order dialog's two buttons, its editable order code and the
 * TextView for that code, each found by id in the receiving View whenever read.
 */
package kotlinx.android.synthetic.main.dialog_split_order.view

import com.norsano.fnb.staff.R

val android.view.View.btn_cancel: android.widget.TextView get() = findViewById(R.id.btn_cancel)
val android.view.View.btn_confirm: android.widget.TextView get() = findViewById(R.id.btn_confirm)
val android.view.View.edtOrderCode: android.widget.EditText get() = findViewById(R.id.edtOrderCode)
val android.view.View.tvOrderCode: android.widget.TextView get() = findViewById(R.id.tvOrderCode)
