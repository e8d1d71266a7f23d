package com.torrerix.tool.viewmodel

import androidx.lifecycle.MutableLiveData

import com.torrerix.tool.data.VoiceRecordInfo

import unnamed.StringDecoder

/**
 * Process-wide singleton holding a shared noise-detection LiveData and a mapping from decibels to
 * a noise-level label.
 */
object JsonViewToolLiveData {

    var noiseDetectLiveData = MutableLiveData<VoiceRecordInfo>()

    /**
     * Checks upper bounds in ascending order with inclusive limits. 50.0 gets the second label,
     * 50.1 the third, and anything above 110 the last.
     */
    fun getNoiseLevel(voiceDb: Double): String {
        return when {
            voiceDb <= 30.0 -> StringDecoder.huren("")
            voiceDb <= 50.0 -> StringDecoder.huren("")
            voiceDb <= 70.0 -> StringDecoder.huren("")
            voiceDb <= 90.0 -> StringDecoder.huren("")
            voiceDb <= 110.0 -> StringDecoder.huren("")
            else -> StringDecoder.huren("")
        }
    }
}
