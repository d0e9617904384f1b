/*
 * Singleton that plays a bundled raw sound while starting a vibration. Each play call first runs
 * stopAudio to release the previous player and cancel the previous vibration, then creates a new
 * player, stores the Vibrator returned by VibratorUtil, and starts playback. When playback
 * completes, the same cleanup runs again. The shared fields mMediaPlayer and vibrator always hold
 * the objects from the latest play call.
 */
package com.norsano.fnb.staff.features.utils

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Vibrator
import android.util.Log

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AudioPlayerManager @Inject constructor(private val context: Context, private val sharedPreferences: SharedPreferences) {

    private var mMediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null

    init {
        mMediaPlayer = MediaPlayer()
    }

    private fun stopAudio() {
        try {
            // The finally block cancels the vibration even when release throws. The field is
            // cleared only on that failure path.
            mMediaPlayer?.release()
        } catch (e: Exception) {
            e.printStackTrace()
            mMediaPlayer = null
        } finally {
            vibrator?.cancel()
        }
    }

    fun setFirstTime() {
    }

    fun playGrabRingtone() {
        // The preference defaults to true, so the sound plays unless the setting has been turned
        // off.
        if (sharedPreferences.getBoolean("pref_setting_tone", true)) {
            try {
                stopAudio()
                // The raw resource is looked up by name at run time. If creation fails, create
                // returns null and the null-safe calls below skip the listener and start.
                mMediaPlayer = MediaPlayer.create(context, context.resources.getIdentifier("grab", "raw", context.packageName))
                vibrator = VibratorUtil.vibrate(context, false)
                // Releases the player and cancels the vibration once the sound finishes, so
                // nothing keeps vibrating after playback.
                mMediaPlayer?.setOnCompletionListener {
                    stopAudio()
                }
                mMediaPlayer?.start()
            } catch (ex: Exception) {
                ex.printStackTrace()
                mMediaPlayer = null
            }

        }
    }

    private fun setVolume() {
        try {
            val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audio.setStreamVolume(
                AudioManager.STREAM_MUSIC, audio.getStreamVolume(AudioManager.STREAM_MUSIC),
                AudioManager.FLAG_ALLOW_RINGER_MODES
            )
            audio.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2,
                AudioManager.FLAG_PLAY_SOUND
            )
        } catch (e: Exception) {
            Log.d("TAG", "justTry: " + e.message + " ")
        }
    }

    /**
     * Same sequence as playGrabRingtone, with a different raw resource and no preference check.
     */
    fun playAudio() {
        try {
            stopAudio()
            mMediaPlayer =
                MediaPlayer.create(
                    context,
                    context.resources.getIdentifier("ringtone_data_changed", "raw", context.packageName)
                )
            vibrator = VibratorUtil.vibrate(context, false)
            mMediaPlayer?.setOnCompletionListener {
                stopAudio()
            }
            mMediaPlayer?.start()
        } catch (ex: Exception) {
            ex.printStackTrace()
            mMediaPlayer = null
        }

    }
}
