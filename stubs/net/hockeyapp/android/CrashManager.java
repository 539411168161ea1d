package net.hockeyapp.android;

import android.content.Context;

/**
 * Stand-in for HockeySDK's CrashManager. The real one uploads stored crash reports to HockeyApp's
 * service, which is gone and not reachable from here, so registering sends nothing.
 */
public class CrashManager {

    public static void register(Context context) {
    }
}
