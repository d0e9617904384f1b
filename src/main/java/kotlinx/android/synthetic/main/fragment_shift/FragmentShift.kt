/*
 * Accessors for the shift layout's order row and count text, each declared for five receivers: a
 * View, an Activity, a Fragment, a Dialog and a LayoutContainer. Any of them that holds the layout
 * can read the widgets, with a fresh lookup by id on every access.
 */
package kotlinx.android.synthetic.main.fragment_shift

import com.norsano.fnb.staff.R

import kotlinx.android.extensions.LayoutContainer

val android.view.View.lnViewOrder: android.widget.LinearLayout get() = findViewById(R.id.lnViewOrder)
val android.app.Activity.lnViewOrder: android.widget.LinearLayout get() = findViewById(R.id.lnViewOrder)
/**
 * Goes through requireView(), so a read before the fragment's view exists, or after it is
 * destroyed, throws IllegalStateException.
 */
val androidx.fragment.app.Fragment.lnViewOrder: android.widget.LinearLayout get() = requireView().findViewById(R.id.lnViewOrder)
val android.app.Dialog.lnViewOrder: android.widget.LinearLayout get() = findViewById(R.id.lnViewOrder)
val LayoutContainer.lnViewOrder: android.widget.LinearLayout get() = containerView!!.findViewById(R.id.lnViewOrder)
val android.view.View.tvCountOrder: android.widget.TextView get() = findViewById(R.id.tvCountOrder)
val android.app.Activity.tvCountOrder: android.widget.TextView get() = findViewById(R.id.tvCountOrder)
val androidx.fragment.app.Fragment.tvCountOrder: android.widget.TextView get() = requireView().findViewById(R.id.tvCountOrder)
val android.app.Dialog.tvCountOrder: android.widget.TextView get() = findViewById(R.id.tvCountOrder)
val LayoutContainer.tvCountOrder: android.widget.TextView get() = containerView!!.findViewById(R.id.tvCountOrder)
