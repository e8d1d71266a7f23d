package com.torrerix.component.util

import android.content.Context
import android.media.MediaRecorder
import android.os.SystemClock
import java.io.File

/** Records the screen into a video file through MediaRecorder's surface source. */
object ScreenRecordUtils {
    private var recorder: MediaRecorder? = null
    private var saveFilePath = ""
    private var startTime = 0L
    private var timeMillions = 0L

    fun startRecording(context: Context) {
        val metrics = context.resources.displayMetrics
        saveFilePath = File(context.getExternalFilesDir(null) ?: context.filesDir, "record_${System.currentTimeMillis()}.mp4").absolutePath
        recorder = MediaRecorder().apply {
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            setVideoSize(metrics.widthPixels, metrics.heightPixels)
            setOutputFile(saveFilePath)
            prepare()
            start()
        }
        startTime = SystemClock.elapsedRealtime()
    }

    fun stopRecording() {
        recorder?.run {
            stop()
            release()
        }
        recorder = null
        timeMillions = SystemClock.elapsedRealtime() - startTime
    }

    /** The file of the last recording. */
    fun getSaveFilePath(): String = saveFilePath

    /** The length of the last recording in milliseconds. */
    fun getTimeMillions(): Long = timeMillions
}
