/*
 * Settings for a click test run: start delay, repeat count and speed type.
 */
package com.torrerix.tool.data

data class ClickTestConfigData(
    val startDelay: Long,
    val repeatCount: Int,
    val speedType: Int
)
