/*
 * Checks three helpers of this package through their public calls. A network type monitor is fed a
 * faked connectivity broadcast, a mapper turns throwables into resource ids, and a log helper's
 * output is read back through ShadowLog.
 */
package unnamed

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.FileNotFoundException
import java.io.IOException

/** The classes from other versions that the build takes in and that offer a job to a caller. */
@RunWith(RobolectricTestRunner::class)
class OtherVersionsTest {

    @Test
    fun networkTypeMonitorTellsItsListenerOfAChangeOfNetwork() {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val seen = mutableListOf<Int>()
        val monitor = NetworkTypeMonitor.getInstance(context)
        // The expected list starts with 0, so the listener gets a value on register, before any
        // broadcast.
        monitor.register { seen.add(it) }
        Shadow.extract<ShadowConnectivityManager>(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED)
        )
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // The broadcast reaches its receiver only when the main looper runs, so the check waits
        // for this idle.
        shadowOf(Looper.getMainLooper()).idle()
        // Once the ethernet connection is faked, the listener gets 7 and the static lookup returns
        // the same 7.
        assertEquals(listOf(0, 7), seen)
        assertEquals(7, NetworkTypeMonitor.getCurrentNetworkType(context))
        NetworkTypeMonitor.reset()
    }

    @Test
    fun throwableMessageMapperFindsTheMostSpecificTypeAlongTheCauses() {
        val mapper = ThrowableMessageMapper().put(Exception::class.java, 1).put(IOException::class.java, 2)
        // The Error has no id of its own, but its cause is a FileNotFoundException, an
        // IOException, so the more specific entry wins with 2 over Exception's 1.
        assertEquals(2, mapper.getMessageResourceId(Error(FileNotFoundException())))
        assertEquals(1, mapper.getMessageResourceId(IllegalStateException()))
        // A bare Error and no cause match neither registered type, so the result is null.
        assertNull(mapper.getMessageResourceId(Error()))
    }

    @Test
    fun logHelperWritesALineTaggedWithItsClass() {
        ShadowLog.clear()
        LogHelper.logTwoStrings("a", "b")
        // The helper logs both strings as one list under the tag LogHelper; trim removes any
        // spaces around the message.
        assertEquals("[a, b]", ShadowLog.getLogsForTag("LogHelper").single().msg.trim())
    }
}
