/*
 * Records microphone audio to a file while also sampling the microphone to report loudness in
 * decibels. startDetection starts a MediaRecorder that writes AMR-NB audio in a 3GPP container to
 * the given path. It then starts an AudioRecord reading 16-bit mono PCM at 44100 Hz. A background
 * IO coroutine reads chunks from it, converts each chunk to a decibel value and passes finite
 * values to the callback on the main thread. The volatile isRecording flag is shared by
 * stopDetection and that loop: stopDetection clears it and stops both recorders, and the loop then
 * exits and releases its AudioRecord.
 */
package com.torrerix.tool.utils

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.log10
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object VoiceDetectUtil {
    private lateinit var audioRecord: AudioRecord
    private lateinit var mediaRecord: MediaRecorder

    @Volatile
    private var isRecording = false

    /**
     * 计算分贝值
     */
    private fun calculateDecibel(
        buffer: ByteArray,
        read: Int,
    ): Double {
        // Each sample is two bytes, so an odd trailing byte in the chunk is dropped by the integer
        // division.
        val shorts = ShortArray(read / 2)
        ByteBuffer
            .wrap(buffer, 0, read)
            .order(ByteOrder.LITTLE_ENDIAN)
            .asShortBuffer()
            .get(shorts)

        var rms = 0.0
        for (short in shorts) {
            // Dividing by 32767 maps samples to roughly -1..1, and -32768 lands just below -1.
            val normalized = short / 32767.0
            rms += normalized * normalized
        }
        // coerceAtLeast(1) avoids dividing by zero when read is 1 and no whole sample fits. The
        // rms is then 0, and log10 turns that into negative infinity.
        rms = sqrt(rms / shorts.size.coerceAtLeast(1))
        val reference = 0.00001
        // The result is relative to an rms of 0.00001. A full-scale rms of 1.0 gives
        // 20*log10(100000) = 100 dB, and an rms of 0.001 gives 40 dB.
        return 20 * log10(rms / reference)
    }

    /**
     * 开始分贝检测
     */
    fun startDetection(
        path: String,
        progress: (Double) -> Unit,
    ) {
        mediaRecord = MediaRecorder()

        mediaRecord.setAudioSource(MediaRecorder.AudioSource.MIC)

        mediaRecord.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)

        mediaRecord.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

        mediaRecord.setOutputFile(path)

        mediaRecord.prepare()

        mediaRecord.start()

        val sampleRate = 44100
        val audioFormat = AudioFormat.ENCODING_PCM_16BIT
        val channelConfig = AudioFormat.CHANNEL_IN_MONO
        val bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)

        audioRecord =
            AudioRecord(
                MediaRecorder.AudioSource.MIC,
                sampleRate,
                channelConfig,
                audioFormat,
                bufferSize
            )

        audioRecord.startRecording()

        isRecording = true

        GlobalScope.launch(Dispatchers.IO) {
            // The local copy keeps the loop reading and releasing this instance even if
            // audioRecord is reassigned by a later startDetection call.
            val record = audioRecord
            val buffer = ByteArray(4096)
            while (isRecording) {
                val read = record.read(buffer, 0, buffer.size)
                if (read > 0) {
                    val decibels = calculateDecibel(buffer, read)
                    withContext(Dispatchers.Main) {
                        // Silent chunks have an rms of 0 and yield negative infinity; this check
                        // keeps such values from reaching the callback.
                        if (decibels != Double.POSITIVE_INFINITY && decibels != Double.NEGATIVE_INFINITY) {
                            progress.invoke(decibels)
                        }
                    }
                }
            }
            // Release runs only after the loop sees isRecording cleared by stopDetection.
            record.release()
        }
    }

    fun stopDetection() {
        isRecording = false
        if (this::audioRecord.isInitialized) {
            audioRecord.stop()
        }

        if (this::mediaRecord.isInitialized) {
            mediaRecord.stop()
            mediaRecord.release()
        }
    }
}
