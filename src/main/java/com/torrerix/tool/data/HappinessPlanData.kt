package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The happiness plan widget's data JSON: theme colour and the header image. */
class HappinessPlanData(var happinessUrl: String = "") : BaseJsonViewData()
