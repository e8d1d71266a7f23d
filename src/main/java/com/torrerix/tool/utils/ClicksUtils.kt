package com.torrerix.tool.utils

object ClicksUtils {
    private var lastViewId = 0
    private var lastClickTime = 0L

    /** True when the same view was clicked again within [interval] ms. */
    fun isFastClick(interval: Long, viewId: Int): Boolean {
        val now = System.currentTimeMillis()
        val fast = viewId == lastViewId && now - lastClickTime < interval
        lastViewId = viewId
        lastClickTime = now
        return fast
    }
}
