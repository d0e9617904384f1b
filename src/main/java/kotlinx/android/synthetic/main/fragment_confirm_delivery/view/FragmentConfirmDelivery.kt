/*
 * Typed accessors for the confirm-delivery layout's check boxes and their LinearLayout rows, the
 * promo code field, the clear icon and the name text. Each read searches the receiving View by id
 * again, so every read costs a search of the view tree.
 */
package kotlinx.android.synthetic.main.fragment_confirm_delivery.view

import com.norsano.fnb.staff.R

val android.view.View.cbCheap: android.widget.CheckBox get() = findViewById(R.id.cbCheap)
val android.view.View.cbFast: android.widget.CheckBox get() = findViewById(R.id.cbFast)
val android.view.View.cbThermalBag: android.widget.CheckBox get() = findViewById(R.id.cbThermalBag)
val android.view.View.ed_promo_code: android.widget.EditText get() = findViewById(R.id.ed_promo_code)
val android.view.View.iv_clear_text: android.widget.ImageView get() = findViewById(R.id.iv_clear_text)
val android.view.View.llCheap: android.widget.LinearLayout get() = findViewById(R.id.llCheap)
val android.view.View.llFast: android.widget.LinearLayout get() = findViewById(R.id.llFast)
val android.view.View.tvName: android.widget.TextView get() = findViewById(R.id.tvName)
