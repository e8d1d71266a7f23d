package com.torrerix.component.data

/** An event posted on the EventBus, named by its key. */
open class BaseEventData(val key: String)
