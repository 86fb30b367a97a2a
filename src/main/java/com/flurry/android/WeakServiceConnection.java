/*
 * Forwards Custom Tabs service connect and disconnect callbacks to a listener that is held only
 * weakly, so this connection does not keep the listener reachable.
 */
package com.flurry.android;

import android.content.ComponentName;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

import unnamed.TabsConnectionListener;

public final class WeakServiceConnection extends CustomTabsServiceConnection {
    /**
     * Can be cleared once nothing else holds the listener strongly; after that, both callbacks
     * become no-ops.
     */
    private WeakReference<TabsConnectionListener> listenerRef;

    public WeakServiceConnection(TabsConnectionListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient client) {
        TabsConnectionListener listener = this.listenerRef.get();
        // A cleared reference drops the connect callback silently, and the client passed in is not
        // kept here.
        if (listener != null) {
            listener.onConnected(client);
        }

    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        TabsConnectionListener listener = this.listenerRef.get();
        // Same null check as on connect, so a disconnect after the listener is gone is ignored.
        if (listener != null) {
            listener.onDisconnected();
        }

    }
}
