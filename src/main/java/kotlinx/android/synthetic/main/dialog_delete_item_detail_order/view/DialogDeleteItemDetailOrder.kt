/*
 * Typed accessors for the delete-item dialog's buttons, reason radio buttons and note field, each
 * found by id in the receiving View on every read. btn_cancel and text_note share their names with
 * other packages here, so the import decides which accessor a caller gets.
 */
package kotlinx.android.synthetic.main.dialog_delete_item_detail_order.view

import com.norsano.fnb.staff.R

val android.view.View.add_other_reason: android.widget.RadioButton get() = findViewById(R.id.add_other_reason)
val android.view.View.btn_cancel: android.widget.TextView get() = findViewById(R.id.btn_cancel)
val android.view.View.btn_delete: android.widget.TextView get() = findViewById(R.id.btn_delete)
val android.view.View.rb_add_cancel: android.widget.RadioButton get() = findViewById(R.id.rb_add_cancel)
val android.view.View.rb_add_refund: android.widget.RadioButton get() = findViewById(R.id.rb_add_refund)
val android.view.View.rb_return_back: android.widget.RadioButton get() = findViewById(R.id.rb_return_back)
val android.view.View.text_note: android.widget.EditText get() = findViewById(R.id.text_note)
