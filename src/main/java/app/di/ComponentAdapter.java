/*
 * Holds an application component and an activity component together, exposing both as final fields
 * to code that takes it as InjectTarget, InjectTarget2 or MessageListener.
 */
package app.di;

import messaging.MessageListener;
import app.booking.sketch.InjectTarget;
import app.booking.sketch.InjectTarget2;

public final class ComponentAdapter implements InjectTarget, InjectTarget2, MessageListener {
    public final AppComponent appComponent;

    public final ActivityComponent module;

    public ComponentAdapter(AppComponent appComponent, ActivityComponent module) {
        this.appComponent = appComponent;
        this.module = module;
    }
}
