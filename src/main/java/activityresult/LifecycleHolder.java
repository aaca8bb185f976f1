/*
 * Pairs a v_2 value with an observers list that starts empty and is reachable through the public
 * field.
 */
package activityresult;

import androidx.lifecycle.v_2;

import java.util.ArrayList;

public final class LifecycleHolder {
    public final v_2 lifecycle;
    public final ArrayList observers;

    public LifecycleHolder(v_2 lifecycle) {
        this.lifecycle = lifecycle;
        this.observers = new ArrayList();
    }
}
