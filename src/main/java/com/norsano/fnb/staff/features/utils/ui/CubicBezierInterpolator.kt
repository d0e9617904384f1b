package com.norsano.fnb.staff.features.utils.ui

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

/**
 * Easing along the cubic Bézier curve from (0, 0) to (1, 1) with control points (x1, y1), (x2, y2).
 */
class CubicBezierInterpolator(x1: Float, y1: Float, x2: Float, y2: Float) :
    Interpolator by PathInterpolatorCompat.create(x1, y1, x2, y2)
