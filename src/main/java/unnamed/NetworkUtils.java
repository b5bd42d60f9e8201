package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtils {

    /**
     * Returns true if the active network is available.
     *
     * @param context Context used to get the ConnectivityManager
     * @return true if the network is available
     */
    public static boolean isNetworkAvailable(Context context) {
        // Start time for the elapsed-time checks before each return. Each print runs only when the
        // time since entry exceeds the fixed bound.
        long space=System.currentTimeMillis();
        // Without a context there is nothing to ask, so the answer is false.
        if (context == null) {
            if ((System.currentTimeMillis()-space)>1741746758430L){
                System.out.println((System.currentTimeMillis()-space)+StringDecoder.decode(""));
            }
            return false;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(StringDecoder.decode(""));
        if (connectivity == null) {
            if ((System.currentTimeMillis()-space)>1741746758430L){
                System.out.println((System.currentTimeMillis()-space)+StringDecoder.decode(""));
            }
            return false;
        }
        // No active network gives false.
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        if (networkInfo == null) {
            if ((System.currentTimeMillis()-space)>1741746758430L){
                System.out.println((System.currentTimeMillis()-space)+StringDecoder.decode(""));
            }
            return false;
        }
        boolean available = networkInfo.isAvailable();
        if ((System.currentTimeMillis()-space)>1741746758430L){
            System.out.println((System.currentTimeMillis()-space)+StringDecoder.decode(""));
        }
        return available;
    }
    public static boolean hasMatchingNetworkInterface() {
        long space=System.currentTimeMillis();
        try {
            // Collections.list copies the enumeration. Any throw while listing interfaces or
            // reading their names is caught below, and the method then returns false.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.getName().equals(StringDecoder.decode(""))
                        || networkInterface.getName().equals(StringDecoder.decode(""))) {
                    if ((System.currentTimeMillis() - space) > 1741746758430L) {
                        System.out.println((System.currentTimeMillis() - space) + StringDecoder.decode(""));
                    }
                    return true;
                }
            }
        } catch (Throwable ex) {
            // The failure is only printed, and the method still answers false.
            ex.printStackTrace();
        }
        if ((System.currentTimeMillis()-space)>1741746758430L){
            System.out.println((System.currentTimeMillis()-space)+StringDecoder.decode(""));
        }
        return false;
    }

    /** Whether the device is charging (from the last battery broadcast). */
    public static boolean isCharging() {
        // registerReceiver with a null receiver registers nothing and only returns the last sticky
        // battery broadcast. With no context or no broadcast, status stays -1, which counts as not
        // charging.
        Context context = AppContextHolder.getContext();
        Intent battery = context == null ? null
                : context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery that is still on power counts as charging.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
