package app.request;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import app.load.Request;

/**
 * Holds the requests of one owner; the weak set lets a request that nothing else references be
 * garbage collected without being removed here.
 */
public class RequestTracker {
  // 这里使用弱引用，提高内存销毁的能力
    public final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
    /**
     * Strong references, so a request listed here stays alive until removeRequest drops it.
     */
    public final List<Request> pendingRequests = new ArrayList<>();
    public boolean paused;

    /**
     * Stops tracking the given request and clears it, and returns {@code true} if the request was removed or
     * {@code false} if the request wasn't found in either the tracked set or the pending list.
     *
     * @param request The request to remove.
     * @return {@code true} if the request was found and removed, or if it is null.
     */
    public boolean removeRequest(@Nullable Request request) {
        if (request == null) {
            // A null request counts as removed.
            return true;
        }
        boolean isOwnedByUs = requests.remove(request);
        // Avoid short circuiting.
        isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;
        // Only a request found in one of the collections is cleared; an untracked request is left
        // untouched.
        if (isOwnedByUs) {
            request.clear();
        }
        return isOwnedByUs;
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + paused + "}";
    }
}
