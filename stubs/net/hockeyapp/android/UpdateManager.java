package net.hockeyapp.android;

import android.app.Activity;

/**
 * Stand-in for HockeySDK's UpdateManager. The real one asks HockeyApp's distribution service
 * (sdk.hockeyapp.net) for newer builds; that service is gone and no outside host is reachable
 * here, so registering checks nothing and unregistering has nothing to cancel.
 */
public class UpdateManager {

    public static void register(Activity activity) {
    }

    public static void unregister() {
    }
}
