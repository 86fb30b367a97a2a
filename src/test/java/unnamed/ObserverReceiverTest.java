/*
 * Tests how ObserverReceiver passes a broadcast to listeners registered with the ReceiverObserver
 * singleton under action keys. Each listener records "name:event" in one shared list, so the list
 * shows which listeners were called and through which callback. Registrations persist on the
 * singleton and are wiped after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The hidden action names are decoded by the stand-in CipherEngine, which gives "" for all of
 * them: every branch compares the action to "", so action "" reaches screenOn (first branch).
 */
@RunWith(RobolectricTestRunner.class)
public class ObserverReceiverTest {
    private final List<String> events = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void clearObservers() throws Exception {
        // The observers map is private, so reflection is used to reach it. Without clearing it,
        // listeners from one test would receive the next test's broadcasts.
        Field f = ReceiverObserver.class.getDeclaredField("observers");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(ReceiverObserver.Companion.getInstance())).clear();
    }

    private ReceiverObserver.Listener listener(String name) {
        return new ReceiverObserver.Listener() {
            @Override public void screenOn() { events.add(name + ":on"); }
            @Override public void userPresent() { events.add(name + ":present"); }
            @Override public void screenOff() { events.add(name + ":off"); }
        };
    }

    @Test
    public void broadcastReachesOneListenerPerNonEmptyAction() {
        ReceiverObserver observer = ReceiverObserver.Companion.getInstance();
        observer.register("a", listener("first"));
        // A second listener registered under "a" replaces the first, since "first:on" never
        // appears.
        observer.register("a", listener("a"));
        observer.register("b", listener("b"));
        // Empty and null keys are accepted, but their listeners are never notified.
        observer.register("", listener("empty"));
        observer.register(null, listener("null"));

        new ObserverReceiver(observer).onReceive(context, new Intent(""));

        // Delivery order across keys isn't fixed, so the events are sorted before comparing.
        events.sort(null);
        assertEquals(Arrays.asList("a:on", "b:on"), events);
    }

    @Test
    public void intentsWithoutMatchingActionReachNobody() {
        ReceiverObserver observer = ReceiverObserver.Companion.getInstance();
        observer.register("a", listener("a"));
        ObserverReceiver receiver = new ObserverReceiver(observer);

        // An intent without an action, an unhandled action and a null intent must all pass without
        // error and call no listener.
        receiver.onReceive(context, new Intent());
        receiver.onReceive(context, new Intent(Intent.ACTION_SCREEN_OFF));
        receiver.onReceive(context, null);

        assertEquals(0, events.size());
    }
}
