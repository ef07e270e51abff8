/*
 * A contract for a location source that notifies subscribed handlers, exposes the last known
 * location, and is started and stopped through Kotlin suspend functions that take a Continuation.
 */
package location;

import android.location.Location;

import com.onesignal.common.events.IEventNotifier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LocationTracker extends IEventNotifier {
    @Override
    boolean getHasSubscribers();

    Location getLastLocation();

    // Suspending: resolves to whether tracking could be started.
    Object start(Continuation<? super Boolean> continuation);

    /**
     * This is a suspending call that resolves to Unit, so callers wait only for it to complete.
     */
    Object stop(Continuation<? super Unit> continuation);

    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);
}
