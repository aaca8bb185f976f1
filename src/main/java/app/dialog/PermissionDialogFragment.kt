/*
 * Either asks for the location permission or shows a message, and on tap sends the user to the
 * matching settings screen. The arguments pick the layout and style, and the clickable view's tag
 * carries the message id or error object that onClick routes on. observeStatus runs while the view
 * is built and sets the two flags that checkStatus, on each resume, and the settingStatus observer
 * use to dismiss the dialog on their own.
 */
package app.dialog

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.asLiveData

import app.camera2.CameraPermissions

import com.car.zofeur.MainActivity
import com.car.zofeur.R
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.data.SyncData
import com.car.zofeur.databinding.PermissionBinding
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.PermissionUtil

import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat

import javax.inject.Inject
import androidx.core.os.bundleOf

class PermissionDialogFragment : Hilt_PermissionDialogFragment(), View.OnClickListener {
  var needsCamera = false
  var permissionRequired = false
  @Inject lateinit var syncData: SyncData
  lateinit var okDialiog: TextView
  @Inject lateinit var cameraUtils: CameraPermissions

  override fun onClick(v: View) {
    // Tags hold the argument value, so these equality checks match only when the argument was
    // stored as an Int resource id. With a mock location the tap returns early and the dialog
    // stays open; every other path ends in dismiss().
    if (v.tag==R.string.gpassError && (syncData.currentLoc.value?.isFromMockProvider
            ?: false)) {
      return
    }
    if(v.tag==R.string.disconnect){
      (activity as? MainActivity)?.navController?.navigate(R.id.threadContainerFragment2, bundleOf(Pair(ConstantKeys.FORCE_UPDATE, true)), null)
    }
    // Time and date warnings open time settings even if the camera flag is set; otherwise the
    // camera flag takes precedence over the permission and setting lists.
    if(v.tag==R.string.time_warning || v.tag==R.string.date_warning){
      PermissionUtil.openTimeSettings(requireActivity());
    } else {
      if (needsCamera) {
        PermissionUtil.openAppSettings(requireActivity())
      } else if (DataUtils.permissionList.contains(v.tag)) {
        if(v.tag==R.string.locatationPermit){
          // When this returns false, e.g. after a permanent denial, only the app settings screen
          // can grant background location.
          if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),"android.permission.ACCESS_BACKGROUND_LOCATION")){
            PermissionUtil.locationPermissionDialogOrSettings(requireActivity(),"android.permission.ACCESS_BACKGROUND_LOCATION")
          } else {
            PermissionUtil.openAppSettings(requireActivity())
          }
        } else {
          PermissionUtil.openAppSettings(requireActivity())
        }
      } else if (DataUtils.settingList.contains(v.tag)) {
        PermissionUtil.openDeiceSettings(requireActivity())
      }
    }
    dismiss()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The argument is compared as text with the decimal form of the resource id, so an Int equal
    // to R.string.locatationPermit and a string of the same digits both select the permission
    // style.
    if (requireArguments().containsKey(ConstantKeys.DailogMessage) &&
        requireArguments()
            .get(ConstantKeys.DailogMessage)
            .toString()
            .equals("${R.string.locatationPermit}", ignoreCase = true)
    ) {
      setStyle(STYLE_NO_TITLE,R.style.AppDialog)
    } else {
      setStyle(STYLE_NO_TITLE, R.style.loaderTheme)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return if (requireArguments().containsKey(ConstantKeys.DailogMessage) &&
        requireArguments()
            .get(ConstantKeys.DailogMessage)
            .toString()
            .equals("${R.string.locatationPermit}", ignoreCase = true)
    ) {
      val view = PermissionBinding.inflate(inflater, container, false)
      view.buttonGrantPermission.setOnClickListener(this)
      val permission = requireArguments().get(ConstantKeys.DailogMessage)
      observeStatus(permission.toString().toIntOrNull())
      view.buttonGrantPermission.tag = permission
      view.root
    } else {
      val vv = inflater.inflate(R.layout.message_dialog_layout, container, false)
      val itemMessage = vv.findViewById<TextView>(R.id.item_message)
      itemMessage.movementMethod = ScrollingMovementMethod()
      val itemTitle = vv.findViewById<TextView>(R.id.item_title)
      okDialiog = vv.findViewById(R.id.okDialiog)
      if (requireArguments().containsKey(ConstantKeys.APIError)) {
        val error = requireArguments().get(ConstantKeys.APIError) as ServerDataa<String>
        if (!error.title.isNullOrEmpty()) {
          itemTitle.text = error.title
          itemTitle.visibility = View.VISIBLE
        }
        itemMessage.text = error.message
        okDialiog.tag = error
      } else {
        val dailogMessage = requireArguments().get(ConstantKeys.DailogMessage)
        itemMessage.text = if (dailogMessage is Int) getString(dailogMessage) else dailogMessage.toString()
        okDialiog.tag = dailogMessage
      }
      // For an API error the tag is the error object, so observeStatus gets null unless its text
      // parses as an Int, which leaves both flags false.
      observeStatus(okDialiog.tag?.toString()?.toIntOrNull())
      okDialiog.setOnClickListener(this)
      vv
    }
  }

  override fun onResume() {
    super.onResume()

    checkStatus()
  }

  fun checkStatus() {
    // Runs on each resume, e.g. after returning from settings. The camera dialog stays while any
    // of its permissions is still ungranted and is dismissed once all are granted.
    if (permissionRequired && syncData.settingStatus.value == false) dismiss()
    if (needsCamera) {
      if (cameraUtils.permissions.any {
              ContextCompat.checkSelfPermission(cameraUtils.activity, it) != PackageManager.PERMISSION_GRANTED
          }) return
      dismiss()
    }
  }

  fun observeStatus(key: Int?) {
    permissionRequired =
        DataUtils.permissionList.contains(key) ||
            DataUtils.settingList.contains(key)
    needsCamera = key == R.string.cameraPermission
    // The observer uses the fragment as owner, so it lives until the fragment is destroyed; a
    // false setting status dismisses only permission or setting dialogs.
    syncData.settingStatus.asLiveData().observe(this) { if(permissionRequired) {
      if (it == false)dismiss()
    }}
  }
}
