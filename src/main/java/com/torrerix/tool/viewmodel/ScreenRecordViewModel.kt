/*
 * Runs a stopwatch for screen recording. toggleRecording flips a flag, stamps the start time and
 * posts a runnable on the main looper. While the flag stays set, the runnable reposts itself every
 * 10 ms, and each run formats the elapsed time into the LiveData exposed by getTime. onCleared
 * removes any pending post.
 */
package com.torrerix.tool.viewmodel

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.Locale
import java.util.concurrent.TimeUnit

import unnamed.StringDecoder

class ScreenRecordViewModel : ViewModel() {
    private val _time = MutableLiveData<String>()
    private val time: LiveData<String> = _time

    /**
     * The main looper keeps every LiveData setValue on the main thread, which setValue requires.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var startTime: Long = 0
    private var isRecording = false

    // Refreshes the shown duration every 10 ms while recording
    private var runnable: Runnable = object : Runnable {
        override fun run() {
            // The flag check stops a run that was already dequeued at stop time from scheduling
            // itself again.
            if (isRecording) {
                updateDuration()
                handler.postDelayed(this, 10)
            }
        }
    }

    private fun formatDuration(millis: Long): String {
        // Hours are not wrapped. For example, 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and
        // 3725 % 60 = 5 seconds.
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60

        return String.format(Locale.getDefault(), StringDecoder.huren(""), hours, minutes, seconds)
    }

    fun getTime(): LiveData<String> {
        return time
    }

    fun toggleRecording() {
        isRecording = !isRecording
        if (isRecording) {
            // elapsedRealtime is unaffected by wall-clock changes, and each start resets it, so a
            // new recording counts from zero.
            startTime = SystemClock.elapsedRealtime()
            handler.post(runnable)
        } else {
            // Stopping leaves the last formatted value in the LiveData.
            handler.removeCallbacks(runnable)
        }
    }

    fun updateDuration() {
        val currentTime = SystemClock.elapsedRealtime()
        val duration = currentTime - startTime
        val formattedDuration = formatDuration(duration)
        _time.value = formattedDuration
    }

    override fun onCleared() {
        // Removes pending posts so the main handler no longer holds this cleared view model
        // through the runnable.
        handler.removeCallbacks(runnable)
    }
}
