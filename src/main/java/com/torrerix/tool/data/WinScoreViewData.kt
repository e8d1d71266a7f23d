/*
 * Carries three mutable image URLs, which default to empty strings, and a nullable integer mode
 * flag that defaults to 1, on top of BaseJsonViewData.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

import unnamed.StringDecoder

data class WinScoreViewData(
    var cancelImgUrl: String = "",
    var restartImgUrl: String = "",
    var editImgUrl: String = "",
    //决定运动类型界面是足球记分还是蓝球记分
    var FootOrBasket:Int ?=1
): BaseJsonViewData() {
    /**
     * FootOrBasket is appended as it stands, so a null flag appears as the text null.
     */
    override fun toString(): String {
        return StringDecoder.huren("") + cancelImgUrl +
                StringDecoder.huren("") + restartImgUrl +
                StringDecoder.huren("") + editImgUrl +
                StringDecoder.huren("") + FootOrBasket + ")"
    }
}
