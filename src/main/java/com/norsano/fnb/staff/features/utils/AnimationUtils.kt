package com.norsano.fnb.staff.features.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/**
 * Slides a view vertically by its own height over 500 ms and calls the given callback when the
 * animation ends. slideUp moves it from below into place; slideDown moves it from its place
 * downwards.
 */
object AnimationUtils {

    fun slideUp(view: View, onAnimationEnd: () -> Unit) {
        // The height is read when called: a 300 px tall view starts 300 px below its slot and ends
        // in it. A view not yet laid out has height 0 and does not move.
        val animation = TranslateAnimation(
            0F, 0F, view.height.toFloat(), 0F
        )
        animation.duration = 500
        // fillAfter keeps the final offset drawn after the animation ends; the view's layout
        // position itself is unchanged.
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {

            }

            override fun onAnimationEnd(anim: Animation?) {
                onAnimationEnd.invoke()
            }

            override fun onAnimationRepeat(anim: Animation?) {

            }
        })
        view.startAnimation(animation)
    }


    fun slideDown(view: View, onAnimationEnd: () -> Unit) {
        // Reverse of slideUp: from the laid-out position to one view height below it, e.g. 0 to
        // 300 px for a 300 px view.
        val animation = TranslateAnimation(
            0F, 0F, 0F, view.height.toFloat()
        )
        animation.duration = 500
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {

            }

            override fun onAnimationEnd(anim: Animation?) {
                onAnimationEnd.invoke()
            }

            override fun onAnimationRepeat(anim: Animation?) {

            }
        })
        view.startAnimation(animation)
    }
}
