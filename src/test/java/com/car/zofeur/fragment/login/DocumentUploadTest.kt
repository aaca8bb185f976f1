package com.car.zofeur.fragment.login

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.handlers.ImagePickerDialog
import com.car.zofeur.R
import com.car.zofeur.databinding.PublishDocumentBinding
import com.car.zofeur.databinding.PublishPhotoBinding
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.StandIns
import com.car.zofeur.util.ConstantKeys
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** J4: on the document page the driver picks the licence photo from the gallery and sends it; the backend keeps the file. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DocumentUploadTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    /** The gallery: answers the name query of a picked image. */
    class GalleryProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("licence.jpg")) }
        override fun getType(uri: Uri): String = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun pickedDocumentIsSent() {
        val app = RuntimeEnvironment.getApplication()
        val user = HomeTestSupport.login().apply {
            driverDocuments = JsonParser.parseString("""[{"dataName":"Licence","type":0,"frontImage":"documents[licence][front_file]"}]""").asJsonArray
        }
        HomeTestSupport.store(app, user)
        val activity = HomeTestSupport.launch(app)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(2131363054)
        HomeTestSupport.settle(1000)
        val page = host.childFragmentManager.primaryNavigationFragment as PublishPhotoFragment
        val binding = DataBindingUtil.getBinding<PublishPhotoBinding>(page.requireView())!!
        HomeTestSupport.settle(3000) { binding.documentList.findViewHolderForAdapterPosition(0) != null }
        val row = binding.documentList.findViewHolderForAdapterPosition(0)!!.itemView
        DataBindingUtil.getBinding<PublishDocumentBinding>(row)!!.docImage.performClick()
        HomeTestSupport.settle(500)

        // The gallery hands back a content Uri; the picker receives it as its result callback.
        val picker = page.childFragmentManager.findFragmentByTag(ConstantKeys.ImageType) as ImagePickerDialog
        Robolectric.setupContentProvider(GalleryProvider::class.java, "gallery.test")
        val uri = Uri.parse("content://gallery.test/images/7")
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(jpeg.toByteArray()))
        picker.onActivityResult(uri)
        HomeTestSupport.settle(2000) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); binding.publishPhoto.isEnabled }
        assertTrue(binding.publishPhoto.isEnabled)

        binding.publishPhoto.performClick()
        val profile = { HomeTestSupport.call("GET", "driver/getprofile", null, user.token).getAsJsonObject("data") }
        HomeTestSupport.settle(5000) { profile().get("document_status").asInt == 1 && profile().has("driver_documents") }
        assertEquals(1, profile().getAsJsonArray("driver_documents").size())
    }
}
