/*
 * The red-packet widget's data JSON, adding a title that may be null to the base fields.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class RedPacketViewData(var title: String? = "") : BaseJsonViewData()
