/*
 * Full-window dialog that pages through images with a ViewPager2, starting at the position passed
 * in the arguments. The toolbar is exposed so ImagePageChangeListener can write the page counter
 * into its title. The close icon and the toolbar's navigation button both close the dialog through
 * DialogDismissListener. Window styling happens in two steps: a transparent background when the
 * view is created, then the animation and fullscreen flag once the dialog resumes.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.car.zofeur.R
import com.car.zofeur.util.ConstantKeys
import app.vallarix.SearchAddressAdapter
import app.transformer.ScalePageTransformer
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener

class ImageViewerDialogFragment : AppCompatDialogFragment(), OnMenuItemClickListener {

    /**
     * Filled from the ImageList argument in onCreateView, before the adapter is attached; it stays
     * null if that key is absent.
     */
    var imageList: ArrayList<String>? = null
    /**
     * Assigned before the page callback is registered, because onPageSelected writes its title.
     * For example, position 0 of 5 pages shows 1/5.
     */
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ImageViewerDialogFragment)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.image_viewer, container, false)
        toolbar = view.findViewById(R.id.toolbar)
        view.findViewById<ImageView>(R.id.close).setOnClickListener(
            DialogDismissListener(this, 0)
        )
        val currentItem = requireArguments().getInt(ConstantKeys.ImagePosition)
        toolbar.setNavigationOnClickListener(DialogDismissListener(this, 1))
        imageList = requireArguments().getStringArrayList(ConstantKeys.ImageList)
        view.findViewById<ViewPager2>(R.id.pager).apply {
            setPageTransformer(ScalePageTransformer(11))
            adapter = SearchAddressAdapter(this@ImageViewerDialogFragment)
            // Registered before setCurrentItem so that the move to the starting page can reach the
            // callback.
            registerOnPageChangeCallback(
                ImagePageChangeListener(this@ImageViewerDialogFragment, this)
            )
            setCurrentItem(currentItem)
        }

        return view
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        dismiss()
        return false
    }


    override fun onResume() {
        super.onResume()
        val params = dialog!!.window!!.attributes
        // Masking with the inverted flag clears only FLAG_FULLSCREEN and keeps every other window
        // flag.
        params.flags = params.flags and
            WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        params.windowAnimations = R.style.DialogAnimation
        // The edited attributes take effect only once they are set back on the window.
        dialog!!.window!!.setAttributes(params)
    }


}
