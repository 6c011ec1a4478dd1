/*
 * Maps each event name to a concurrent queue of listeners and calls them in queue order when an
 * event with that name is posted. subscribe and unsubscribe change the queues. subscribeOnce wraps
 * a listener in an OnceListener, which takes itself out of the shared map's queue before it
 * forwards its first event. Every listener is also a socket emitter listener, so the same object
 * can be registered with an Emitter.
 */
package app.events;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class EventBus {

    public interface EventListener extends io.socket.emitter.Emitter.Listener {
        /**
         * call forwards to onEvent, so an Emitter that fires call reaches the same code as post.
         */
        void onEvent(Object... args); default void call(Object... args) { onEvent(args); }
    }
    public final ConcurrentHashMap<
            String, ConcurrentLinkedQueue<EventListener>> listenersByEvent;

    public EventBus(){
        this.listenersByEvent = new ConcurrentHashMap<>();
    }

    public final void subscribe(String eventName, EventListener listener) {
        // After get misses, putIfAbsent decides which queue wins when two threads add the first
        // listener for a name at the same time. The losing thread adopts the winner's queue, so
        // its listener is not added to a queue that was never stored.
        ConcurrentLinkedQueue queue = this.listenersByEvent.get(eventName);
        if (queue == null) {
            queue = new ConcurrentLinkedQueue();
            ConcurrentLinkedQueue previous = this.listenersByEvent.putIfAbsent(
                    eventName, queue);
            if (previous != null) {
                queue = previous;
            }
        }

        queue.add(listener);
    }

    public final void unsubscribe(String eventName, EventListener listener) {
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue)
                this.listenersByEvent.get(eventName);
        if (queue != null) {
            Iterator iterator = queue.iterator();
            while (iterator.hasNext()) {
                EventListener existingListener = (EventListener) iterator.next();
                // Matches either the listener itself or an OnceListener that wraps it, so a
                // listener added through subscribeOnce can be removed by passing the original. The
                // break removes only the first match, so a listener subscribed twice needs two
                // calls.
                if (listener.equals(existingListener) || existingListener
                        instanceof OnceListener && listener.equals(((OnceListener)
                        existingListener).delegate)) {
                    iterator.remove();
                    break;
                }
            }

        }
    }

    public void post(String eventName, Object... args) {
        // An unknown name does nothing. A queue that has been emptied stays in the map and is
        // iterated as empty.
        ConcurrentLinkedQueue<EventListener> listeners =
                this.listenersByEvent.get(eventName);
        if (listeners != null) {
            // The queue's iterator does not throw when listeners are added or removed during the
            // loop, such as an OnceListener removing itself.
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                EventListener listener = (EventListener) iterator.next();
                listener.onEvent(args);
            }
        }
    }

    public final void subscribeOnce(String eventName, EventListener listener){
            subscribe(eventName, new OnceListener(eventName, listener));
    }

    // Removes itself before forwarding the first event.
    public final class OnceListener implements EventListener {
        public final String eventName;
        public final EventListener delegate;

        public OnceListener(String eventName, EventListener delegate) {
            this.eventName = eventName;
            this.delegate = delegate;
        }

        @Override
        public void onEvent(Object... args) {
            ConcurrentLinkedQueue<EventListener> queue = listenersByEvent.get(this.eventName);
            // queue.remove(this) succeeds for only one caller, so if two posts race, the delegate
            // runs at most once. If the wrapper was already unsubscribed, nothing is forwarded.
            if (queue == null || !queue.remove(this)) {
                return;
            }
            this.delegate.onEvent(args);
        }
    }
}
