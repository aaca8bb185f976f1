package app.ride.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.black.TaskChatFragment

import com.car.zofeur.fragment.booking.BookingSendbirdChatFragment
import com.car.zofeur.fragment.booking.PdSendbirdChatFragment
import com.car.zofeur.fragment.bus_driver.DriverSendbirdChatFragment
import com.car.zofeur.fragment.ride.RideEarnDtailFragment
import com.car.zofeur.fragment.ride.RideListFragment
import com.car.zofeur.fragment.ride.RideTipsFragment

import kotlin.math.min

/**
 * kind selects the behaviour, and target must be the matching type or the cast throws
 * ClassCastException.
 */
class ScrollListener(private val target: Any, private val kind: Int) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                super.onScrolled(recyclerView, dx, dy)
                val b = (target as RideEarnDtailFragment)
                // A null hasMorePages does not stop here; only a null nextPageUrl does.
                if (b.rideListData?.hasMorePages == false) {
                    return
                }
                val nextPage = b.rideListData?.nextPageUrl ?: return
                // load the next page once the list is within two rows of its end
                val firstVisible = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // With Q0() = 8 and 10 items, 8 + 2 >= 10, so the next page loads. The check
                // repeats on every scroll event.
                val total = firstVisible + 2
                val rideAdapter = b.adapter ?: return
                val data = rideAdapter.itemCount
                if (total >= data) {
                    b.loadEarnList(nextPage)
                }
            }
            1 -> {
                super.onScrolled(recyclerView, dx, dy)
                val b = (target as RideListFragment)
                if (b.rideData?.hasMorePages == false) {
                    return
                }
                val nextPage = b.rideData?.nextPageUrl ?: return
                val firstVisible = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                val total = firstVisible + 2
                val rideAdapter = b.rideAdapter
                val data = rideAdapter.itemCount
                if (total >= data) {
                    b.loadRideList(nextPage)
                }
            }
            2 -> {
                super.onScrolled(recyclerView, dx, dy)
                val b = (target as RideTipsFragment)
                if (b.rideData?.hasMorePages == false) {
                    return
                }
                val nextPage = b.rideData?.nextPageUrl ?: return
                val firstVisible = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                val total = firstVisible + 2
                val rideAdapter = b.rideAdapter
                val data = rideAdapter.itemCount
                if (total >= data) {
                    b.loadTipsList(nextPage)
                }
            }
            3 -> {
                // Unlike the other kinds, this branch does not call super.onScrolled.
                /* FastScroller internals (z_2, package-private in recyclerview); the served library runs its own listener, no caller passes kind 3.
                val offsetX = recyclerView.computeHorizontalScrollOffset()
                val offsetY = recyclerView.computeVerticalScrollOffset()
                val b = target as z_2
                val verticalRange = b.s.computeVerticalScrollRange()
                val horizontalRange = b.s.computeHorizontalScrollRange()

                val trackHeight = b.r
                // t is true only when verticalRange exceeds r and r is at least a, so the
                // divisions by verticalRange below never see zero.
                b.t = verticalRange - trackHeight > 0 && trackHeight >= b.a
                val trackWidth = b.q
                b.u = horizontalRange - trackWidth > 0 && trackWidth >= b.a
                var if_visible = b.t || b.u
                if (if_visible) {
                    if (b.t) {
                        // With r = 500, verticalRange = 2000 and offsetY = 300: l = (250 + 300) *
                        // 500 / 2000 = 137.5, truncated to 137, and k = min(500, 250000 / 2000) =
                        // 125.
                        b.l = ((trackHeight / 2f + offsetY) * trackHeight / verticalRange).toInt()
                        b.k = min(trackHeight, trackHeight * trackHeight / verticalRange)
                    }
                    if (b.u) {
                        b.o = ((trackWidth / 2f + offsetX) * trackWidth / horizontalRange).toInt()
                        b.n = min(trackWidth, trackWidth * trackWidth / horizontalRange)
                    }
                    // g(1) runs only while v is 0 or 1; other values of v are left unchanged.
                    if (b.v == 0 || b.v == 1)
                        b.g(1)
                } else if (b.v != 0) {
                    b.g(0)
                }
                */
            }
            4 -> {
                super.onScrolled(recyclerView, dx, dy)
                (target as TaskChatFragment).chatViewModel.getMessages(recyclerView)
            }
            5 -> {
                recyclerView.let {
                    super.onScrolled(it, dx, dy)
                    (target as BookingSendbirdChatFragment).apply {
                        val pos = (it.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        // pendingMessage.f(pos): pendingMessage holds text, not a position; no caller passes kind 5.
                        val model = chatViewModel
                        val manager = it.layoutManager as? LinearLayoutManager
                        if (manager != null) {
                            model.getMessages(manager)
                        }
                    }
                }
            }
            6 -> {
                super.onScrolled(recyclerView, dx, dy)
                (target as PdSendbirdChatFragment).viewModel.getMessages(recyclerView)
            }
            else -> {
                // Handles every kind other than 0 to 6, not only the next value.
                super.onScrolled(recyclerView, dx, dy)
                (target as DriverSendbirdChatFragment).viewModel.getMessages(recyclerView)
            }
        }
    }
}
