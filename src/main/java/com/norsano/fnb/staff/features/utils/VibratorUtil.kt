package com.norsano.fnb.staff.features.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object VibratorUtil {
    private val pattern = longArrayOf(0, 400, 200, 400)

    /**
     * Vibrates twice, over and over when [repeat], and returns the vibrator so the caller can
     * cancel it; null on a device without one.
     */
    fun vibrate(context: Context, repeat: Boolean): Vibrator? {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return null
        if (!vibrator.hasVibrator()) return null
        val repeatIndex = if (repeat) 0 else -1
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeatIndex))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(pattern, repeatIndex)
        }
        return vibrator
    }
}
