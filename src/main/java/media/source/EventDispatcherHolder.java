/*
 * Mutable pairing of a MediaSourceEventListener with an Android Handler. Both fields are public,
 * and both are null until assigned.
 */
package media.source;

import android.os.Handler;

public final class EventDispatcherHolder {

    public MediaSourceEventListener listener;

    public Handler handler;
}
