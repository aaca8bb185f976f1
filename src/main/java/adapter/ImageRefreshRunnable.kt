package adapter

/**
 * The delayed step BookingImageAdapter posts after its last item changed (the image branch of the
 * R8-merged com.car.zofeur.data.SwitchRunnable, which stays out of the build): redraws the first
 * row. taskId only names the call site.
 */
class ImageRefreshRunnable(private val target: BookingImageAdapter, private val taskId: Int) : Runnable {
    override fun run() {
        target.notifyItemChanged(0)
    }
}
