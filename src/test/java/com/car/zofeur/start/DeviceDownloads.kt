package com.car.zofeur.start

import android.app.DownloadManager
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDownloadManager
import java.io.File

/** The download service as a device runs it (named in robolectric.properties): an enqueued download gets a file in the app's cache (Robolectric's shadow gives none). */
@Implements(DownloadManager::class)
class DeviceDownloads : ShadowDownloadManager() {
    @Implementation
    override fun enqueue(request: DownloadManager.Request): Long = super.enqueue(request.setDestinationUri(
        Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, "download-" + getRequestCount()))))
}
