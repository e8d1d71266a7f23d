package com.torrerix.tool.data

/** A noise-detect record, as JsonViewToolLiveData.noiseDetectLiveData carries it (no field is read yet). */
class VoiceRecordInfo
