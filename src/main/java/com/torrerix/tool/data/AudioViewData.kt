package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The audio widget's data JSON: theme colour and the cover image (audioUrl). */
class AudioViewData(var audioUrl: String = "") : BaseJsonViewData()
