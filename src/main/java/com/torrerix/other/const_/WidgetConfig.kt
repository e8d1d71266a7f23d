/*
 * Implements InterWidgetConfig with an init that ignores the given map.
 */
package com.torrerix.other.const_

import com.torrerix.component.base.InterWidgetConfig

class WidgetConfig : InterWidgetConfig {
    override fun init(widgetMap: Map<String, String>) {
    }
}
