/*
 * Plays short click and double-tap haptics on the device vibrator. The vibrator is resolved lazily
 * on first use: the VibratorManager default on API S and above, the Vibrator service below that.
 * Each public call first checks hasVibrator and stops any running effect. It then plays a
 * predefined system effect on API Q and above, or a hand-built one-shot or waveform on older
 * devices. As a singleton, one instance shares the resolved vibrator.
 */
package com.stepstone.base.util

import android.annotation.SuppressLint
import android.app.Application
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.content.getSystemService
import app.extensions.requireNotNullWithMessage
import javax.inject.Singleton
import platform.isDeviceApiAtLeastQ
import platform.isDeviceApiAtLeastS
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class HapticFeedback(private val application: Application) {

    /**
     * Resolved on first access, so constructing this class does not query the system service.
     */
    private val vibrator: Vibrator by lazy {
        when {
            isDeviceApiAtLeastS() ->
                application.getSystemService<VibratorManager>().requireNotNullWithMessage().defaultVibrator
            else ->
                application.getSystemService<Vibrator>().requireNotNullWithMessage()
        }
    }

    /**
     * Timings pair index by index with the amplitudes below: 100 ms at 150, 100 ms at 0 (off), 100
     * ms at 150, giving two pulses with a gap over 300 ms.
     */
    private val vibrationPattern = longArrayOf(
        MILLISECONDS_DELAY,
        MILLISECONDS_DELAY,
        MILLISECONDS_DELAY
    )
    private val vibrationAmplitudes = intArrayOf(
        MAX,
        MIN,
        MAX
    )

    fun performDoubleTap() {
        if (vibrator.hasVibrator()) {
            // Stops any effect still playing so the new one starts immediately instead of running
            // on top of it.
            cancelVibration()
            vibrateDoubleTapFallback()
        }
    }

    fun performClick() {
        if (vibrator.hasVibrator()) {
            cancelVibration()
            vibrateClickFallback()
        }
    }

    private fun cancelVibration() {
        vibrator.cancel()
    }

    /**
     * createPredefined needs API Q, and the runtime check sits inside a helper that lint cannot
     * follow, hence the suppression.
     */
    @SuppressLint("NewApi")
    private fun vibrateDoubleTapFallback() {
        when {
            isDeviceApiAtLeastQ() -> vibratePredefinedDoubleClick()
            else -> vibrateWaveform()
        }
    }

    @SuppressLint("NewApi")
    private fun vibrateClickFallback() {
        when {
            isDeviceApiAtLeastQ() -> vibratePredefinedClick()
            else -> vibrateOneShot()
        }
    }

    /**
     * Pre-Q single click: one 100 ms pulse at amplitude 150 of the 1 to 255 range.
     */
    private fun vibrateOneShot() {
        vibrator.vibrate(
            VibrationEffect.createOneShot(
                MILLISECONDS_DELAY,
                MAX
            )
        )
    }

    private fun vibrateWaveform() {
        vibrator.vibrate(
            VibrationEffect.createWaveform(
                vibrationPattern,
                vibrationAmplitudes,
                REPEAT_NONE
            )
        )
    }

    private fun vibratePredefinedClick() {
        vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
    }

    private fun vibratePredefinedDoubleClick() {
        vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
    }

    companion object {
        private const val MILLISECONDS_DELAY = 100L
        private const val MAX = 150
        private const val MIN = 0
        /**
         * A repeat index of -1 makes the waveform play once instead of looping.
         */
        private const val REPEAT_NONE = -1
    }
}
