/*
 * Groups view and navigation helpers for fragments and data binding: status bar measurement,
 * last-item menu spacing, map directions, phone dialing, chat and video navigation, bordered
 * backgrounds and view sizes. Many helpers recover the fragment from a view with
 * FragmentManager.findFragment and read shared state from the host MainActivity, such as
 * syncData.currentLoc and bookingUtils. Several of them return without action when that host or
 * the current location is missing. The map helpers join points as slash-separated
 * latitude,longitude segments, most starting at the current location, and open the result as a
 * Google Maps directions view.
 */
package com.car.zofeur.util

import app.booking.sketch.BorderDrawable
import app.nav.BookingLocationBindingBase
import app.support.CommonUtils
import app.support2.AppUtils
import androidx.fragment.app.FragmentManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.MainActivity
import com.car.zofeur.R
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.data.TaskItem
import com.car.zofeur.data.TaskMember
import com.car.zofeur.databinding.EmptyMessageBinding
import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressFragment
import com.google.android.gms.maps.model.LatLng
import androidx.core.os.bundleOf

object ViewUtils{
    /**
     * Cached status bar height in pixels; 0 means not yet found, so a failed lookup is retried on
     * every call.
     */
    var statusHeight:Int=0
    /**
     * getIdentifier returns 0 when the platform dimension is absent, and the cached 0 is then
     * returned.
     */
    fun Activity.makeStatusBarHeight():Int{
        if(statusHeight>0)return statusHeight
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resId > 0) {
            statusHeight = resources.getDimensionPixelSize(resId)
        }
        return statusHeight
    }
    /** The call form map and binding code use: ViewUtils.makeStatusBarHeight(activity). */
    @JvmStatic @JvmName("makeStatusBarHeightOf") fun makeStatusBarHeight(activity: Activity): Int = activity.makeStatusBarHeight()
    /**
     * Navigation destination ids grouped as home pages; one entry comes from ConstantKeys instead
     * of R.id.
     */
    val HomePages= setOf(

        ConstantKeys.pdCommissionFragment,
        R.id.pdToBeConfirmedFragment,
        R.id.acceptedMultiRouteFragment,
        R.id.acceptedBookingFragment,
        R.id.go_to_fleet_fragment,

        R.id.pdJobFeedFragment,
        R.id.bookingFragemnt,
        R.id.darkFleetBookingFragment,
        R.id.pdGoToMultiRouteFragment,
        R.id.myMultiRouteFragment,
        R.id.vallaRixFragemnt)

    /**
     * Pushes the item toward the bottom of the menu once layout is known, turning the gap below it
     * into a top margin and keeping one status bar height below it. Example: menu height 1000,
     * item bottom 700 and status bar 60 give a gap of 300, a top margin of 180 and a bottom margin
     * of 60.
     */
    fun lastOtionBottom(menuView: RecyclerView,itemView: View,activity: MainActivity){
        val layoutChangeListener = object :ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // Removed first so the margins are applied once; the requestLayout calls below
                // would otherwise trigger this listener again.
                itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val botSpace=menuView.height-itemView.bottom
                // No change when the item already reaches or passes the menu's bottom edge.
                if (botSpace>0)
                {
                    val spacing=activity.makeStatusBarHeight()
                    val marginLayoutParams=itemView.layoutParams as RecyclerView.LayoutParams
                    marginLayoutParams.topMargin=botSpace-spacing*2
                    marginLayoutParams.bottomMargin=spacing
                    itemView.requestLayout()
                    menuView.requestFocus()
                    menuView.requestLayout()
                }
            }
        }
        itemView.viewTreeObserver.addOnGlobalLayoutListener(layoutChangeListener)
    }

    /**
     * Both branches use the default enter, exit and pop animations; with rejection the third
     * argument is pdGoToMultiRouteFragment and the fourth is true, otherwise they are -1 and
     * false.
     */
    fun getFragmentAnimation(rejection: Boolean=false):BookingLocationBindingBase{
        return if(rejection)BookingLocationBindingBase(false,false,R.id.pdGoToMultiRouteFragment,true,false,
            R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim, R.anim.nav_default_pop_enter_anim,
            R.anim.nav_default_pop_exit_anim) else BookingLocationBindingBase(false,false,-1,false,false,
            R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim, R.anim.nav_default_pop_enter_anim,
            R.anim.nav_default_pop_exit_anim )

    }

    inline fun Context.debugToast(message: String) {

    }
    @JvmStatic
    fun callUser(fragment:Fragment, hasPhone:Boolean){
        DataUtils.callCustomer(fragment,hasPhone)
    }
    @JvmStatic
    fun showBookingDirection(fragment: Fragment){


    }

    /**
     * Opens directions from the current location to a task point. Without loc, the last waypoint
     * is the drop-off: it is removed from the stops and, when last is false, becomes the
     * destination. Example: waypoints A, B, C with loc null and last false give current, A, B, C;
     * with last true and loc null, no destination is set and nothing opens.
     */
    @JvmStatic
    fun showTaskMap(view: View?, getTaskItem:TaskItem?, loc:LatLng?, last:Boolean?){
        if(view==null)return
        if (getTaskItem==null)return
        // findFragment throws when the view is not inside a fragment.
        val fragment=FragmentManager.findFragment<Fragment>(view)
        val activity = fragment.activity
        if (activity !is MainActivity)return
        val curLoc = activity.syncData.currentLoc.value
        if(curLoc==null)return
        var currentLatLng=loc
        val wayPoits=getTaskItem.wayPoints?.toMutableList()
        // last() throws on an empty list, so a non-null wayPoints must hold at least one point.
        val dropOffWaypoint = getTaskItem.wayPoints?.last()

        if(currentLatLng==null&&wayPoits!=null)dropOffWaypoint?.let { wayPoits.remove(it) }

        if (last == false){
            if(currentLatLng==null){
                currentLatLng = dropOffWaypoint?.loc()
            }
        }



        if(currentLatLng==null)return
        var directionaString = "/"+curLoc.latitude+ "," +curLoc.longitude
        // Stops are added only when last is exactly false; a null last skips them, as true does.
        if (last==false&&wayPoits!=null)
        {
                for (it in wayPoits){
                    directionaString += "/"+it.latitude+ "," +it.longitude
                }
            }
        directionaString += "/"+currentLatLng.latitude+ "," +currentLatLng.longitude
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/dir${directionaString}"))
        fragment.startActivity(intent)

    }
    /**
     * Follows the list order with no current-location start; fewer than two points open nothing,
     * because a route needs a start and an end.
     */
    fun showBookingsAddress(fragment: Fragment,list:List<LatLng>){

        if (list.size<=1)return
        var directionaString=""
        for(latLng in list){
            directionaString += "/"+latLng.latitude+ "," +latLng.longitude
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/dir${directionaString}"))
        fragment.startActivity(intent)

    }
    /**
     * Routes from the current location to the active booking's pickup point when pickUp is true,
     * and to its drop-off otherwise. Once the ride has started, the waypoints from
     * bookingUtils.findWayPints are inserted between the two.
     */
    @JvmStatic
    fun showBookingMap(fragment: Fragment,pickUp:Boolean){
        val activity = fragment.activity

        if (activity !is MainActivity)return
        val bookingUtils=activity.bookingUtils
        val bookingDetail=bookingUtils.activeBooking.value
        if(bookingDetail==null)return
        var locLat = bookingDetail.rideStartLat
        var locLong=bookingDetail.rideStartLong
        // Read before the destination is chosen; it decides only whether waypoints are inserted.
        val rideStarted=bookingUtils.isRideStarted()

        if(!pickUp){
            locLat=bookingDetail.rideEndLat
            locLong=bookingDetail.rideEndLong
            // Nothing is opened when the end latitude is zero, meaning it is not set.
            if(locLat.toDouble()==0.0)return
        }
        val curLoc = activity.syncData.currentLoc.value


        if(curLoc==null)return
        var directionaString = "/"+curLoc.latitude+ "," +curLoc.longitude
        if (rideStarted){
            val waypoints=bookingUtils.findWayPints()

                for (it in waypoints){
                    directionaString += "/"+it.latitude+ "," +it.longitude
                }



        }
        directionaString += "/"+locLat+ "," +locLong
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/dir${directionaString}"))
        fragment.startActivity(intent)
    }

    /**
     * Ignores a null member; otherwise passes the view's fragment, hasPhone true and the member to
     * DataUtils.callCustomer.
     */
    @JvmStatic
    fun callTaskUser(view: View,user: TaskMember?){
        if (user==null)return
        DataUtils.callCustomer(FragmentManager.findFragment<Fragment>(view),true,member=user)
    }

    /**
     * Navigates to bookingSendbirdChatFragment with no arguments for any booking; the unchecked
     * MainActivity cast throws if the host is another activity.
     */
    @JvmStatic
    fun bookingChat(view: View){
        val bookingUtils=(FragmentManager.findFragment<Fragment>(view).activity as MainActivity).bookingUtils
        val booking=bookingUtils.activeBookingCustomer()
        booking?.chatMedium?.toInt()
        AppUtils.findNavController(view).navigate(R.id.bookingSendbirdChatFragment,null,null)
    }
    /**
     * Passes under ConstantKeys.showHard whether any uiOperations item has showMore set; a null
     * list gives false. The fragment must be an ActiveBookingFragment, and each item checked
     * before a match must be a VideoConfigData, or the casts throw.
     */
    @JvmStatic
    fun videoView(view: View){
        val fragemnt= FragmentManager.findFragment<Fragment>(view)
        val videoRepos=(fragemnt as ActiveBookingFragment).uiOperations
        val navController=AppUtils.findNavController(view)
        val args=bundleOf(ConstantKeys.showHard to (videoRepos.items?.firstOrNull{
            (it as com.car.zofeur.data.VideoConfigData).showMore
        }!=null))

        navController.navigate(R.id.videoFragment,args,null)

    }
    @JvmStatic
    fun openChat(view: View){
        val navController=AppUtils.findNavController(view)
        navController.navigate(R.id.pdSendbirdChatFragment,null,null)

    }
    /**
     * Shows the cancel-request dialog on the view's activity through AppUtils, with the fixed tag
     * string given.
     */
    @JvmStatic
    fun openPopup(view:View){
        with(AppUtils){ FragmentManager.findFragment<Fragment>(view).requireActivity().showTaggedDialogFragment(R.string.cancel_request,R.string.cancel_request_message,"2132017228") }

    }
    /**
     * ACTION_DIAL only fills in the dialer with the number joined from country code and phone; it
     * does not place the call.
     */
    fun calChauffeur(fragment:Fragment, chaufeur:ChurfferItem){
        val phoneNo= CommonUtils.concatTwo(chaufeur.countryCode,chaufeur.phoneNo)
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNo")
        fragment.startActivity(intent)

    }
    /**
     * Does nothing for a null user; otherwise dials as calChauffeur does, finding the fragment
     * from the view.
     */
    @JvmStatic
    fun calPDlUser(view: View, chaufeur: AssignedPdUser?){
        if (chaufeur != null) {

            val fragmnt=FragmentManager.findFragment<Fragment>(view)
            val phoneNo= CommonUtils.concatTwo(chaufeur.countryCode,chaufeur.phoneNo)
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNo")
            fragmnt.startActivity(intent)
        }
    }
    /**
     * Dials the booking's receiver when a receiver country code gives a number. Otherwise it falls
     * back to the active booking customer's phone number. It returns without dialing when the
     * booking is null, the customer is missing or the host is not MainActivity.
     */
    @JvmStatic
    fun callReciever(fragment:Fragment, booking:ActiveRequestBooking?){
        val activity = fragment.activity
        if(activity!is MainActivity)return
        val bookingUtils=activity.bookingUtils
        if(booking!=null){
            var phoneNo=if(booking.recieverCountyCode!=null)CommonUtils.concatTwo(booking.recieverCountyCode,booking.recieverPhone) else null
            phoneNo=phoneNo?:(bookingUtils.activeBookingCustomer()?:return).phoneNumber()
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNo")
            fragment.startActivity(intent)
        }

    }
    fun Fragment.openURLIntent(url:String){
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }
    /**
     * Without a focused view there is no window token, so nothing is hidden.
     */
    fun hideKeyboard(activity: Activity) {
        val imm=activity.getSystemService(Activity.INPUT_METHOD_SERVICE)
                as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
        val view=activity.currentFocus
        if (view!=null) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
    /**
     * Type 2 gives a BorderDrawable with bottom, left and right borders in the theme colour. Any
     * other type gives a rounded outline, with 10-pixel radii on the top corners for type 0, the
     * bottom corners for type 1, and square corners otherwise.
     */
    fun getRoundRect(type:Int,fragemnt:VallaRixSearchAddressFragment):Drawable{
        val borderColor=fragemnt.resources.getColor(R.color.audi_theme)
        val borderSize=fragemnt.resources.getDimension(R.dimen.boarder_size)
        if(type==2){
            val borderDrawable = BorderDrawable(borderColor)
            borderDrawable.bottomBorder = borderSize
            borderDrawable.leftBorder = borderSize
            borderDrawable.rightBorder=borderSize

            return borderDrawable
        }
        val top=if(type==0)10f else 0f
        val bot=if(type==1)10f else 0f
        val roundedDrawable=ShapeDrawable(RoundRectShape(floatArrayOf(top,top,top,top,bot,bot,bot,bot),null,null))
        roundedDrawable.paint.strokeWidth=borderSize
        // The paint keeps only the last style and colour, so the shape is drawn as an outline of
        // width borderSize in the border colour.
        roundedDrawable.paint.style=Paint.Style.FILL
        roundedDrawable.paint.color=fragemnt.resources.getColor(R.color.white)
        roundedDrawable.paint.style=Paint.Style.STROKE
        roundedDrawable.paint.color=borderColor

        roundedDrawable.paint.isAntiAlias=true
        roundedDrawable.paint.flags = Paint.ANTI_ALIAS_FLAG
        return roundedDrawable
    }


    /**
     * Sends a positive width to data right away when layout is done, or else from the next layout
     * change. The one-shot global layout listener below is added in both cases, so data can
     * receive the width more than once. setValue needs the main thread, where these callbacks run.
     */
    fun View.getWidth(data: MutableLiveData<Int>){
        if (isLaidOut && !isLayoutRequested) {
            // layout has happened, safe to call
            if (width > 0) {
                // width is available, just use it
                data.setValue(width)
            }
        } else {
            // layout has not yet happened, or is about to itself
            // try again using OnLayoutChangeListener
            addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                override fun onLayoutChange(v:View, left:Int, top:Int, right:Int, bottom:Int,
                                            oldLeft:Int, oldTop:Int, oldRight:Int, oldBottom:Int) {
                    // Each listener removes itself first so it reports only once.
                    this@getWidth.removeOnLayoutChangeListener(this)
                    if (this@getWidth.width > 0) {
                        data.setValue(this@getWidth.width)
                    }
                }
            })
        }
        val viewTreeObserver = this.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(object:ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@getWidth.viewTreeObserver.removeOnGlobalLayoutListener(this)

                if (this@getWidth.width > 0) {
                    data.setValue(this@getWidth.width)
                }
            }
        })
    }
    /**
     * Taken from the current layout bounds, so it is 0 before the view is laid out.
     */
    fun View.getHeight(): Int {
        return bottom-top

    }
    /**
     * Multiplies inches by the display's dots per inch: 0.5 inch at 440 dpi gives 220. With no
     * activity the metrics stay at zero and the result is 0.
     */
    fun Fragment.pixelsOfWantedInches(inchs:Float):Float{
        val displayMetrics = DisplayMetrics()
        val display = activity?.getWindowManager()?.getDefaultDisplay()
        display?.getMetrics(displayMetrics)
        val densityDpi = displayMetrics?.densityDpi
        return inchs*densityDpi!!
    }
    /** The call form map code uses: ViewUtils.pixelsOfWantedInches(fragment, inches). */
    @JvmName("pixelsOfWantedInchesOf") fun pixelsOfWantedInches(fragment: Fragment, inchs: Float): Float = fragment.pixelsOfWantedInches(inchs)
    /**
     * Scales by the density factor from resources rather than by dpi, and adds 0.5 for rounding;
     * 10 at density 2.75 gives 28.0.
     */
    fun Fragment.inchesToPixel(inchs:Float):Float{
        val displayMetrics = DisplayMetrics()

        val display = activity?.getWindowManager()?.getDefaultDisplay()

        display?.getMetrics(displayMetrics)


        val densityDpi = resources.getDisplayMetrics().density
        return inchs*densityDpi + 0.5f
    }

    class LoaderHolder(biding:View):RecyclerView.ViewHolder(biding)
    /**
     * Uses view when one is given, otherwise the binding's root; passing neither throws from the
     * non-null assertion.
     */
    class EmptyHolder(view: View? =null,
                      text:String?=null,biding: EmptyMessageBinding?=null
    ):RecyclerView.ViewHolder(view ?: biding!!.root){

        /**
         * Looked up through view, or through biding's root when no view is given.
         */
        val emptyText=(view ?: biding?.root)?.findViewById<TextView>(R.id.emptyText)
        /**
         * A null text leaves the message TextView empty.
         */
        init {
            emptyText?.text=text
        }
    }
}
