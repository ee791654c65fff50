package app.request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.target.Target;
import app.util.ListUtil;

/**
 * Tracks targets weakly and forwards lifecycle callbacks to each of them.
 */
public final class TargetTracker implements Lifecycle {
    /**
     * Weak keys let a target be collected without being removed first.
     */
    public final Set<Target<?>> targets = Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

    @Override
    public void onDestroy() {
        // Loops over the snapshot rather than the live weak set, so a callback that adds or
        // removes targets does not change the set being iterated.
        for (Target<?> target : ListUtil.snapshot(targets)) {
            target.onDestroy();
        }
    }

    /**
     * Forwards onStart to a snapshot of the tracked targets.
     */
    @Override
    public void onStart() {
        for (Target<?> target : ListUtil.snapshot(targets)) {
            target.onStart();
        }
    }


    /**
     * Forwards onStop to a snapshot of the tracked targets.
     */
    @Override
    public void onStop() {
        for (Target<?> target : ListUtil.snapshot(targets)) {
            target.onStop();

        }
    }

}
