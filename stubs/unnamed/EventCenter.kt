package unnamed

import org.greenrobot.eventbus.EventBus

/** Stand-in for the app's obfuscated event bus name: hands on to EventBus's default bus. */
class EventCenter private constructor() {
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    companion object {
        private val instance = EventCenter()

        @JvmStatic
        fun getInstance() = instance
    }
}
