package com.torrerix.tool.data

/** An audio item, as a split-data record holds it. */
class AudioData(val audioUrl: String = "", val title: String = "", val author: String = "")
