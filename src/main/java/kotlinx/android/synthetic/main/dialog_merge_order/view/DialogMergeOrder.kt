/*
 * Typed accessors for the merge-order dialog's two buttons and content text, looked up by id in
 * the receiving View at each read.
 */
package kotlinx.android.synthetic.main.dialog_merge_order.view

import com.norsano.fnb.staff.R

val android.view.View.btn_cancel: android.widget.TextView get() = findViewById(R.id.btn_cancel)
val android.view.View.btn_confirm: android.widget.TextView get() = findViewById(R.id.btn_confirm)
val android.view.View.txt_content: android.widget.TextView get() = findViewById(R.id.txt_content)
