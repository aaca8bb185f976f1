/*
 * Shows a loading indicator as a transparent, undimmed dialog whose view fades in while its image
 * spins. loadingEvent is observed with the fragment's own lifecycle from onCreate, so values
 * posted to it are delivered only while the fragment is at least started.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.lifecycle.MutableLiveData

import app.vallarix.ChangeObserver

import com.car.zofeur.R

import androidx.appcompat.app.AppCompatDialogFragment

class LoaderDialogFragment : AppCompatDialogFragment() {
  val loadingEvent = MutableLiveData<Boolean>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Initialize the loadingEvent observer
    loadingEvent.observe(this, ChangeObserver(this, 2))
    setStyle(STYLE_NO_TITLE, R.style.LoaderTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The dialog already exists here because DialogFragment creates it while preparing the layout
    // inflater, which happens before onCreateView.
    dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    val view = inflater.inflate(R.layout.loading_layout, container, false)
    val loadingImage = view.findViewById<ImageView>(R.id.loadingImage)
    val rotation: Animation = AnimationUtils.loadAnimation(activity, R.anim.loader)
    val fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in)
    // Overrides whatever duration the fade_in resource declares, giving a one-second fade.
    fadeIn.duration = 1000
    view.startAnimation(fadeIn)
    loadingImage.startAnimation(rotation)
    return view
  }
}
