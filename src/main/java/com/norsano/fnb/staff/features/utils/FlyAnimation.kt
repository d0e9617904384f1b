/*
 * Runs a fly-to-target effect: the setters store the activity, source and destination, then
 * startAnimation snapshots the source into a bitmap, places an ImageView copy over it in the
 * content frame, and animates that copy onto the destination's centre before removing it. All
 * three must be set first; a missing one or an unmeasured source makes startAnimation return
 * without doing anything.
 */
package com.norsano.fnb.staff.features.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.norsano.fnb.staff.features.utils.ui.CubicBezierInterpolator

/**
 * Flies a picture of the target view (an item just added) onto the destination view (the cart),
 * shrinking and fading on the way, over the activity's content.
 */
class FlyAnimation {
    private var activity: Activity? = null
    private var targetView: View? = null
    private var destView: View? = null

    fun attachActivity(activity: Activity?) = apply { this.activity = activity }

    fun setTargetView(view: View) = apply { targetView = view }

    fun setDestView(view: View) = apply { destView = view }

    fun startAnimation() {
        val target = targetView ?: return
        val dest = destView ?: return
        val root = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        // An unmeasured view has zero size, and Bitmap.createBitmap throws on a zero width or
        // height.
        if (target.width == 0 || target.height == 0) return
        val bitmap = Bitmap.createBitmap(target.width, target.height, Bitmap.Config.ARGB_8888)
        target.draw(Canvas(bitmap))

        // Window coordinates become content-frame coordinates by subtracting the frame's offset,
        // e.g. source at window y 400 with the frame at 80 gives y 320.
        val rootPos = IntArray(2).also { root.getLocationInWindow(it) }
        val from = IntArray(2).also { target.getLocationInWindow(it) }
        val to = IntArray(2).also { dest.getLocationInWindow(it) }
        val image = ImageView(root.context).apply {
            setImageBitmap(bitmap)
            layoutParams = FrameLayout.LayoutParams(target.width, target.height)
            x = (from[0] - rootPos[0]).toFloat()
            y = (from[1] - rootPos[1]).toFloat()
        }
        root.addView(image)
        // Adding half the size difference centres the copy on the destination: a 200-wide copy
        // onto a 48-wide view moves 76 left. Scaling pivots on the view's centre, so the shrunken
        // copy ends centred there.
        image.animate()
            .x((to[0] - rootPos[0]).toFloat() + (dest.width - target.width) / 2f)
            .y((to[1] - rootPos[1]).toFloat() + (dest.height - target.height) / 2f)
            .scaleX(0.1f).scaleY(0.1f).alpha(0.3f)
            .setDuration(600)
            .setInterpolator(CubicBezierInterpolator(0.26f, 0.9f, 0.17f, 0.97f))
            .withEndAction { root.removeView(image) }
            .start()
    }
}
