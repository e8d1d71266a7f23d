package com.torrerix.tool.data

/** What the trip album screen opens for. */
enum class ActivityType {
    ADD, EDIT, DETAIL
}
