package app.camera

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.black.TaskChatFragment
import com.car.zofeur.util.ConstantKeys

/** Fragment results of the screens' dialogs; kind selects the screen, target must be of its type. */
class CallbackAdapter(private val target: Any, private val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            9 -> result.getString(ConstantKeys.ImagePath)?.let { (target as TaskChatFragment).chatViewModel.uploadImage(it) }
        }
    }
}
