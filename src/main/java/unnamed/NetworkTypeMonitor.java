package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Allows listening to (and polling) for network change events.
 * <p>
 * This class handles broadcasts to {@link ConnectivityManager#CONNECTIVITY_ACTION},
 * and on Android 10 and above, also uses a {@link PhoneStateListener} to detect changes
 * to mobile network.
 */
public final class NetworkTypeMonitor {

    public interface NetworkTypeListener {
        void onNetworkTypeChanged(int type);
    }

    /**
     * Receiver that detects connectivity changes, receiving intent packets with
     * the {@link ConnectivityManager#CONNECTIVITY_ACTION} action, and notifies
     * the parent NetworkTypeMonitor.
     */
    public final class NetworkChangeReceiver extends BroadcastReceiver {

        private NetworkChangeReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            int networkType = getCurrentNetworkType(context);
            int sdkInt = BuildInfo.sdkInt;

            // On Android 10+, a connection reported as 4G (5) may be 5G non-standalone.
            // A PhoneStateListener is registered briefly to tell the two apart.
            if (sdkInt >= Build.VERSION_CODES.Q && !NetworkTypeMonitor.OverrideFlag.isEnabled()
                    && networkType == 5) {
                try {
                    TelephonyManager telephonyManager = TelephonyHelper.unwrap(
                            (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                    PhoneStateMonitor phoneStateMonitor = new PhoneStateMonitor();
                    if (sdkInt < 31) {
                        telephonyManager.listen(phoneStateMonitor, PhoneStateListener.LISTEN_SERVICE_STATE);
                    } else {
                        telephonyManager.listen(phoneStateMonitor, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
                    }
                    telephonyManager.listen(phoneStateMonitor, PhoneStateListener.LISTEN_NONE);
                    return;
                } catch (RuntimeException e) {
                    // Fall back to the type reported by the connectivity manager.
                }
            }
            updateNetworkTypeFrom(NetworkTypeMonitor.this, networkType);
        }
    }

    /**
     * PhoneStateListener that tells 4G apart from 5G non-standalone connections.
     */
    public class PhoneStateMonitor extends PhoneStateListener {

        private PhoneStateMonitor() {}

        @Override
        @RequiresApi(31)
        public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
            final int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();

            boolean isNrNonStandalone =
                    overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                            || overrideNetworkType
                            == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE;
            // 10: 5G non-standalone, 5: 4G
            final int networkType = isNrNonStandalone ? 10 : 5;
            updateNetworkTypeFrom(NetworkTypeMonitor.this, networkType);
        }

        @Override
        public void onServiceStateChanged(@Nullable ServiceState serviceState) {
            final String serviceInfo = serviceState == null ? "" : serviceState.toString();
            boolean isNrNonStandalone =
                    serviceInfo.contains("nrState=CONNECTED")
                            || serviceInfo.contains("nrState=NOT_RESTRICTED");
            // 10: 5G non-standalone, 5: 4G
            final int networkType = isNrNonStandalone ? 10 : 5;
            updateNetworkTypeFrom(NetworkTypeMonitor.this, networkType);
        }
    }

    /**
     * Flag that, once enabled, turns off the PhoneStateListener based 5G detection.
     */
    public static final class OverrideFlag {
        private static volatile boolean enabled;

        public static void enable() {
            enabled = true;
        }
        public static boolean isEnabled() {
            return enabled;
        }

        private OverrideFlag() {}
    }

    private static @Nullable
    NetworkTypeMonitor instance;
    private final Handler mainHandler;
    private final CopyOnWriteArrayList<WeakReference<NetworkTypeListener>> listeners;
    private final Object networkTypeLock;
    @GuardedBy("networkTypeLock")
    private int networkType;

    @VisibleForTesting
    public static synchronized void reset() {
        NetworkTypeMonitor.instance = null;
    }

    public static void updateNetworkTypeFrom(NetworkTypeMonitor monitor, int type) {
        monitor.setNetworkType(type);
    }

    /**
     * Returns the network type of the currently active network interface.
     *
     * <p>Note: requires the ACCESS_NETWORK_STATE permission, else will claim network is UNKNOWN.
     */
    public static int getCurrentNetworkType(Context context) {
        return NetworkTypeMonitor.computeNetworkType(context);
    }

    /**
     * Converts the given connectivity manager network subtype to a network type.
     */
    private static int mapSubtype(NetworkInfo networkInfo) {
        switch (networkInfo.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 3;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 4;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 5;
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 2;
            case TelephonyManager.NETWORK_TYPE_NR:
                return BuildInfo.sdkInt >= Build.VERSION_CODES.Q ? 9 : 0;
            default:
                return 6;
        }
    }

    /**
     * Get single instance of NetworkTypeMonitor.
     */
    public synchronized static NetworkTypeMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkTypeMonitor(context);
        }
        return instance;
    }

    public int getNetworkType() {
        synchronized (networkTypeLock) {
            return networkType;
        }
    }

    /**
     * Sets the network type. May notify listeners if the network type has changed.
     */
    private void setNetworkType(int networkType) {
        synchronized (networkTypeLock) {
            if (this.networkType == networkType) {
                // Nothing to do if the type is unchanged.
                return;
            }
            this.networkType = networkType;
        }

        for (WeakReference<NetworkTypeListener> ref : listeners) {
            final NetworkTypeListener listener = ref.get();
            if (listener != null) {
                listener.onNetworkTypeChanged(networkType);
            } else {
                // Remove the dead references from the CopyOnWriteArrayList.
                listeners.remove(ref);
            }
        }
    }

    /**
     * Removes all listeners with a dead weak reference from listeners List.
     */
    private void removeClearedListeners() {
        for (WeakReference<NetworkTypeListener> ref : listeners) {
            if (ref.get() == null) {
                listeners.remove(ref);
            }
        }
    }

    private NetworkTypeMonitor(Context context) {
        mainHandler = new Handler(Looper.getMainLooper());
        listeners = new CopyOnWriteArrayList<>();
        networkTypeLock = new Object();
        networkType = 0;

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(new NetworkChangeReceiver(), filter);
    }

    private static int computeNetworkType(Context context) {
        ConnectivityManager conn =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conn == null) {
            return 0;
        }
        NetworkInfo networkInfo;
        try {
            networkInfo = conn.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return 0;
        }

        if (networkInfo == null || !networkInfo.isConnected()) {
            return 1;
        }

        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_WIMAX:
                return 5;
            case ConnectivityManager.TYPE_ETHERNET:
                return 7;
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
                // Use the mobile subtype to classify the connection.
                return mapSubtype(networkInfo);
            default:
                return 8;
        }
    }

    public void register(final NetworkTypeListener listener) {
        removeClearedListeners();
        listeners.add(new WeakReference<>(listener));
        // Notify the new listener of the current type on the main thread.
        mainHandler.post(() -> notifyListener(listener));
    }

    private void notifyListener(final NetworkTypeListener listener) {
        listener.onNetworkTypeChanged(getNetworkType());
    }
}
