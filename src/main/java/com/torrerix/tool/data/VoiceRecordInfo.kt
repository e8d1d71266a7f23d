package com.torrerix.tool.data

/** A noise measurement that the noise meter publishes. */
class VoiceRecordInfo
