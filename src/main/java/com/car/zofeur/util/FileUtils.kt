/*
 * Creates timestamp-named files for photos, videos and audio in the app's storage directories, and
 * starts the camera with a FileProvider URI so the captured image is written into one of them. The
 * Fragment and Context extensions hold the logic. The functions marked with JvmName only forward
 * to them, so callers can pass the fragment as an argument. dispatchTakePictureIntent ties the
 * pieces together: it checks the camera permission, creates the target file through
 * createImageFile, launches the capture intent and returns the path the caller must keep in order
 * to read the result.
 */
package com.car.zofeur.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.media.session.MediaSessionErrors
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.car.zofeur.MainActivity
import com.car.zofeur.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {
    /**
     * Request code given to requestPermissions when the camera permission is missing, so that
     * permission result can be told apart from others.
     */
    val PERMISSIONS_CAMERA = 5
    private val REQUEST_IMAGE_CAPTURE = 100

    private const val RATIO_4_3_VALUE = 4.0 / 3.0
    private const val RATIO_16_9_VALUE = 16.0 / 9.0
    private const val TAG = "CameraXBasic"
    /**
     * SimpleDateFormat pattern used as the whole file name by both createFile variants.
     * Milliseconds are included so that calls in the same second get different names. Two calls in
     * the same millisecond still produce the same name.
     */
    const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
    const val PHOTO_EXTENSION = ".jpg"

    /**
     * createTempFile inserts its own random part between the prefix and .jpg, so two calls in the
     * same second still get distinct files, and the file exists on disk, empty, when this returns.
     * If getExternalFilesDir gives null, createTempFile falls back to the system temp directory.
     */
    fun Context.createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile("JPEG_${timeStamp}_", PHOTO_EXTENSION, storageDir)

        val mCurrentPhotoPath: String = image.absolutePath
        return image
    }

    /**
     * The name is only the second-resolution timestamp plus the extension. A second call within
     * the same second therefore returns the same existing file, because createNewFile then returns
     * false and that result is ignored.
     */
    @Throws(IOException::class)
    fun Context.createVideoFile(urlString: String): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(
            Date()
        )
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // getFileExtensionFromUrl returns the text after the last dot of the URL's file name, e.g.
        // clip.webm gives webm. When there is none, the result is empty and .mp4 is used.
        val extension = MimeTypeMap.getFileExtensionFromUrl(urlString)
        val newFileExtension =
            if (!extension.isNullOrEmpty()) "." + extension else ".mp4"

        return File(storageDir, timeStamp + newFileExtension).apply {
            createNewFile()
        }
    }

    /**
     * Stored under the hosting activity's Pictures directory. When the fragment has no activity,
     * storageDir is null and createTempFile uses the system temp directory.
     */
    fun Fragment.createAudioFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val storageDir: File? = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(timeStamp + "_", ".wav", storageDir).apply {
            val mCurrentPhotoPath: String = absolutePath
        }
    }

    /** The call form the audio recorder uses: FileUtils.createAudioFile(fragment). */
    @JvmName("createAudioFileOf") fun createAudioFile(fragment: Fragment): File = fragment.createAudioFile()

    /**
     * Returns the path the camera will write to, or null when the permission was not yet granted;
     * in that case nothing is launched and the caller has to start again after the permission
     * answer. Throws if the fragment has no activity or its activity is not a MainActivity.
     */
    fun Fragment.dispatchTakePictureIntent(startForResult: ActivityResultLauncher<Intent>): String? {
        var baseActivity: MainActivity = activity!! as MainActivity
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // shouldShowRequestPermissionRationale is false on the first request and after a
            // permanent denial, so the system dialog is requested then. When it is true, only the
            // warning message is shown and no request is made.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.CAMERA
                )
            ) {
                requestPermissions(
                    arrayListOf(Manifest.permission.CAMERA).toTypedArray(),
                    PERMISSIONS_CAMERA
                )
            } else {
                MediaSessionErrors.showErrorMessage(baseActivity, R.string.permission_warning)
            }
        } else {
            // The file is created before launching, so the FileProvider URI refers to an existing
            // file that the camera app can write into.
            val photoFile: File = baseActivity.createImageFile()
            val intent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra("android.intent.extras.CAMERA_FACING", 1)
                putExtra("android.intent.extra.screenOrientation", 0)
                putExtra("android.intent.extra.quickCapture", true)
                // The authority must be the package name plus .provider, as declared for the
                // FileProvider. getUriForFile throws IllegalArgumentException if the file lies
                // outside the provider's configured paths.
                val uri: Uri = FileProvider.getUriForFile(
                    baseActivity,
                    baseActivity.packageName + ".provider",
                    photoFile
                )
                // "output" is the value of MediaStore.EXTRA_OUTPUT: the camera writes the
                // full-size image to this URI instead of returning a thumbnail.
                putExtra("output", uri)
            }
            startForResult.launch(intent)
            return photoFile.absolutePath
        }
        return null
    }


    /**
     * Keeps the text after the last slash, e.g. a/b/c.png gives c.png. With no slash, lastIndexOf
     * is -1 and the whole string is returned; a trailing slash gives an empty string.
     */
    fun String.fileNameFromUrl(): String {
        val last = lastIndexOf("/")
        val fileNameURL = substring(last + 1)
        return fileNameURL
    }

    /**
     * Returns null instead of throwing when the fragment is not attached. The file itself is only
     * named here, not created.
     */
    fun Fragment.createFile(): File? {
        if (!isAdded) return null
        val photoFile: File?
        val activity: FragmentActivity? = this.activity
        photoFile = activity?.let {
            File(
                getOutputDirectory(it),
                SimpleDateFormat(FILENAME, Locale.ENGLISH)
                    .format(System.currentTimeMillis()) + PHOTO_EXTENSION
            )
        }
        return photoFile
    }

    fun createFile(context: Context): File {
        return File(
            getOutputDirectory(context),
            SimpleDateFormat(FILENAME, Locale.ENGLISH)
                .format(System.currentTimeMillis()) + PHOTO_EXTENSION
        )
    }

    /** Use external media if it is available, our app's file directory otherwise */
    fun getOutputDirectory(context: Context): File {
        // Uses a folder named after the app_name string inside the first external media directory.
        // exists is checked because mkdirs can fail; in that case, or when there is no media
        // directory, internal filesDir is used.
        val appContext = context.applicationContext
        val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
            File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else appContext.filesDir
    }

    /** The call form ImagePickerDialog and DocumentUploadModel use: FileUtils.dispatchTakePictureIntent(fragment, launcher). */
    @JvmName("dispatchTakePictureIntentOf") fun dispatchTakePictureIntent(fragment: Fragment, startForResult: ActivityResultLauncher<Intent>): String? =
        fragment.dispatchTakePictureIntent(startForResult)
}
