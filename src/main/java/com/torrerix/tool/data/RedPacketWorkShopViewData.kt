/*
 * The red-packet workshop widget's data JSON: three URLs, each empty unless the JSON sets it.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class RedPacketWorkShopViewData(
    var workUrl: String = "",
    var editUrl: String = "",
    var customUrl: String = ""
) : BaseJsonViewData()
