package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The countdown list's style. */
class CountDownViewData : BaseJsonViewData()
