/*
 * Wraps many unrelated callback interfaces in one class, where the object stored at construction
 * decides which methods make sense. Each method casts target to the type it expects, so calling a
 * method on an adapter built around a different object throws ClassCastException. toString,
 * accept, setFutureResult and the int constructor also branch on kind. The main groups of methods
 * are: consent-state bookkeeping with a compact string form, fan-out over an array of media
 * sub-passes, measurement session start logic, binder parcel calls, task and future glue, and a
 * JPEG end-of-image scan.
 */
package app.adapter;

import app.support.ChatRoomUtils;

import location.HiddenStateCompanion;
import location.LocationClient;
import location.OpenChannel;
import location.Parcels;
import location.StatusCallback;

import media.source.InternetStatusLambda;
import media.source.StreamGroup;
import media.source.StreamGroupArray;
import media.source.UpdateStateLambda;

import checks.Checks;

import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.FlowStateFactory;
import measurement.MeasurementComponent;
import measurement.Provider;
import measurement.SessionTracker;
import measurement.TaskViewHolder;
import measurement.Uploader;
import measurement.ValueFlow;
import measurement.WatchVideoBindingBase;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.graphics.Point;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.room.w;

import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.camera.StringFormatter;

import common.BaseClient;
import common.CancelListener;
import common.CancelListenerProxy;
import common.PatternChecks;

import accessibility.SeekBarCallback;

import analytics.AnalyticsListener;

import api.ClientCall;
import api.ListenerNotifier;

import app.command.CallbackTask;
import app.command.ChainedFuture;
import app.command.CombinedFuture;

import app.sync.CameraHelper;

import backend.BackendService;

import binder.BaseProxy;

import concurrent.FutureCompleter;
import concurrent.FutureResolver;

import connector.AnalyticsBridge;
import connector.AnalyticsBridgeImpl;

import delivery.DeliveryRunnable;

import di.Dependencies;

import dynamic.HandleWrapper;
import dynamic.ObjectHandle;

import errors.RemoteCallException;

import events.MeasurementListener;

import factory.ViewBinder;

import handlers.HandlerUtils;

import hls.CompositePeriod;
import hls.StreamWrapper;

import inject.InstanceProvider;

import locationapi.AvailabilityListener;
import locationapi.SettingsRequest;

import logging.LogChannel;

import logs.LogProvider;

import maps.ProjectionDelegate;

import network.HandlerExecutor;
import network.NetRequest;
import network.NetResponse;

import observable.ValueObserver;

import parcels.ParcelWriter;

import pool.sync.ValueConsumer;

import quirks.DeviceQuirks;

import tasks.CancelHandler;
import tasks.CompleteListener;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskSource;

/**
 * Multi-purpose callback object: {@code kind} selects the behaviour and
 * {@code target} holds the object that behaviour works on.
 */
public final class Adapter
        implements ChatRoomUtils,
                   FutureResolver,
                   ClientCall,
                   ListenerNotifier,
                   CompleteListener,
                   TaskContinuation,
                   SeekBarCallback,
                   AnalyticsListener,
                   UpdateStateLambda,
                   CancelHandler,
                   ValueObserver,
                   InternetStatusLambda,
                   ValueFlow,
                   InstanceProvider {

    /**
     * Set once at construction; every method casts it to its own expected type, so one instance
     * serves only the callbacks matching that type.
     */
    public final Object target;
    /**
     * Selector code: toString acts on 25, accept on 7 versus anything else, setFutureResult on 5
     * versus anything else; other methods ignore it.
     */
    public final int kind;

    /**
     * Stores both values as given, with no check that target suits kind.
     */
    public Adapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind 0 wraps the database; the RoomHelper built here is not kept, so only its constructor's
     * own work has any effect.
     */
    public Adapter(w database) {
        kind = 0;
        target = database;
        new RoomHelper(database, 3);
    }

    /**
     * Copies into a fresh EnumMap, so later setConsent calls change this adapter's map and not the
     * caller's; an empty map gives an all-unset state.
     */
    public Adapter(EnumMap<ConsentType, ConsentSource> map) {
        kind = 25;
        target = new EnumMap<ConsentType, ConsentSource>(ConsentType.class);
        ((EnumMap<ConsentType, ConsentSource>) target).putAll(map);
    }

    /**
     * A blank adapter of the requested kind. Used by subsystems that want
     * a fresh handle (e.g. an empty EnumMap) without being handed an
     * existing source object.
     */
    public Adapter(int kind) {
        this.kind = kind;
        // 25 gives an empty consent map, 3 an empty insertion-ordered set, 12 the device quirk
        // entry, and any other value an async main-looper handler.
        switch (kind) {
            case 25: {
                target = new EnumMap<ConsentType, ConsentSource>(ConsentType.class);
                break;
            }
            case 3: {
                target = new LinkedHashSet<>();
                break;
            }
            case 12: {
                // The lookup can yield null when the quirk is not registered; findJpegEnd treats a
                // null target as "quirk off".
                target = (LargeJpegImageQuirk) DeviceQuirks.quirks.get(LargeJpegImageQuirk.class);
                break;
            }
            default: {
                target = HandlerUtils.createAsync(Looper.getMainLooper());
                break;
            }
        }
    }

    /**
     * kind 20; postResponse later casts target back to this HandlerExecutor.
     */
    public Adapter(Handler handler) {
        kind = 20;
        target = new HandlerExecutor(handler, 0);
    }

    /**
     * Needs a consent-map target (kind 25 constructors); replaces any earlier source stored for
     * the same type.
     */
    public void setConsent(ConsentType type, ConsentSource status) {
        ((EnumMap<ConsentType, ConsentSource>) target).put(type, status);
    }

    /**
     * Maps numeric codes to sources: 30 gives INITIALIZATION, 0 and -20 both give API, -10 gives
     * MANIFEST, -30 gives TCF. Any other code, for example 5, stores UNSET, so unknown codes never
     * throw.
     */
    public void setConsentFromCode(ConsentType type, int status) {
        ConsentSource state;
        switch (status) {
            case 30: {
                state = ConsentSource.INITIALIZATION;
                break;
            }
            case 0: {
                state = ConsentSource.API;
                break;
            }
            case -10: {
                state = ConsentSource.MANIFEST;
                break;
            }
            case -20: {
                state = ConsentSource.API;
                break;
            }
            case -30: {
                state = ConsentSource.TCF;
                break;
            }
            default: {
                state = ConsentSource.UNSET;
                break;
            }
        }
        ((EnumMap<ConsentType, ConsentSource>) target).put(type, state);
    }

    @Override
    public String toString() {
        // For kind 25, writes "1" followed by one code character per ConsentType in declaration
        // order, with absent entries written as UNSET. The result is therefore always one
        // character longer than the number of types, which is what fromString checks. Other kinds
        // use Object's default text, which setFutureResult embeds in its label.
        switch (kind) {
            case 25: {
                StringBuilder buffer = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource status = ((EnumMap<ConsentType, ConsentSource>) target).get(type);
                    if (status == null) {
                        status = ConsentSource.UNSET;
                    }
                    buffer.append(status.code);
                }
                return buffer.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Parses toString's form. The string is accepted only if it is longer than the type count and
     * starts with '1'. With two types, "1ab" (length 3 > 2) reads 'a' for the first type and 'b'
     * for the second; a character matching no source code becomes UNSET, and extra trailing
     * characters are ignored. Anything else, such as "0ab" or "1a", yields an empty consent
     * adapter. A null string throws.
     */
    public static Adapter fromString(String value) {
        EnumMap<ConsentType, ConsentSource> map = new EnumMap<ConsentType, ConsentSource>(ConsentType.class);
        if (value.length() > ConsentType.values().length && value.charAt(0) == '1') {
            int idx = 1;
            for (ConsentType type : ConsentType.values()) {
                char code = value.charAt(idx++);
                ConsentSource parsed = ConsentSource.UNSET;
                for (ConsentSource s : ConsentSource.values()) {
                    if (s.code == code) {
                        parsed = s;
                        break;
                    }
                }
                map.put(type, parsed);
            }
            return new Adapter(map);
        }
        return new Adapter(25);
    }

    @Override
    public void registerChild(UpdateStateLambda child) {
        // The child argument is not used; the composite itself is registered with its callback.
        CompositePeriod composite = (CompositePeriod) target;
        composite.callback.registerChild(composite);
    }

    /**
     * Called once per finished child. Only when the decremented pendingCount drops to zero or
     * below are all wrappers' groups merged in wrapper order and onPrepared fired. For example,
     * three wrappers holding 2, 1 and 3 groups fill slots 0–1, 2 and 3–5 of a six-element array.
     */
    public void decrementAndFinish() {
        CompositePeriod composite = (CompositePeriod) target;
        if (--composite.pendingCount > 0) {
            return;
        }
        // First pass only sums group counts so the merged array is sized exactly; assertPrepared
        // runs before each read of groups.
        StreamWrapper[] passes = composite.wrappers;
        int total = 0;
        for (StreamWrapper pass : passes) {
            pass.assertPrepared();
            total += pass.groups.length;
        }
        StreamGroup[] updated = new StreamGroup[total];
        int slot = 0;
        for (StreamWrapper pass : passes) {
            pass.assertPrepared();
            int count = pass.groups.length;
            for (int i = 0; i < count; i++) {
                pass.assertPrepared();
                updated[slot++] = pass.groups.get(i);
            }
        }
        // groups is replaced before the callback, so onPrepared already sees the merged list.
        composite.groups = new StreamGroupArray(updated);
        composite.callback.onPrepared(composite);
    }

    @Override
    public void advanceTo(long position) {
        // Forwards the position to every sub-pass in array order.
        UpdateStateLambda[] subPasses = (UpdateStateLambda[]) target;
        for (UpdateStateLambda pass : subPasses) {
            pass.advanceTo(position);
        }
    }

    @Override
    public boolean tryCloseDrawer(View drawerView) {
        // Returns true after calling drawer.b only when DrawerLayout.k accepts the view and
        // drawer.g does not give 2; otherwise the drawer is left alone.
        DrawerLayout drawer = (DrawerLayout) target;
        if (DrawerLayout.k(drawerView) && drawer.g(drawerView) != 2) {
            drawer.b(drawerView);
            return true;
        }
        return false;
    }

    @Override
    public boolean anyEnabled() {
        // Stops at the first enabled sub-pass; an empty array gives false.
        UpdateStateLambda[] subPasses = (UpdateStateLambda[]) target;
        for (UpdateStateLambda pass : subPasses) {
            if (pass.anyEnabled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public long nextEventTime() {
        // Long.MIN_VALUE means "nothing pending" and is skipped. {MIN, 500, 300} gives 300; an
        // all-MIN or empty array keeps MAX_VALUE, which is turned back into MIN_VALUE.
        UpdateStateLambda[] subPasses = (UpdateStateLambda[]) target;
        long earliest = Long.MAX_VALUE;
        for (UpdateStateLambda pass : subPasses) {
            long eventTime = pass.nextEventTime();
            if (eventTime != Long.MIN_VALUE) {
                earliest = Math.min(earliest, eventTime);
            }
        }
        return earliest == Long.MAX_VALUE ? Long.MIN_VALUE : earliest;
    }

    @Override
    public long nextDeadline() {
        // Same min-over-pending rule as nextEventTime, applied to deadlines.
        UpdateStateLambda[] subPasses = (UpdateStateLambda[]) target;
        long earliest = Long.MAX_VALUE;
        for (UpdateStateLambda pass : subPasses) {
            long deadline = pass.nextDeadline();
            if (deadline != Long.MIN_VALUE) {
                earliest = Math.min(earliest, deadline);
            }
        }
        return earliest == Long.MAX_VALUE ? Long.MIN_VALUE : earliest;
    }

    @Override
    public boolean dispatchUntil(long playbackPositionUs) {
        // Repeats rounds until nothing is pending or a round makes no progress. Each round
        // recomputes the overall earliest event and dispatches every sub-pass that either holds
        // that earliest event or has one at or before the position. At position 1000, with passes
        // at 400 and 2000, only the first runs. If the only pending pass is at 2000, it still runs
        // because it is the earliest. The loop continues for as long as some pass keeps returning
        // true.
        boolean anyRendered = false;
        while (true) {
            long earliest = nextEventTime();
            if (earliest == Long.MIN_VALUE) {
                return anyRendered;
            }
            boolean renderedThisIteration = false;
            UpdateStateLambda[] subPasses = (UpdateStateLambda[]) target;
            for (UpdateStateLambda pass : subPasses) {
                long eventTime = pass.nextEventTime();
                if (eventTime == earliest
                        || (eventTime != Long.MIN_VALUE && eventTime <= playbackPositionUs)) {
                    renderedThisIteration |= pass.dispatchUntil(playbackPositionUs);
                }
            }
            anyRendered |= renderedThisIteration;
            if (!renderedThisIteration) {
                return anyRendered;
            }
        }
    }

    public void logEvent(
            int triggeredBy, String paywallCondition, List properties,
            boolean renewedSubscription, boolean skipEntitlement) {
        LogProvider billingInternals = (MeasurementComponent) target;
        // The level code comes from levelMap indexed by the ordinal of triggeredBy: 2 selects the
        // error family, 3 the warning family, 4 verbose, 1 debug, and anything else info.
        int condition = WatchVideoBindingBase.levelMap[StringFormatter.ordinal(triggeredBy)];
        LogChannel logger;
        switch (condition) {
            case 2: {
                // renewedSubscription takes priority, so it picks the service channel even when
                // skipEntitlement is set; for example, code 3 with both flags false gives
                // internalWarning.
                if (renewedSubscription) {
                    logger = billingInternals.getOperationsRegistry().serviceError;
                } else if (!skipEntitlement) {
                    logger = billingInternals.getOperationsRegistry().internalError;
                } else {
                    logger = billingInternals.getOperationsRegistry().error;
                }
                break;
            }
            case 3: {
                if (renewedSubscription) {
                    logger = billingInternals.getOperationsRegistry().serviceWarning;
                } else if (!skipEntitlement) {
                    logger = billingInternals.getOperationsRegistry().internalWarning;
                } else {
                    logger = billingInternals.getOperationsRegistry().warning;
                }
                break;
            }
            case 4:
                logger = billingInternals.getOperationsRegistry().verbose;
                break;
            case 1:
                logger = billingInternals.getOperationsRegistry().debug;
                break;
            default:
                logger = billingInternals.getOperationsRegistry().info;
                break;
        }
        // One to three properties are passed as arguments, with the message placed first in the
        // three-argument call. Zero properties, or more than three, log only the message and drop
        // the properties.
        switch (properties.size()) {
            case 1: logger.logWithArg(properties.get(0), paywallCondition); break;
            case 2: logger.logWithArgs(properties.get(0), paywallCondition, properties.get(1)); break;
            case 3: logger.logWithThreeArgs(paywallCondition, properties.get(0), properties.get(1), properties.get(2)); break;
            default: logger.log(paywallCondition); break;
        }
    }

    /**
     * Must run on the worker thread after initialisation, as the two checks require. A timed-out
     * session sets the pending flag and resets the client. lastActivity is always updated, and a
     * session starts whenever the pending flag is set, including one set earlier by
     * checkForeground.
     */
    public void onAppResumed(long eventTimestamp, boolean isColdLaunch) {
        SessionTracker tracker = (SessionTracker) target;
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();
        if (tracker.getPrefs().isSessionTimedOut(eventTimestamp)) {
            tracker.getPrefs().newSessionPending.set(true);
            ((Provider) tracker.host).getClient().reset();
        }
        tracker.getPrefs().lastActivity.set(eventTimestamp);
        if (tracker.getPrefs().newSessionPending.get()) {
            startSession(eventTimestamp);
        }
    }

    /**
     * Does nothing while the provider is disabled, leaving any pending flag set for a later
     * attempt. The session id is the start time in whole seconds, truncated, so 12,345,678 ms
     * gives 12,345. That id is stored as the _sid user property and in prefs, the pending flag is
     * cleared, and an _s event is logged. An _ssr event follows only when a first referrer is
     * stored.
     */
    public void startSession(long sessionStartMs) {
        SessionTracker tracker = (SessionTracker) target;
        tracker.checkOnWorkerThread();
        Provider provider = (Provider) tracker.host;
        if (!provider.isEnabled()) {
            return;
        }
        tracker.getPrefs().lastActivity.set(sessionStartMs);
        // Elapsed realtime is used only in the log line; the session id comes from the wall-clock
        // argument.
        long elapsedRealtime = SystemClock.elapsedRealtime();

        FlowStateFactory log = tracker.getOperationsRegistry();
        log.verbose.logWithArg(Long.valueOf(elapsedRealtime), "Session started, time");
        long sessionIndex = sessionStartMs / 1000;

        tracker.getEventLogger().setUserProperty(sessionStartMs, Long.valueOf(sessionIndex), "auto", "_sid");
        tracker.getPrefs().sessionId.set(sessionIndex);
        tracker.getPrefs().newSessionPending.set(false);
        Bundle sessionStartBundle = new Bundle();
        sessionStartBundle.putLong("_sid", sessionIndex);
        tracker.getEventLogger().logEvent(sessionStartMs, sessionStartBundle, "auto", "_s");
        String previousReferrer = tracker.getPrefs().firstReferrer.get();
        if (!TextUtils.isEmpty(previousReferrer)) {
            Bundle refBundle = new Bundle();
            refBundle.putString("_ffr", previousReferrer);
            tracker.getEventLogger().logEvent(sessionStartMs, refBundle, "auto", "_ssr");
        }
    }

    public void checkForeground() {
        SessionTracker tracker = (SessionTracker) target;
        tracker.checkOnWorkerThread();
        TaskViewHolder prefs = tracker.getPrefs();
        Provider provider = (Provider) tracker.host;
        // getClass() here only dereferences clock, throwing if it is null.
        provider.clock.getClass();
        // A session starts only when the timeout has passed and the process is currently
        // foreground; otherwise the pending flag stays set for onAppResumed.
        if (prefs.isSessionTimedOut(System.currentTimeMillis())) {
            tracker.getPrefs().newSessionPending.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                tracker.getOperationsRegistry().verbose.log("Detected application was in foreground");
                provider.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    @Override
    public void accept(Object client, Object source) {
        TaskSource taskSource = (TaskSource) source;
        switch (kind) {
            // Sends the PendingIntent as transaction 6 and completes the task with null right
            // away, without waiting for the remote side.
            case 7: {
                BaseClient baseClient = (HiddenStateCompanion) client;
                PendingIntent intent = (PendingIntent) target;
                PatternChecks.checkNotNull(intent);
                BaseProxy service = (OpenChannel) baseClient.getService();
                Parcel parcel = service.obtainParcel();
                Parcels.writeParcelable(parcel, intent);
                service.transactOneway(parcel, 6);
                taskSource.complete(null);
                return;
            }
            default: {
                // Rejects a null request with an explicit message. The written order, request then
                // callback binder then a null string, is the layout sent with transaction 63. The
                // task is not completed here; the StatusCallback wrapping taskSource is what
                // completes it.
                BaseClient baseClient = (LocationClient) client;
                SettingsRequest request = (SettingsRequest) target;
                PatternChecks.checkArgument(request != null, "locationSettingsRequest can't be null");
                BaseProxy service = (OpenChannel) baseClient.getService();
                StatusCallback callback = new StatusCallback(0, taskSource);
                Parcel parcel = service.obtainParcel();
                Parcels.writeParcelable(parcel, request);
                parcel.writeStrongBinder(callback);
                parcel.writeString(null);
                service.transactOneway(parcel, 63);
                return;
            }
        }
    }

    @Override
    public void onCanceled() {
        // A target that is not a CancelListenerProxy throws ClassCastException, which the
        // RemoteException handler does not catch.
        CancelListener listener = (CancelListener) target;
        try {
            BaseProxy proxy = (CancelListenerProxy) listener;
            Parcel parcel = proxy.obtainParcel();
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is needed; the finally block
                // recycles the parcel even if the transaction throws.
                proxy.remote.transact(2, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException e) {
            // A failed one-way notification is ignored.
        }
    }

    public void postResponse(NetRequest request, NetResponse response, CallbackTask callback) {
        // The request is marked delivered and tagged before the delivery is posted, so that state
        // is already set when the delivery runs.
        request.markDelivered();
        request.addMarker("post-response");
        DeliveryRunnable delivery = new DeliveryRunnable(2, request, response, callback);
        // Needs the Handler constructor, which wraps the handler in this executor.
        HandlerExecutor mainThreadExecutor = (HandlerExecutor) target;
        mainThreadExecutor.execute(delivery);
    }

    @Override
    public void deliverEvent(Object event) {
        // Passes the event unchanged to the stored consumer.
        ValueConsumer subscriber = (ValueConsumer) target;
        subscriber.accept(event);
    }

    public Point projectLatLng(LatLng coord) {
        // A null coordinate fails here, before any binder call.
        PatternChecks.checkNotNull(coord);
        try {
            BaseProxy geometry = (ProjectionDelegate) target;
            Parcel parcel = geometry.obtainParcel();
            ParcelWriter.writeParcelable(parcel, coord);
            // Transaction 2; the reply is recycled once its binder is read. A RemoteException is
            // rethrown unchecked as RemoteCallException.
            Parcel reply = geometry.transactAndRead(parcel, 2);
            ObjectHandle handle = HandleWrapper.asHandle(reply.readStrongBinder());
            reply.recycle();
            return (Point) HandleWrapper.unwrap(handle);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public void registerEventListener(MeasurementListener listener) {
        com.google.android.gms.internal.measurement.j0_2 zms = (com.google.android.gms.internal.measurement.j0_2) target;
        i0_2 rebinder = null;
        // Under the lock on zms.e, scans for a Pair whose first element equals the listener. A
        // duplicate logs a warning and returns without registering again. Otherwise the new pair
        // is appended before any remote call, so the record survives a failed direct attempt.
        synchronized (zms.e) {
            int idx = 0;
            while (true) {
                if (idx >= zms.e.size()) {
                    rebinder = new i0_2(listener);
                    zms.e.add(new Pair(listener, rebinder));
                    break;
                }
                if (listener.equals(((Pair) zms.e.get(idx)).first)) {
                    Log.w(zms.a, "OnEventListener already registered.");
                    return;
                }
                idx++;
            }
        }
        // Tries the direct call first. Any of the listed exceptions falls through to the retry
        // task passed to zms.b, as does a null zms.h.
        if (zms.h != null) {
            try {
                zms.h.registerOnMeasurementEventListener(rebinder);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(zms.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        zms.b(new p0_2(zms, rebinder, 1));
    }

    @Override
    public void deliverAvailability(Object client) {
        ((AvailabilityListener) client).onLocationAvailability((LocationAvailability) target);
    }

    @Override
    public void onComplete(PendingTask task) {
        // Successful tasks are ignored; a failure with a null error throws NullPointerException
        // instead of failing the source.
        if (!task.succeeded()) {
            Exception err = task.getError();
            Objects.requireNonNull(err);
            ((TaskSource) target).fail(err);
        }
    }

    @Override
    public Object then(PendingTask startTask) {
        // startTask is not used. Any throwable from the Callable, checked ones included,
        // propagates unchanged.
        try {
            return ((Callable) target).call();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object setFutureResult(FutureCompleter completer) {
        // Kind 5 expects a ChainedFuture and any other kind a CombinedFuture. Each accepts one
        // completer, and a second call fails the state check. The returned string is only a label;
        // the default case embeds this adapter's own toString.
        switch (kind) {
            default: {
                CombinedFuture list = (CombinedFuture) target;
                Checks.checkState("The result can only set once!", list.completer == null);
                list.completer = completer;
                return "ListFuture[" + this + "]";
            }
            case 5: {
                ChainedFuture step = (ChainedFuture) target;
                Checks.checkState("The result can only set once!", step.completer == null);
                step.completer = completer;
                return "FutureChain[" + step + "]";
            }
        }
    }

    /**
     * When the large-JPEG quirk applies, walks the JPEG segments to the
     * start-of-scan marker and returns the offset just past the following
     * end-of-image marker; otherwise returns the full array length.
     */
    public int findJpegEnd(byte[] imageBytes) {
        // A null target, meaning the quirk is absent, skips the scan. Since && binds tighter than
        // ||, the scan otherwise runs for a listed Samsung model, when LargeJpegImageQuirk.b()
        // returns true, or for any array over 10,000,000 bytes.
        if ((LargeJpegImageQuirk) target != null && ("Samsung".equalsIgnoreCase(Build.BRAND)
                && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US)) || LargeJpegImageQuirk.b()
                || imageBytes.length > 10000000)) {
            int segmentLength;
            // Starts at 2, just past the start-of-image marker. Each segment is two marker bytes
            // plus a length that counts its own two bytes, so length 16 read at 2 moves to 20. The
            // bound pos + 4 keeps pos + 3 in range.
            for (int pos = 2; pos + 4 <= imageBytes.length; pos += segmentLength + 2) {
                byte marker = imageBytes[pos];
                // -1 is 0xFF as a signed byte; a non-marker byte stops the walk, and the full
                // length is returned.
                if (marker != -1) {
                    break;
                }
                int scan = pos + 2;
                // Big-endian 16-bit length; the masks stop sign extension of bytes at or above
                // 0x80.
                segmentLength = (imageBytes[scan] & 0xff) << 8 | imageBytes[pos + 3] & 0xff;
                if (imageBytes[pos + 1] == -38) {
                    // Start of scan reached: search for the end-of-image marker.
                    while (true) {
                        // Searches byte by byte from the scan segment's length field for 0xFF 0xD9
                        // (-39). A pair at 5000 and 5001 returns 5002, and with no pair the full
                        // length is returned.
                        int end = scan + 2;
                        if (end > imageBytes.length) {
                            return imageBytes.length;
                        }
                        if (imageBytes[scan] == -1 && imageBytes[scan + 1] == -39) {
                            return end;
                        }
                        scan++;
                    }
                }
            }
            return imageBytes.length;
        }
        return imageBytes.length;
    }

    @Override
    public void logAnalyticsEvent(Bundle params) {
        ((AnalyticsBridgeImpl) (AnalyticsBridge) target).logEvent("clx", "_ae", params);
    }

    @Override
    public void onError(Throwable error) {
        // Errors are only logged and not rethrown, so the stream's consumer never sees them.
        CameraHelper.logErrorWithThrowable("ObserverToConsumerAdapter", "Unexpected error in Observable", error);
    }

    @Override
    public void onNetworkResponse(String requestId, int status, IOException error, byte[] body, Map headers) {
        ((Uploader) target).handleResponse(requestId, status, error, body, headers);
    }

    @Override
    public Object create() {
        // Builds a new ViewBinder on each call from the stored backend and binding.
        Dependencies dependencies = (Dependencies) target;
        return new ViewBinder((BackendService) dependencies.backend, (androidx.databinding.D_2) dependencies.binding);
    }

    // Rethrows a checked exception from call() without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the throwable leaves as
        // is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
