package app.layout

import android.util.Size
import android.view.View
import com.car.zofeur.fragment.black.ActiveTaskFragment

/** Layout changes of the screens' views; kind selects the screen, target must be of its type. */
class SizeChangeListener(private val target: Any, private val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (kind) {
            // The active task's root reports its laid-out size.
            2 -> (target as ActiveTaskFragment).sizeState.value = Size(view.width, view.height)
        }
    }
}
