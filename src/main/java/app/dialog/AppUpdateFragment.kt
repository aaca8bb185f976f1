/*
 * Shows an update or install prompt whose behavior depends on a boolean argument keyed by the
 * updateService string. When that flag is true, the prompt blocks: the not-now button is hidden
 * and onClick never dismisses, so the dialog stays up. When it is false, either button acts and
 * then closes the dialog. Choosing not-now is recorded in the injected DataContainer.
 */
package app.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.car.zofeur.R
import com.car.zofeur.data.DataContainer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppUpdateFragment : Hilt_AppUpdateFragment(), View.OnClickListener {

    /**
     * Read once in onCreateView and used again in onClick, so it is set before any click can
     * arrive.
     */
    private var isUpdatePrompt: Boolean = false

    @Inject
    lateinit var appData: DataContainer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.app_update, container)
        val message =  view.findViewById<TextView>(R.id.message)
        val title =   view.findViewById<TextView>(R.id.title)

        isUpdatePrompt = requireArguments().getBoolean(this.getString(R.string.updateService))
        // Back presses and outside touches cannot close the dialog; only the dismiss in onClick
        // does.
        setCancelable(false)
        title.setText(if (isUpdatePrompt) R.string.versionTitleUpdate else R.string.installTitle)
        view.findViewById<View>(R.id.update_button).setOnClickListener(this)
        view.findViewById<View>(R.id.not_now).visibility = if (isUpdatePrompt) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.not_now).setOnClickListener(this)
        return view
    }

    /**
     * Opens the app's store page, or remembers that the update popup was dismissed
     */
    override fun onClick(view: View) {
        if (view.id == R.id.update_button) {
            val appPackageName = requireActivity().packageName
            // Tries the store app first. If no activity handles that scheme, the web version of
            // the store page opens instead.
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
        } else if(view.id ==R.id.not_now){
            appData.isUpdatePopup = true
        }
        // The blocking update prompt is left open after the store opens, so it is still showing
        // when the user returns.
        if (!isUpdatePrompt) {
            dismiss()
        }
    }


}
