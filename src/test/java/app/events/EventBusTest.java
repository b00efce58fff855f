/*
 * Robolectric tests for the EventBus obtained from the application. A receiver registered for a
 * class gets events of that class, but only once the main looper runs its queue, and gets nothing
 * after it is unregistered.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.assaabloy.mobilekeys.api.EventReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    private final List<Object> received = new ArrayList<>();
    private final EventReceiver receiver = received::add;
    private final EventBus bus = EventBus.getInstance(RuntimeEnvironment.getApplication());

    @Test
    public void postedEventReachesRegisteredReceiverOnMainLooper() {
        bus.register(receiver, String.class);
        bus.postEvent("unlocked");
        // Delivery is expected to wait for the main looper rather than happen inside postEvent.
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("unlocked"), received);
        bus.unregister(receiver, String.class);
    }

    @Test
    public void eventOfAnotherClassOrAfterUnregisterIsDropped() {
        bus.register(receiver, String.class);
        bus.postEvent(42);
        // The Integer never matches the String registration, and the string posted after
        // unregister must not arrive either once the looper runs.
        bus.unregister(receiver, String.class);
        bus.postEvent("unlocked");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received.isEmpty());
    }
}
