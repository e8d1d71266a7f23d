/*
 * Widget data that adds a colour and five image fields to BaseJsonViewData, each an empty string
 * by default.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class GiftMoneyViewData(
    var docColor: String = "",
    var cntImg: String = "",
    var emptyImg: String = "",
    var iconImg: String = "",
    var sendImg: String = "",
    var receiveImg: String = ""
) : BaseJsonViewData()
