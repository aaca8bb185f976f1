package com.car.zofeur.data

import android.app.Activity
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.ViewGroup

import adapter.BookingImageAdapter

import buffer.ListBuffer
import app.camera.BurstCaptureCallback
import app.camera.CameraCaptureController
import camera.CameraController
import app.camera.CameraDeviceHolder
import camera.CameraStateCallback
import app.camera.CaptureBatch
import app.camera.CaptureSessionImpl
import app.camera.ConfiguredSession
import camera.SessionCaptureCallback
import app.camera.SessionCloser
import app.camera.StringFormatter
import app.command.CallbackTask
import context.ContextUtils
import error.ChannelException
import filter.MessageFilter
import lifecycle.ActivityCallbacks
import lifecycle.ActivityRecreateHelper
import app.message.sync.ChannelSyncJob
import network.ApiClient
import observable.MutableObservable
import preview.PreviewSurfaces
import priority.CameraPriorityHolder
import request.ActivityRequestBuilder
import view.click.DelayedDispatcher
import view.click.ServiceHandler
import share.ProgressListener
import share.ShareController
import shape.PendingRemoval
import shape.ShapeHolder
import socket.SocketUtil
import app.support.CaptureRequestBuilder
import app.support.ViewModelLazy
import app.sync.ChannelRepository
import sync.Logger
import task.TaskCallback
import app.ui.PopupController
import app.ui.SpinnerPopupController
import util.Checks

import com.car.zofeur.R
import com.car.zofeur.booking_util.DispatchCallback
import com.car.zofeur.fragment.booking.BookingCustomerLocationFragment
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.y_2
import com.imn.iivisu.RecorderVisualizer

import java.lang.reflect.Method
import java.util.Collections

/**
 * Runs one of many unrelated actions chosen by taskId against target, so target must already be
 * the type that taskId casts to or run() throws ClassCastException. Any id outside 0 to 28 treats
 * target as a BookingImageAdapter.
 */
class SwitchRunnable(
    @JvmField val target: Any,
    @JvmField val taskId: Int
) : Runnable {

    // Closes every idle pooled connection of each client and cancels the pool's cleanup once it is empty.
    private fun closeIdleConnections() {
        val apiClient = target as ApiClient
        for (client in apiClient.clients.value.values) {
            val connectionPool = client.connectionPool.delegate
            val iterator = connectionPool.connections.iterator()
            while (iterator.hasNext()) {
                val connection = iterator.next()
                // activeCalls is checked and the connection retired under its own lock so no call
                // can take it between the check and the removal; the socket is closed after the
                // lock is released.
                val socket = synchronized(connection) {
                    if (connection.activeCalls.isEmpty()) {
                        iterator.remove()
                        connection.retired = true
                        connection.socket!!
                    } else {
                        null
                    }
                }
                if (socket != null) {
                    SocketUtil.closeQuietly(socket)
                }
            }
            // The cleanup task is cancelled only once every connection is gone; a pool still
            // holding busy connections keeps it.
            if (connectionPool.connections.isEmpty()) {
                connectionPool.cleanupTask.cancel()
            }
        }
    }

    override fun run() {
        when (taskId) {
            0 -> DataContainer.checkNotificationAction(target as DataContainer)
            1 -> (target as com.google.android.material.timepicker.e_2).o()
            2 -> {
                val runnable = target as ViewModelLazy
                // Locks the dependency list so it cannot change mid-join; every element is
                // followed by _editor, e.g. ["a","b"] with "," stores "a,b,". commit() writes
                // synchronously.
                synchronized(runnable._dependencyProvider) {
                    runnable._modelClass.edit()
                        .putString(
                            runnable._key,
                            runnable._dependencyProvider.joinToString("") { it + runnable._editor }
                        ).commit()
                }
            }
            3 -> {
                val runnable = target as y_2
                // Logs the timeout, then completes with null.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + runnable.a.getAction() + " finishing.")
                runnable.b.d(null)
            }
            4 -> (target as DelayedDispatcher).dispatch(false)
            5 -> (target as ServiceHandler).release()
            6 -> {
                val handler = target as ChannelRepository
                // A missing listener means nothing runs; a ChannelException from processing is
                // swallowed.
                try {
                    (handler._listener as ChannelSyncJob?)?.process(DispatchCallback(handler, 17))
                } catch (ignored: ChannelException) {
                }
            }
            7 -> {
                val handler = target as ShareController
                val delta = handler.createDelta()
                handler.dispatchChange(delta, 1028, ProgressListener(delta))
                // The progress notifier is stopped only after the change has been dispatched.
                handler._progressNotifier.stop()
            }
            8 -> {
                val handler = target as Activity
                // A finishing activity is left alone rather than recreated.
                if (handler.isFinishing) return
                if (Build.VERSION.SDK_INT >= 28) {
                    handler.recreate()
                } else {
                    // API 26 and 27 relaunch the activity through the activity thread instead of recreate()
                    val isOreo = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
                    val relaunchMethod: Method? = ActivityRecreateHelper.recreateMethod
                    // The reflective path needs a token field, and on API 26 and 27 it also needs
                    // the relaunch method; otherwise the plain recreate() at the end is used.
                    if ((!isOreo || relaunchMethod != null) && (ActivityRecreateHelper.altTokenField != null || ActivityRecreateHelper.tokenFieldLegacy != null)) {
                        try {
                            val token = ActivityRecreateHelper.tokenField.get(handler)
                            val recordObj = if (token != null) ActivityRecreateHelper.handlerField.get(handler) else null
                            if (token != null && recordObj != null) {
                                val application = handler.application
                                val singleConsumer = ActivityCallbacks(handler)
                                // The lifecycle callbacks are registered before the relaunch so
                                // they see the events it triggers.
                                application.registerActivityLifecycleCallbacks(singleConsumer)
                                ActivityRecreateHelper.handler.post(TaskCallback(26, singleConsumer, token))
                                try {
                                    if (isOreo) {
                                        requireNotNull(relaunchMethod)
                                        relaunchMethod.invoke(recordObj, token, null, null, 0, false, null, null, false, false)
                                    } else {
                                        handler.recreate()
                                    }
                                } finally {
                                    // Posted in finally so the CallbackTask runs even when the
                                    // relaunch throws.
                                    ActivityRecreateHelper.handler.post(CallbackTask(23, application, singleConsumer))
                                }
                                // Returning here skips the fallback recreate(); if anything above
                                // throws, the catch falls through to it instead.
                                return
                            }
                        } catch (ignored: Throwable) {
                        }
                    }
                    handler.recreate()
                }
            }
            9 -> {
                val handler = target as PreviewSurfaces
                val previewSurface = handler._previewSurface
                // Surface providers are cleared only when a preview surface exists; the texture is
                // released before the surface.
                if (previewSurface != null) {
                    for (previewSurfaceTarget in handler._surfaceTargets) {
                        previewSurfaceTarget.previewSurface.setProvider(null)
                    }
                }
                val previewTexture = handler._previewTexture
                if (previewTexture != null) {
                    previewTexture.release()
                }
                if (previewSurface != null) {
                    previewSurface.release()
                }
                // Both fields are nulled so a repeat run finds nothing to release.
                handler._previewTexture = null
                handler._previewSurface = null
            }
            10 -> {
                val runnable = target as PendingRemoval
                // The removed flag makes a second run do nothing, so the listener is notified at
                // most once.
                if (!runnable.removed) {
                    val listener = runnable.listener
                    if (listener != null) {
                        listener.onRemoved(runnable.item)
                    }
                    runnable.shapeHolder.pendingRemovals.remove(runnable)
                    runnable.removed = true
                }
            }
            11 -> (target as ShapeHolder).notifyRemovals(null)
            12 -> {
                val handler = target as ActivityRequestBuilder
                // The posted flag is cleared first so scheduleSettle can post again.
                handler.isSettlePosted = false
                val sideSheetBehavior = handler.sheetBehavior as SideSheetBehavior<*>
                val dragHelper = sideSheetBehavior.i
                // While the drag helper is still running the settle is rescheduled; otherwise x()
                // is called only when the behavior's state value is 2.
                if (dragHelper != null && dragHelper.isRunning) {
                    handler.scheduleSettle(handler.sheetStateHolder)
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.x(handler.sheetStateHolder)
                }
            }
            13 -> {
                val handler = target as CameraController
                // Both flags are reset before branching so every outcome below sees them cleared.
                handler.configAndClose = false
                handler.pendingClose = false
                handler.logDebug("OpenCameraConfigAndClose is done, state: " + StringFormatter.getStateName(handler.cameraState), null)
                val stateValue = StringFormatter.getStateValue(handler.cameraState)
                if (stateValue == 1 || stateValue == 4) {
                    // Throws if requests are still pending when the camera reaches state value 1
                    // or 4.
                    Checks.checkState(null, handler.pendingRequests.isEmpty())
                    handler.finishOpen()
                } else if (stateValue == 6) {
                    val errorCode = handler.errorCode
                    // An error code of 0 means configuring can finish; any other code goes to the
                    // error handler.
                    if (errorCode == 0) {
                        handler.finishConfigure(false)
                    } else {
                        handler.logDebug("OpenCameraConfigAndClose in error: " + CameraController.getErrorName(errorCode), null)
                        handler.errorHandler.handleError()
                    }
                } else {
                    handler.logDebug("OpenCameraConfigAndClose finished while in state: " + StringFormatter.getStateName(handler.cameraState), null)
                }
            }
            14 -> (target as CameraDevice).close()
            15 -> {
                val handler = target as androidx.lifecycle.v0_2
                if (handler.Y) return
                val stateCallback = handler.g0 as CameraStateCallback
                // Throws unless the camera state is 6 or 7.
                Checks.checkState(null, stateCallback.camera.cameraState == 7 || stateCallback.camera.cameraState == 6)
                if (stateCallback.isOpening()) {
                    stateCallback.camera.scheduleOpen(true)
                } else {
                    stateCallback.camera.finishConfigure(true)
                }
            }
            16 -> (target as CameraCaptureController).release()
            17 -> (target as ListBuffer).clear()
            18 -> {
                val handler = target as CaptureSessionImpl
                // The outer lock is held for the whole burst, and the finally block clears
                // _burstCaptures however the inner block ends, so a queued list is issued at most
                // once, even when it is skipped or an exception escapes.
                synchronized(handler._lock) {
                    if (!handler._burstCaptures.isEmpty()) {
                        try {
                            val burstCaptures = handler._burstCaptures
                            // Re-entering the same lock is allowed because JVM monitors are
                            // reentrant; return@issue leaves only this inner block, so the finally
                            // block still runs.
                            synchronized(handler._lock) issue@{
                                // Requests are issued only in session state 5; in any other state
                                // the queued captures are dropped.
                                if (handler.mState != 5) {
                                    Logger.debug("CaptureSession", "Skipping issueBurstCaptureRequest due to session closed")
                                    return@issue
                                }
                                if (burstCaptures.isEmpty()) {
                                    return@issue
                                }
                                var hasRepeatingTemplate = false
                                try {
                                    val captureBatch = CaptureBatch(1)
                                    val requests = ArrayList<CaptureRequest>()
                                    Logger.debug("CaptureSession", "Issuing capture request.")
                                    captures@ for (captureConfig in burstCaptures) {
                                        if (captureConfig.surfaces.isEmpty()) {
                                            Logger.debug("CaptureSession", "Skipping issuing empty capture request.")
                                            continue@captures
                                        }
                                        for (surface in captureConfig.surfaces) {
                                            if (!handler.surfaceMap.containsKey(surface)) {
                                                Logger.debug("CaptureSession", "Skipping capture request with invalid surface: $surface")
                                                // One surface missing from surfaceMap skips that
                                                // whole capture, not just the surface.
                                                continue@captures
                                            }
                                        }
                                        if (captureConfig.templateType == 2) {
                                            hasRepeatingTemplate = true
                                        }
                                        val captureConfigBuilder = CaptureRequestBuilder(captureConfig)
                                        if (captureConfig.templateType == 5) {
                                            val implementationOptions = captureConfig.implementationOptions
                                            if (implementationOptions != null) {
                                                captureConfigBuilder.implementationOptions = implementationOptions
                                            }
                                        }
                                        val sessionConfig = handler.sessionConfig
                                        if (sessionConfig != null) {
                                            // Session defaults are added before the capture's own
                                            // options so the capture's options are applied last.
                                            captureConfigBuilder.addConfig(sessionConfig.defaults.options)
                                        }
                                        captureConfigBuilder.addConfig(captureConfig.options)
                                        val builtCaptureConfig = captureConfigBuilder.build()
                                        val cameraDeviceHolder = handler.closer.session!!.holder as CameraDeviceHolder
                                        val cameraDevice = (cameraDeviceHolder.captureSession as CameraCaptureSession).device
                                        val captureRequest = MessageFilter.buildRequest(builtCaptureConfig, cameraDevice, handler.surfaceMap, false, handler.templateType)
                                        // A null request abandons the entire burst, including
                                        // captures already added to the batch, unlike the
                                        // per-capture skips above.
                                        if (captureRequest == null) {
                                            Logger.debug("CaptureSession", "Skipping issuing request without surface.")
                                            return@issue
                                        }
                                        val captureCallbacks = ArrayList<CameraCaptureSession.CaptureCallback>()
                                        for (surfaceConfig in captureConfig.surfaceConfigs) {
                                            ContextUtils.collect(surfaceConfig, captureCallbacks)
                                        }
                                        captureBatch.add(captureRequest, captureCallbacks)
                                        requests.add(captureRequest)
                                    }
                                    if (requests.isEmpty()) {
                                        Logger.debug("CaptureSession", "Skipping issuing burst request due to no valid request elements")
                                        return@issue
                                    }
                                    if (handler.stopPolicy.shouldStop(requests, hasRepeatingTemplate)) {
                                        handler.closer.resetCallbacks()
                                        captureBatch.callback = BurstCaptureCallback(handler)
                                    }
                                    // The last request is added to the batch a second time with a
                                    // SessionCaptureCallback, e.g. three requests give four batch
                                    // entries, the third listed twice.
                                    if (handler.repeatPolicy.shouldRepeat(requests, hasRepeatingTemplate)) {
                                        captureBatch.add(
                                            requests[requests.size - 1],
                                            Collections.singletonList<CameraCaptureSession.CaptureCallback>(SessionCaptureCallback(handler))
                                        )
                                    }
                                    handler.closer.submitBurst(requests, captureBatch)
                                } catch (e: CameraAccessException) {
                                    Logger.error("CaptureSession", "Unable to access camera: " + e.message)
                                    Thread.dumpStack()
                                }
                            }
                        } finally {
                            handler._burstCaptures.clear()
                        }
                    }
                }
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                for (sessionCloser in target as LinkedHashSet<SessionCloser>) {
                    sessionCloser.closeWith(sessionCloser)
                }
            }
            20 -> {
                val sessionCloser = target as SessionCloser
                sessionCloser.finishClose(sessionCloser)
            }
            21 -> {
                val handler = target as ConfiguredSession
                handler.logDebug("Session call super.close()")
                // Throws with this message when no capture session was opened.
                Checks.checkNotNull(handler.session, "Need to call openCaptureSession before using this API.")
                val trackWorkflowScopes = handler.trackWorkflowScopes
                // The session is registered with the scope tracker under its lock before the
                // capture session is closed.
                synchronized(trackWorkflowScopes._workflowScopeTracker) { trackWorkflowScopes._workflowScopeRefs.add(handler) }
                val cameraDeviceHolder = handler.session.holder as CameraDeviceHolder
                (cameraDeviceHolder.captureSession as CameraCaptureSession).close()
                // finishClose runs later on the executor, as task 20, after the capture session
                // close has been requested.
                handler.executor.execute(SwitchRunnable(handler, 20))
            }
            22 -> (target as PopupController).setVisible(true)
            23 -> {
                val handler = target as SpinnerPopupController
                val popupShowing = handler.helper.isPopupShowing
                handler.setPopupVisible(popupShowing)
                handler.wasShowing = popupShowing
            }
            24 -> (target as TextInputLayout).j0.requestLayout()
            25 -> closeIdleConnections()
            26 -> (target as CameraPriorityHolder).listener!!.onCameraAccessPrioritiesChanged()
            27 -> {
                val handler = target as RecorderVisualizer
                val layoutParams = handler.layoutParams as ViewGroup.MarginLayoutParams
                // Doubling the width and pulling the end margin in by half keeps the start edge in
                // place, e.g. width 300 becomes 600 with an end margin of -300.
                val width: Int = handler.width * 2
                layoutParams.setMarginEnd(-(width / 2))
                layoutParams.width = width
                handler.layoutParams = layoutParams
                handler.tag = true
                handler.alpha = 1f
                handler.requestLayout()
                handler.invalidate()
            }
            28 -> {
                val handler = target as BookingCustomerLocationFragment
                // Skipped when the fragment is detached or the map fragment has no view yet.
                if (handler.isAdded) {
                    val fragment = handler.childFragmentManager.B(R.id.map)
                    if (fragment != null) {
                        val view = fragment.view
                        if (view != null) {
                            val bookingMapUtil = handler.mapUtil
                            (bookingMapUtil.mapSize as MutableObservable).setValue(
                                Size(
                                    (view.width / 1.3).toInt(),
                                    view.height
                                )
                            )
                        }
                    }
                }
            }
            else -> (target as BookingImageAdapter).imageList.refreshItem(0)
        }
    }
}
