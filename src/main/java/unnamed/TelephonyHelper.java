package unnamed;

import android.telephony.TelephonyManager;

/** Telephony service access. */
public final class TelephonyHelper {
    private TelephonyHelper() {}

    /** The telephony manager to call; the system's own one is used as it is. */
    public static TelephonyManager unwrap(TelephonyManager telephonyManager) {
        return telephonyManager;
    }
}
