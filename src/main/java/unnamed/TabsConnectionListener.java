package unnamed;

import android.support.customtabs.CustomTabsClient;

/**
 * Told when the custom-tabs service connects or disconnects.
 */
public interface TabsConnectionListener {
    void onConnected(CustomTabsClient client);

    void onDisconnected();
}
