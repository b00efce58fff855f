/*
 * Delivers in-app events on the main thread to receivers registered for the event's exact class. A
 * single process-wide instance owns a Handler on the main Looper, and the receiver map is static
 * and guarded by its own monitor. postEvent queues a message only when some receiver is registered
 * for the payload's runtime class. The handler looks the receivers up again at delivery time, so a
 * receiver removed in between is not called. Matching uses getClass(), so a receiver registered
 * for a superclass or interface of the payload gets nothing.
 */
package app.events;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.assaabloy.mobilekeys.api.EventReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * In app event management.
 */
public class EventBus {

    private static final Logger logger = LoggerFactory.getLogger(EventBus.class);

    /**
     * Created lazily under lock by the first getInstance call and kept for the life of the
     * process.
     */
    private static EventBus instance;
    private static final Object lock = new Object();
    /**
     * Static, so all registrations are shared process-wide. unregister removes a class's entry
     * once its set is empty, so no key maps to an empty set.
     */
    private static final Map<Class<?>, Set<EventReceiver>> receiversByClass = new HashMap<>();
    private final Handler handler;

    private EventBus(final Context context) {
        handler = new MainThreadHandler(context.getMainLooper());
    }

    /**
     * Storing the application context keeps the singleton from holding on to an Activity. The
     * context argument of later calls is ignored.
     */
    public static EventBus getInstance(@NonNull final Context context) {
        synchronized (lock) {
            if (instance == null) {
                // use application context
                instance = new EventBus(context.getApplicationContext());
            }
        }
        return instance;
    }

    /**
     * register to receive events of type eventClass
     */
    public void register(EventReceiver eventReceiver, Class<?> eventClass) {
        // A Set holds the receivers, so registering the same receiver twice for one class has no
        // extra effect, and a single unregister removes it.
        synchronized (receiversByClass) {
            Set<EventReceiver> receivers = receiversByClass.get(eventClass);
            if (receivers == null) {
                receivers = new HashSet<>();
                receiversByClass.put(eventClass, receivers);
            }
            receivers.add(eventReceiver);
        }
    }

    /**
     * remove registration
     */
    public void unregister(EventReceiver eventReceiver, Class<?> eventClass) {
        synchronized (receiversByClass) {
            Set<EventReceiver> receivers = receiversByClass.get(eventClass);
            if (receivers != null) {
                receivers.remove(eventReceiver);
                // Removing the empty set keeps the null check in postEvent equal to "no receivers
                // for this class".
                if (receivers.isEmpty()) {
                    receiversByClass.remove(eventClass);
                }
            }
        }
    }

    /**
     * Post in-app event to all registered receivers
     */
    public void postEvent(Object eventParam) {
        synchronized (receiversByClass) {
            // check if there is any registered receiver and forward event to them;
            if (receiversByClass.get(eventParam.getClass()) != null) {
                Event event = new Event();
                event.payload = eventParam;
                Message msg = handler.obtainMessage(0, event);  // what has no meaning ...
                handler.sendMessage(msg);
            }
        }
    }

    private static class Event {
        public Object payload;
    }


    /**
     * The set is copied to a list before iterating. This matters because the lock is reentrant, so
     * a receiver may register or unregister from onEvent on the same thread, and iterating the
     * live set would then fail. Returns true when at least one receiver was called.
     */
    private boolean notifyReceivers(Event event) {
        synchronized (receiversByClass) {
            Set<EventReceiver> set = receiversByClass.get(event.payload.getClass());
            if (set != null && !set.isEmpty()) {

                List<EventReceiver> receivers = new ArrayList<>(set);

                for (EventReceiver receiver : receivers) {
                    receiver.onEvent(event.payload);   //can throw to main thread
                }

                return !receivers.isEmpty();
            }
        }
        return false;
    }

    private static boolean dispatchEvent(EventBus eventBus, final Event event) {

        // notify receivers
        return eventBus.notifyReceivers(event);
    }

    private class MainThreadHandler extends Handler {

        public MainThreadHandler(Looper looper) {
            super(looper);
        }

        /**
         * When no receiver is found at delivery time, the message is passed to the default Handler
         * handling.
         */
        @Override
        public void handleMessage(Message msg) {
            // dispatch event to Eventreceivers
            if (!dispatchEvent(EventBus.this, (Event) msg.obj)) {
                super.handleMessage(msg);
            }
        }
    }
}
