package com.torrerix.component.data

/** An event posted on the app's event center, named by its key. */
open class BaseEventData(val key: String)
