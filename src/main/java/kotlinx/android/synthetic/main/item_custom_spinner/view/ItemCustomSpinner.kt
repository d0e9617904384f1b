/*
 * Typed accessor for spinnerMc, found by id on each read.
 */
package kotlinx.android.synthetic.main.item_custom_spinner.view

import com.norsano.fnb.staff.R

val android.view.View.spinnerMc: android.widget.Spinner get() = findViewById(R.id.spinnerMc)
