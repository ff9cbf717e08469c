package eventbus;

import com.example.file_recovery.ui.SplashActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.BiConsumer;

/**
 * Events keyed by name. A sticky event is kept per subscriber class until the subscriber consumes
 * it, and handed to each instance that registers later.
 */
public final class EventBus {
    /** Event name → its subscriptions, the index of subscriber methods. */
    public final Map subscriptionsByEvent = new HashMap<String, List<Subscription>>();
    /** Subscriber class name → event name → value. */
    public final Map<String, Map<String, Object>> stickyEvents = new ConcurrentHashMap<>();
    /** Subscriber class name → its registered instances. */
    public final Map<String, Set<Object>> registeredSubscribers = new ConcurrentHashMap<>();
    /** Subscriber class name → the events it is subscribed to. */
    public final Map<String, List<String>> eventsBySubscriber = new ConcurrentHashMap<>();

    private EventBus() {
        subscribe("EVT_MOB_INITIALIZE_SUCC", new Subscription(SplashActivity.class.getName(), true,
                (subscriber, value) -> ((SplashActivity) subscriber).onEvtMobInitializeSucc()));
    }

    @SuppressWarnings("unchecked")
    private void subscribe(String event, Subscription subscription) {
        List<Subscription> list = (List<Subscription>) subscriptionsByEvent.get(event);
        if (list == null) {
            list = new ArrayList<>();
            subscriptionsByEvent.put(event, list);
        }
        list.add(subscription);
    }

    /**
     * Keeps the event for each sticky subscriber class, then delivers it to the registered
     * instances of the classes that matched.
     */
    @SuppressWarnings("unchecked")
    public void postSticky(String event, Object value) {
        List<Subscription> list = (List<Subscription>) subscriptionsByEvent.get(event);
        if (list == null) {
            return;
        }
        for (Subscription subscription : list) {
            if (subscription.sticky) {
                synchronized (stickyEvents) {
                    Map<String, Object> map = stickyEvents.get(subscription.subscriberClassName);
                    if (map == null) {
                        map = new ConcurrentHashMap<>();
                        stickyEvents.put(subscription.subscriberClassName, map);
                    }
                    map.put(event, value);
                }
            }
            for (String className : subscription.matchedClassNames) {
                Set<Object> subscribers = registeredSubscribers.get(className);
                if (subscribers != null) {
                    for (Object subscriber : subscribers) {
                        subscription.method.accept(subscriber, value);
                    }
                }
            }
        }
    }

    /** Hands a stored event to a subscriber through each of its subscriptions to that event. */
    @SuppressWarnings("unchecked")
    public void deliverSticky(Object subscriber, String event, Object value) {
        List<Subscription> list = (List<Subscription>) subscriptionsByEvent.get(event);
        if (list == null) {
            return;
        }
        for (Subscription subscription : list) {
            if (subscription.sticky && subscription.matchedClassNames.contains(subscriber.getClass().getName())) {
                subscription.method.accept(subscriber, value);
            }
        }
    }

    public static final class Holder {
        public static final EventBus INSTANCE = new EventBus();
    }

    /** One subscriber method: its declaring class and whether it also receives stored events. */
    public static final class Subscription {
        public final String subscriberClassName;
        public final boolean sticky;
        public final BiConsumer<Object, Object> method;
        /** The registered classes that are the declaring class or extend it. */
        public final Set<String> matchedClassNames = new CopyOnWriteArraySet<>();

        public Subscription(String subscriberClassName, boolean sticky, BiConsumer<Object, Object> method) {
            this.subscriberClassName = subscriberClassName;
            this.sticky = sticky;
            this.method = method;
        }
    }
}
