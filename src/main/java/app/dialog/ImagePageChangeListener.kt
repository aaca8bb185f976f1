package app.dialog

import androidx.viewpager2.widget.ViewPager2

class ImagePageChangeListener(
    private val target: ImageViewerDialogFragment,
    private val viewPager: ViewPager2
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Shows the selected page number and the page count in the toolbar.
     *
     * @param position Position index of the new selected page.
     */
    override fun onPageSelected(position: Int) {
        // Position is 0-based, but the title is 1-based: position 0 of 5 shows "1/5". An adapter
        // must already be attached.
        target.toolbar.title = "${position + 1}/${viewPager.adapter!!.itemCount}"
    }
}
