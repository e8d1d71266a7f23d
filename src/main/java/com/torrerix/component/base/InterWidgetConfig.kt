package com.torrerix.component.base

/** A widget module's configuration: the host hands it the map of its widgets. */
interface InterWidgetConfig {
    fun init(widgetMap: Map<String, String>)
}
