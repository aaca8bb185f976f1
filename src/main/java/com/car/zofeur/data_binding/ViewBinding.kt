/*
 * Binding adapters that layouts call to push model values into views. They style text with spans,
 * set selection, visibility and enabled state, load images through ImageBinder, and create or
 * refresh RecyclerView adapters. They also set bottom sheet peek heights, report measured view
 * sizes into fragment LiveData, and paint border backgrounds. The only shared state in the object
 * is the read-only extraSteps map, which setStatus reads. Several adapters rely on casts that must
 * hold: the hosting activity must be MainActivity, and the parent must be a ConstraintLayout or
 * the binding a specific generated class. Size-reporting adapters publish at once when the view is
 * already laid out, and otherwise after its next layout pass.
 */
package com.car.zofeur.data_binding

import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.booking.active.AgreementInput
import app.booking.sketch.BorderDrawable
import app.booking.ui.DocumentUploadFragment
import app.handlers.TermsFragment
import app.vallarix.LocationItem
import adapter.AgreementFormAdapter
import adapter.ImageItemAdapter
import app.busdriver.PassengerAdapter
import androidx.fragment.app.FragmentManager
import com.car.zofeur.MainActivity
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.data.CustomerCar
import com.car.zofeur.data.DirectionApiResponse
import com.car.zofeur.data.HourlyBooking
import com.car.zofeur.data.ImageItem
import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.PDUser
import com.car.zofeur.data.PairData
import com.car.zofeur.data.Passenger
import com.car.zofeur.data.loginUser
import com.car.zofeur.databinding.CarDetailsBinding
import com.car.zofeur.databinding.BusDriverListBinding as PickupBinding
import com.car.zofeur.databinding.SearchAddressBinding3
import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment
import com.car.zofeur.fragment.booking.model.RequestViewModel
import com.car.zofeur.fragment.bus_driver.BusDriverFragment
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressFragment
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressViewModel
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.ViewUtils
import com.car.zofeur.view.CustomToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.JvmStatic
import java.util.Collections
import java.util.concurrent.TimeUnit

object ViewBinding {

    // step layout id -> label shown on the booking button
    private val extraSteps = mapOf(
        R.id.confirmCarDamageSketches to "Mark Damages",
        R.id.bookingImageFragment to "Upload Pictures",
        R.id.rentalAgreementFragment to "Submit Form",
        R.id.damageFragment to "Upload Pictures",
        R.id.navCollectSignatureFragment to "Submit Signature",
        R.id.uploadCarDamageForm to "Mark Damages"
    )

    /**
     * Greys and enlarges only the first "|" in the text: for "Car|Van" both spans cover index 3
     * alone. Null text leaves the view untouched, and text with no "|" is still set but gets no
     * spans.
     */
    @JvmStatic
    @BindingAdapter("seperatorColor")
    fun seperatorColor(textview:TextView,text:String?){
        if (text!=null){
            // The SPANNABLE buffer type makes textview.text a Spannable, so the cast below can add
            // spans in place without building a new string.
            textview.setText(text, TextView.BufferType.SPANNABLE)
           val start= text.indexOf("|")
            if (start<0) return
            // The span is exactly one character wide, so any later "|" characters keep the normal
            // style.
            val end=start+1
            val wordToSpan: Spannable = textview.text as Spannable
            wordToSpan.setSpan(ForegroundColorSpan(textview.resources.getColor(R.color.lightGrey)), start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            wordToSpan.setSpan(RelativeSizeSpan(1.4f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    }

    /**
     * All formatting, including the null-pair case, is delegated to
     * DataUtils.formGoogleDistanceData.
     */
    @JvmStatic
    @BindingAdapter("userDistance")
    fun userDitance(textview: TextView, directionApiResponse: PairData<Double?,Double?>?){
        textview.setText(DataUtils.formGoogleDistanceData(directionApiResponse))
    }

    /**
     * Builds "plateCode + plateNumber / colorName". With code "A", number "123" and colour "White"
     * it shows "A123/White". With no plate parts it shows just "White". A null car leaves the old
     * text.
     */
    @JvmStatic
    @BindingAdapter("userCarDetail")
    fun userCarDetail(textview:TextView,carDetails: CustomerCar?){
        carDetails?:return
        var s=carDetails.run {
            var des=plateCode?:""
            var num=plateNumber?:""
            des+num
        }
        // s can never be null here, so this only tests emptiness; the slash appears only when some
        // plate text exists.
        if (!s.isNullOrEmpty()){
            s= s+"/"
        }
        val color= carDetails.carColor?.name?:""
        textview.setText("$s$color")
    }

    /**
     * The three attributes map in order onto the three value parameters, so addressType supplies
     * the LocationItem and showDrawerButton supplies the fragment. The method finds the row's
     * enclosing binding, prunes and reorders main stops whose address text is blank, resubmits the
     * list, then styles the row by its position.
     */
    @JvmStatic
    @BindingAdapter("showAddress","addressType","showDrawerButton",requireAll = false)
    fun searchAddress(view:ConstraintLayout,showAddress:String?,showDrawerButton:LocationItem?, fragemnt:VallaRixSearchAddressFragment){
        var checkView:View?=view
        var binding:ViewDataBinding?=null
        // Climbs the parent chain until a view carrying a data binding is found. It also stops,
        // with no binding, at a view whose tag looks like a layout root such as "layout/search_0"
        // or "layout-land/search_0". Such tags are at least eight characters long, so tag[6] is
        // always in range.
        while (checkView!=null ){
            var x=DataBindingUtil.getBinding<ViewDataBinding>(checkView)
            if (x!=null){
                binding=x
                break
            }else{
                var tagObj = checkView.tag
                if (tagObj is String){
                    var tag=tagObj
                        val isMain = tag.startsWith("layout") && tag.endsWith("_0")
                        if (isMain) {

                            // For "layout/x_0" a second '/' after index 7 means the tag is not a
                            // plain root. For "layout-qualifier/x_0" one '/' is expected and a
                            // second one disqualifies it.
                            if (tag[6] =='/') {
                                if (tag.indexOf('/', 7) == -1) {
                                    break
                                }
                            } else if (tag[6]=='-') {
                                if (tag.indexOf( '/', 7) != -1) {
                                    if (tag.indexOf( '/', tag.indexOf('/', 7) + 1) == -1) {
                                        break
                                    }
                                }
                            }
                        }
                }
                // At the top of the hierarchy the parent is not a View, so the climb ends with
                // null and the method returns below.
                var prent = checkView.parent
                if (prent is View ){
                    checkView=prent
                }else{
                    checkView=null
                }
            }
        }
        if(binding==null ){
            return
        }
        if (showDrawerButton==null){
            return
        }
        // The enclosing binding must be a SearchAddressBinding3; any other generated type throws
        // ClassCastException here.
        binding as SearchAddressBinding3

        var  searchViewModel=(fragemnt.viewModel as VallaRixSearchAddressViewModel)
        var searchMap= searchViewModel.searchMap

        // A copy is edited so it can later be compared with the view model's current list before
        // anything is published.
        var searchList= searchViewModel.searchList.toMutableList()

        var mainAdd=ArrayList<LocationItem>()

        for (x_in in searchList){
            if (x_in.type==0) {
                mainAdd.add(x_in)
            }
        }
       var removeList=ArrayList<LocationItem>()
        // An entry goes on removeList when its number maps to missing or blank text in searchMap.
        for(x_in in mainAdd){
            var msg=searchMap[x_in.number]?:""
            if (msg.isNullOrBlank()){
                removeList.add(x_in)
            }
        }

        if (removeList.isNotEmpty()){
            // Each blank entry loses its child. Every type-0 entry with the same number is
            // removed, except when the number is 0 or the entry is the last on removeList. For
            // blank numbers [2, 3], stop 2 is removed and stop 3 stays.
            for (mainStop in removeList){

                mainStop.child = null
                searchList.removeAll { result ->
                    val state=mainStop.number!=0 &&
                            removeList.indexOf(mainStop)!=(removeList.size-1) &&
                            result.type==0 &&
                            result.number==mainStop.number
                    state
                }
            }

            // The surviving blank entry is swapped with the last non-zero type-0 entry, so an
            // empty stop ends up last. For [A(1), B(2, blank), C(3)] the list becomes [A, C, B].
            val emptyAddress= removeList.lastOrNull { it.number!=0 }

            val emptyAddressPosition=if (emptyAddress!=null){
                searchList.indexOf(emptyAddress)
            }else{
                -1
            }
            val lastMainStopIndex= searchList.indexOfLast { result->
                (result.type==0 && result.number!=0)
            }

            if (emptyAddress!=null && emptyAddressPosition!=lastMainStopIndex){
                Collections.swap(searchList, emptyAddressPosition, lastMainStopIndex)
            }
            // Comparing toString output detects a real change; only then is clicked set, the list
            // replaced and the adapter updated. This keeps the rebinding this triggers from
            // resubmitting an identical list.
            if(searchList.toString()!= searchViewModel.searchList.toString()){
                searchViewModel.clicked=true
                searchViewModel.searchList=searchList
                fragemnt.searchAdapter.submitList(searchList as List<Any>)
            }
        }
        // 0 = first main stop, 1 = last main stop, 2 = any other stop
        var position= if (mainAdd.firstOrNull()?.number == showDrawerButton.number) {
            0
        }else if (mainAdd.lastOrNull()?.number == showDrawerButton.number) {
            1
        }else{
            2
        }
        // The end button is shown only on non-first rows that have a child. INVISIBLE, not GONE,
        // keeps its space so row text does not shift.
        val showEndButton=position!=0 && showDrawerButton.child!=null
        binding.searchAction.visibility=if (showEndButton) View.VISIBLE else View.INVISIBLE
        var imageId=0
        if (binding.searchAction.visibility==View.VISIBLE){

            // The last main stop gets a close icon and any other stop gets a down arrow.
            if (position == 1 ) {
                imageId=R.drawable.ic_close_border_small
            }else{
                imageId=R.drawable.qahm_down_arrow

            }
            binding.searchAction.setImageResource(imageId)
        }
        var left_image=0
        // The first row shows the source icon and every other row shows the destination icon.
        if ( position==0 ) {
            left_image=R.drawable.ic_source_search
        }else{
            left_image=R.drawable.ic_dest_search

        }
        binding.searchText.setCompoundDrawablesWithIntrinsicBounds(left_image, 0, 0, 0)

        // Only the first row gets the margin_between_stop gap above the add button; the others get
        // zero. Values are compared first so unchanged margins are not rewritten.
        var addButton=binding.newAddress.layoutParams as RecyclerView.LayoutParams
        if (position==0){
            val bottomMargin=fragemnt.resources.getDimension(R.dimen.margin_between_stop)
            if (bottomMargin.toInt()!=addButton.topMargin){
                addButton.topMargin=bottomMargin.toInt()
            }
        }else{
            if (addButton.topMargin!=0){
                addButton.topMargin=0
            }
        }
        // ViewUtils.getRoundRect picks the row background shape from the same 0/1/2 position.
        view.background=ViewUtils.getRoundRect(position,fragemnt)


    }

    /**
     * The view with id hourly is selected for position 1; any other view bound here is selected
     * for position 2. Null selects neither.
     */
    @JvmStatic
    @BindingAdapter("serviceSelected")
    fun serviceSelected(view:View,position:Int?){
        if(view.id==R.id.hourly){
            view.isSelected=position!=null && position==1
        }else{
            view.isSelected=position!=null && position==2
        }
    }

    /**
     * The parent must be a ConstraintLayout, and the view needs an id for ConstraintSet to address
     * it. The current constraints are cloned and the width percent set to 0.9 when true or 0.5
     * when false. Applying the set writes it back to the parent.
     */
    @JvmStatic
    @BindingAdapter("constraintWidthPercent")
    fun setConstraintWidthPercent(view: View, value:Boolean){

        var parent:ConstraintLayout=view.parent as ConstraintLayout

        val constraintSet = ConstraintSet()
        constraintSet.clone(parent)

        var bias=0.5f
        if(value){
            bias=0.9f
        }else{
            bias=0.5f
        }
        constraintSet.constrainPercentWidth(view.id,bias)
       constraintSet.applyTo(parent)
    }

    @JvmStatic
    @BindingAdapter("isEnabled")
    fun isEnabled(view:View, value:Boolean?){
        // Null is treated as false, which disables the view.
        view.isEnabled=value==true
    }
    /**
     * Either attribute may appear alone; ImageBinder.getCustomDrawable does the loading and uses
     * the optional drawable as the error image.
     */
    @JvmStatic
    @BindingAdapter(value =["serverImage","errorDrawable"], requireAll = false)
    fun serverImage(imageView:ImageView, img:String?, drawable: Drawable?=null){
        ImageBinder.getCustomDrawable(imageView,img,drawable)
    }



    /**
     * Loads the same way as serverImage but logs the URL first. The same attribute names are also
     * declared by docsImages for RecyclerView targets.
     */
    @JvmStatic
    @BindingAdapter(value =["sketchImage","errorDrawable"], requireAll = false)
    fun sketchUrl(imageView:ImageView, imageUrl:String?,drawable:Drawable?=null){
        try {
            Log.e("sketchURL", "imageUrl=${imageUrl} ");
        }catch (e: Exception) {
        }
        ImageBinder.getCustomDrawable(imageView,imageUrl,drawable)
    }
    /**
     * The text is rewritten only when it differs, so a rebind while the user types does not reset
     * the cursor. After a change the cursor moves to the end and the field takes focus: going from
     * "ab" to "abc" puts the selection at 3. Null clears the field and skips the cursor step.
     */
    @JvmStatic
    @BindingAdapter("newTextCursor")
    fun newTextCursor(textView: EditText, newText: String?) {
        if (textView.text.toString() != newText) {
            textView.setText(newText)
            if (newText==null){
                return
            }
            if (textView.selectionEnd != newText.length)
            {
                textView.setSelection(newText.length);
                textView.requestFocus();
            }

        }
    }

    @JvmStatic
    @BindingAdapter("hasSelected")
    fun hasSelected(view:View, value:Boolean?){
        // Null counts as not selected.
        view.isSelected=(value==true)
    }

    @JvmStatic
    @BindingAdapter("imageSelected")
    fun imageSelected(view:View, item:ImageItem?){
        // The view is selected once the item has a non-null iamgeServerUrl.
        view.isSelected=item?.iamgeServerUrl!=null
    }

    /**
     * The view must have a BottomSheetBehavior in a CoordinatorLayout, as BottomSheetBehavior.from
     * requires. A null size leaves the sheet as it is. Otherwise the peek height becomes the
     * size's height and the sheet is kept non-hideable and draggable with a collapsed state.
     */
    @BindingAdapter("peekHeight")
    @JvmStatic
    fun peekHeight(lastItemView: View, value: Size?) {

        value?.also { siz ->
            val h = siz.height
            val mBottomSheetBehavior =
                BottomSheetBehavior.from(lastItemView)

            mBottomSheetBehavior.setPeekHeight(h)
            mBottomSheetBehavior.setHideable(false)
            mBottomSheetBehavior.isDraggable = true
            mBottomSheetBehavior.skipCollapsed = false
        }

    }

    /**
     * Both attributes are required; menuSelected feeds selectedId and selectedId feeds itemId, and
     * the view is selected when they are equal.
     */
    @JvmStatic
    @BindingAdapter("menuSelected","selectedId")
    fun menuSelected(view:View, selectedId:Int,itemId:Int){
        view.isSelected=selectedId==itemId
    }

    @JvmStatic
    @BindingAdapter("itemIcon")
    fun itemIcon(view:ImageView,iconId:Int?){
        // Null or 0 leaves the current image in place.
        if (iconId!=null &&  iconId!=0){
            view.setImageResource(iconId)
        }
    }

    /**
     * The attributes map in order to the image list, the title and the fragment. If fewer images
     * exist than configUtil.getImagSize() allows, a placeholder item whose rideId is the add-image
     * layout is appended. With a limit of 4 and 2 images the list has 3 items; with 4 images it
     * has no placeholder. Nothing happens unless the activity is a MainActivity.
     */
    @JvmStatic
    @BindingAdapter("sketchImage","errorDrawable","selectedViews",requireAll = false)
    fun docsImages(recyclerView: RecyclerView, images:List<ImageItem>?, title:String?, fragemnt:DocumentUploadFragment) {
        val a=  fragemnt.activity?:return
        val context:MainActivity?=a as? MainActivity
        if (context==null){
            return
        }
        val imageItems=ArrayList<ImageItem?>().apply {
            images?.also {
                addAll(images)
            }
        }
        var imagesSize=context.configUtil.getImagSize()
        if (imageItems.size< imagesSize){
            imageItems.add(ImageItem().apply {
                rideId=R.layout.item_add_image
            })
        }
        // The adapter is created once; later binds submit a new list only when its toString output
        // differs from the current one.
        var  adapter = recyclerView.adapter as ImageItemAdapter?
        if (adapter==null){
            adapter=ImageItemAdapter(fragemnt,recyclerView,imageItems,title)
            recyclerView.adapter=adapter
        }else{
            if (adapter.currentList.toString()!=imageItems.toString()){
                adapter.submitList(imageItems)
            }
        }
        // The title is refreshed on every bind, even when the list is unchanged.
        adapter.title=title

    }

    /**
     * State comes from the logged-in user's onlineStatus via context.loginUser(). A value of 1
     * means online: the view is selected and offers go_offline. Anything else, including no user,
     * offers go_online.
     */
    @JvmStatic
    @BindingAdapter("onlineStatus")
    fun onlineStatus(textView:TextView, status:Int?=0){
        val online=textView.context.loginUser()?.onlineStatus==1
        textView.apply {
            text=resources.getString(if (online) R.string.go_offline else R.string.go_online)
            isSelected=online
        }
    }

    @JvmStatic
    @BindingAdapter("onlineText")
    fun onlineStatusMenu(textView:TextView, s:Int?=0){
        // Only 1 shows status_online and selects the view; null or any other value shows
        // status_offline.
        textView.apply {
            text=resources.getString(if (s!=null && s==1) R.string.status_online else R.string.status_offline)
            isSelected=s!=null && s==1
        }
    }

    /**
     * Counts down within the current minute: time 15 gives 0 minutes and 45 seconds, and time 75
     * gives 1 minute and 45 seconds. When time is a multiple of 60, seconds would be 60, so both
     * fields become 0: time 0 and time 60 each give 0 and 0. The view turns selected once time
     * passes 50.
     */
    @JvmStatic
    @BindingAdapter("otpTime")
    fun otpTime(textView:TextView, time:Int=0){
        textView.isSelected=time>50
        var seconds=60-time%60
        var minutes=0
        if (seconds>=60){
            seconds=0
        }else{
            minutes=time/60
        }
        textView.text=textView.resources.getString(R.string.timer_format, minutes, seconds)
    }

    @JvmStatic
    @BindingAdapter("partLinkClick")
    fun partLinkClick(textView:TextView, termsCondition:String){
        // The span runs from the first "Terms & Condition" to the end of the text, so the text
        // must contain that phrase or setSpan gets a negative start. A click shows TermsFragment
        // in the child fragment manager of the fragment that owns the clicked view.
        val string=SpannableString(termsCondition)
        string.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                TermsFragment().show(FragmentManager.findFragment<Fragment>(textView).childFragmentManager, "")
            }
        }, termsCondition.indexOf("Terms & Condition"), termsCondition.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text=string
        // LinkMovementMethod is what routes touches to the ClickableSpan; without it the span is
        // not clickable.
        textView.movementMethod=LinkMovementMethod.getInstance()
    }

    @JvmStatic
    @BindingAdapter("pdSelected","selectedPdId")
    fun pdSelected(view:View, user:PDUser?, selectedId:Int?){
        // A null user leaves the selection as it was; otherwise the view is selected when the ids
        // match.
        user?:return
        view.isSelected=user.id==selectedId
    }

    @JvmStatic
    @BindingAdapter("pdUserCar")
    fun pdUserCar(textView:TextView, user:AssignedPdUser?){
        // The TextView's parent must carry a CarDetailsBinding, or the method returns without
        // changes. Missing car details hide carIno. Otherwise the car shows as
        // "colour/plateCode-plateNumber", such as "White/A-123", with brand and model on the name
        // line.
        val group=textView.parent as ViewGroup
        val binding=DataBindingUtil.getBinding<CarDetailsBinding>(group)?:return
        val carDetails=user?.carDetails
        if (carDetails==null){
            binding.carIno.visibility=View.GONE
            return
        }
        binding.carIno.visibility=View.VISIBLE
        binding.carNumber.text="${carDetails.colorName}/${carDetails.plateCode}-${carDetails.plateNumber}"
        binding.carName.text="${carDetails.brandName} ${carDetails.modelName}"
    }

    /**
     * Shows a fare range. The low end is perMinuteFare times the duration from getDistaceDuration
     * divided by second_Minutes, plus baseFare; the high end adds fareEstimate. If the division
     * gives 10, with a per-minute fare of 2, a base of 5 and an estimate of 10, the range is 25 to
     * 35. The fares and duration are unwrapped with !!, so each must be non-null.
     */
    @JvmStatic
    @BindingAdapter("ServicePerMin")
    fun servicePerMinute(view:TextView, directionApiResponse: DirectionApiResponse?, metaConfig: MetaConfig?){
        if (metaConfig==null || directionApiResponse==null){
            return
        }
        val data=DataUtils.getDistaceDuration(directionApiResponse)
        val decimal=metaConfig.currency_decimal_round_digit?:0
        var ServiceChargeMini=metaConfig.perMinuteFare!!*(data.first!!.toLong()/ ConstantKeys.second_Minutes)+metaConfig.baseFare!!
        val Mini_low= ServiceChargeMini
        val Mini_high= ServiceChargeMini+metaConfig.fareEstimate!!
        var mini_Low_Amount= DataUtils.currencySymbile(Mini_low.toFloat(),decimal)
        val mini_hi_Amount= DataUtils.currencySymbile(Mini_high.toFloat(),decimal)
        view.setText("${metaConfig.currency} $mini_Low_Amount-$mini_hi_Amount")
    }
    @JvmStatic
    @BindingAdapter("ServicePerHour")
    fun servicePerHour(view:TextView, directionApiResponse: DirectionApiResponse?, metaConfig: MetaConfig?, booking: HourlyBooking?){
        // Both inputs must be present even when a booking is given, or the text is left as it was.
        if (metaConfig==null || directionApiResponse==null){
            return
        }
        val decimal=metaConfig.currency_decimal_round_digit?:0
        // A given booking yields one amount, hourFare times hourSlot, such as 30 × 2 = 60; no
        // estimate range is shown.
        if (booking!=null){
            var serviceCharge=booking.hourFare!!*booking.hourSlot!!
            val hourlyAmount= DataUtils.currencySymbile(serviceCharge,decimal)
            view.setText("${metaConfig.currency} $hourlyAmount")

        }else {
            // Without a booking a range is built like servicePerMinute, but the duration is
            // divided by minute_Hour as a Float and multiplied by perHourFare.
            val data = DataUtils.getDistaceDuration(directionApiResponse)
            var ServiceChargeHours =
                metaConfig.perHourFare!! * (data.first!!.toFloat() / ConstantKeys.minute_Hour) + metaConfig.baseFare!!
            val Hr_low = ServiceChargeHours
            val Hr_high = ServiceChargeHours + metaConfig.fareEstimate!!
            var Hr_Low_Amount = DataUtils.currencySymbile(Hr_low.toFloat(), decimal)
            val Hr_hi_Amount = DataUtils.currencySymbile(Hr_high.toFloat(), decimal)
            view.setText("${metaConfig.currency} $Hr_Low_Amount-$Hr_hi_Amount")
        }
    }

    @JvmStatic
    @BindingAdapter("scheduledTime")
    fun showScheduledTime(textview:TextView, time:Long?){
        if (time!=null && time!=0L){
            textview.visibility=View.VISIBLE
            val date=DataUtils.formatLocalTime(time)?:return
            val text="${textview.resources.getString(2132017590)}: $date"
            textview.setText(text, TextView.BufferType.SPANNABLE)
            val end=text.indexOf(date)
            val wordToSpan: Spannable = textview.text as Spannable
            wordToSpan.setSpan(ForegroundColorSpan(textview.resources.getColor(R.color.lightGrey)), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return
        }
        textview.visibility=View.GONE
    }



    /**
     * The adapter is created once per RecyclerView. Every bind then pushes the layout flag into
     * useNewLayout, cast to MutableLiveData, and the chosen input into selectedItem. A null
     * fragment or null input does nothing.
     */
    @JvmStatic
    @BindingAdapter("selectedItems","items","listFragment")
    fun formOptionList(
        recyclerView:RecyclerView,
        selectedItems:AgreementInput?,
        items:Boolean?=null,
        listFragment: BookingAgreementFormFragment?
    ){

        listFragment?:return
        if (selectedItems==null){
            return
        }
        var  adapter = recyclerView.adapter as? AgreementFormAdapter
        if (adapter==null){
            adapter= AgreementFormAdapter(listFragment,recyclerView)
            recyclerView.adapter=adapter
        }

        adapter.apply {
            (useNewLayout as androidx.lifecycle.MutableLiveData<Boolean?>).setValue(items)
            selectedItem.setValue(selectedItems)
        }

    }

    @JvmStatic
    @BindingAdapter("passengers","listFragment")
    fun passengerList(
        recyclerView: RecyclerView,
        passengers:List<Passenger>?=null,
        listFragment:Fragment?
    ){
        // Both values are needed. A new adapter is built with the list, and the list is then
        // submitted on this and every later bind.
        passengers?:return
        listFragment?:return
        var adapter=recyclerView.adapter as? PassengerAdapter
        if (adapter==null){
            adapter= PassengerAdapter(recyclerView, passengers,listFragment)
            recyclerView.adapter=adapter
        }
        adapter.submitList(passengers)
    }

    /**
     * The attributes map in order to booking, a Location, meta config and the fragment. The
     * Location and meta config only gate the update; neither appears in the text. The view is
     * shown only while rideStatus is DRIVER_START_RIDE, and both durationFare and noOfMinutes must
     * be non-null.
     */
    @JvmStatic
    @BindingAdapter("bookingInfo","locationUpdate","metaInfo","scrollOffset")
    fun showBookingInfo(textView:TextView,booking: ActiveRequestBooking?, scrollOffset:Location?, metaInfo: MetaConfig?, fragemnt:Fragment){
        booking?:return
        val activity =  fragemnt.activity?:return
        val a=activity as? MainActivity?:return
        val baseFares=booking.baseFare
        val timeFare=booking.durationFare
        val timeInUnit=booking.noOfMinutes
        if ((timeFare==null || timeInUnit==null)){
            return
        }
        if (scrollOffset==null){
            return
        }
        if (metaInfo==null){
            return
        }
        if (booking.rideStatus != BookingUtils.DRIVER_START_RIDE){
            textView.isVisible=false
            return
        }else{
            textView.isVisible=true
        }
        // Elapsed time is measured from bookingUtils.rideStartTime(), and distance comes from
        // journeyUtil.rideStartInfo().first converted by DataUtils.toKm.
        val startTime=a.bookingUtils.rideStartTime()
        val timeD已经=System.currentTimeMillis()-startTime
        var minutes=TimeUnit.MILLISECONDS.toMinutes(timeD已经)
        val startLatLng= a.journeyUtil.rideStartInfo().first
        val distance= startLatLng?.run { DataUtils.toKm(toFloat()) }

        var time=""
        var distanceString=""
        var infoPart=""

        // At one minute or more whole hours are printed first. 125 minutes gives "2 Hour" and then
        // "5 Min" behind a "|" separator, while 120 minutes gives just "2 Hour". Under one minute
        // only seconds are shown, again behind a separator.
        if (minutes>0){
            val hour=minutes/60
            if (hour>0){
                time+="$hour Hour"
                minutes%=60
            }
            if (minutes>0){
                time+=" |  ${if (time.isNotEmpty()) " " else ""}  $minutes Min"
            }
        }else {
            var seconds=TimeUnit.MILLISECONDS.toSeconds(timeD已经)
            if(seconds>0){
                time+=" |  ${if (time.isNotEmpty()) " " else ""} ${seconds} Sec"
            }

        }
        distanceString=distance?.run {
            this+" KM"
        }?:""
        // The distance with " KM" comes first and the time follows; with no start position only
        // the time part is shown.
        infoPart= distanceString+time
        textView.setText(infoPart, TextView.BufferType.SPANNABLE)
    }
    @JvmStatic
    @BindingAdapter(value =["locationMgr","screenSize"], requireAll = false)
    fun bookingScreenSize(screen: CoordinatorLayout,bookingFragment: ActiveBookingFragment){
        // Publishes the coordinator's size to mapOperation.getScreenSize() at once if it is
        // already laid out, or otherwise from a one-shot layout-change listener. The one-shot
        // global-layout listener below publishes again after the next layout pass, so the value
        // can be set twice, and each bind adds a fresh pair of listeners.
        if (screen.isLaidOut && !screen.isLayoutRequested) {
            bookingFragment.mapOperation.getScreenSize().value = Size(screen.width,screen.height)
        } else {
            screen.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v?.removeOnLayoutChangeListener(this)
                    bookingFragment.mapOperation.getScreenSize().value = Size(screen.width,screen.height)
                }
            })
        }
        screen.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                screen.viewTreeObserver.removeOnGlobalLayoutListener(this);
                bookingFragment.mapOperation.getScreenSize().value = Size(screen.width,screen.height)
            }
        });
    }

    @JvmStatic
    @BindingAdapter(value =["locationMgr","mapSize"], requireAll = false)
    fun bottomTopSheet(lastItemView: ConstraintLayout,fragment: ActiveBookingFragment){
        // Same pattern as bookingScreenSize, publishing this view's size to getMapSize() instead.
        if (lastItemView.isLaidOut && !lastItemView.isLayoutRequested) {
            fragment.mapOperation.getMapSize().value = Size(lastItemView.width,lastItemView.height)
        } else {
            lastItemView.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v?.removeOnLayoutChangeListener(this)
                    fragment.mapOperation.getMapSize().value = Size(lastItemView.width,lastItemView.height)
                }
            })
        }

      lastItemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                lastItemView.viewTreeObserver.removeOnGlobalLayoutListener(this);
                fragment.mapOperation.getMapSize().value = Size(lastItemView.width,lastItemView.height)
            }
        });
    }

    @JvmStatic
    @BindingAdapter(value =["driverViewModel"], requireAll = false)
    fun driverBottomTopSheet(lastItemView: ConstraintLayout,fragemnt: BusDriverFragment?){
        fragemnt?:return
        var dataBinding =
            DataBindingUtil.getBinding<PickupBinding>(
                fragemnt.requireView()
            )!!
        var adapterPosition=dataBinding.driverList.findContainingViewHolder(lastItemView)?.run { adapterPosition }?:0
        if (adapterPosition!=0){
            return
        }
        var live=fragemnt.viewModel.peekHeight
        if (lastItemView.isLaidOut && !lastItemView.isLayoutRequested) {
            // The value is set only when the stored height differs, so observers of peekHeight are
            // not notified again with the same height.
            if ((live.value as PairData<Int?,Int?>?)?.run { first==lastItemView.height}?:false){

            }else{
                live.setValue(PairData(lastItemView.height,lastItemView.width))
            }
        } else {
            lastItemView.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v?.removeOnLayoutChangeListener(this)
                    if ((live.value as PairData<Int?,Int?>?)?.run { first==lastItemView.height}?:false){

                    }else{
                        live.setValue(PairData(lastItemView.height,lastItemView.width))
                    }
                }
            })
        }
        lastItemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                lastItemView.viewTreeObserver.removeOnGlobalLayoutListener(this);
                if ((live.value as PairData<Int?,Int?>?)?.run { first==lastItemView.height}?:false){

                }else{
                    live.setValue(PairData(lastItemView.height,lastItemView.width))
                }
            }
        });
    }

    @JvmStatic
    @BindingAdapter(value =["taskBottomSheet","props"], requireAll = false)
    fun taskPeekHeight(lastItemView: View, size: Size?) {

        // The peek height is the given height, or the peek_height dimension when size is null,
        // plus the height of buton_lay and the margin_between_stop gap. With 300, a 120 button and
        // a 16 margin it becomes 436. The button counts as 0 when it is missing or not yet
        // measured.
        val h = size?.height
        val anchor=lastItemView.findViewById<View>(R.id.buton_lay)?.height?:0
        val topMargin=lastItemView.resources.getDimension(R.dimen.margin_between_stop).toInt()
val totalPeek=  (anchor+topMargin).run {
    (h?:lastItemView.resources.getDimension(R.dimen.peek_height).toInt())+this
}
        var mBottomSheetBehavior = BottomSheetBehavior.from(lastItemView)
        mBottomSheetBehavior.apply {
            setPeekHeight(totalPeek)
            setHideable(false)
            isDraggable = true
            skipCollapsed = false
        }
    }

    @JvmStatic
    @BindingAdapter("bookingBtnName",requireAll = false)
    fun setStatus(textView: TextView, booking: ActiveRequestBooking?, info: Pair<Int, Bundle?>?, viewModel: RequestViewModel?){
        viewModel?:return
        var text=viewModel.run{
            // These returns leave setStatus itself because run is inline, so the text stays
            // unchanged when no bookingUtils or booking exists.
            val utils=bookingUtils?:return
            if (booking==null){
                return
            }
            var btnName=BookingUtils.bookingButtonNextTags[utils.nextRideStatus()]
            val workingLayout=if(info==null || info.first!=0){
                booking.rideStatus==BookingUtils.DRIVER_ARRIVED ||
                        utils.nextRideStatus() ==
                        BookingUtils.DRIVER_RIDE_END
            }else{
                return@run btnName
            }

          if (workingLayout ){
                extraSteps[info?.first]?:btnName
            } else{
                btnName
            }
        }
        textView.setText(text)
    }

    @JvmStatic
    @BindingAdapter("showDocumentsToUpload")
    fun setVisibility(view: View, visible:Boolean?){
        // Null or false uses GONE, so the view also gives up its space.
        view.setVisibility(if (visible!=null && visible) View.VISIBLE else View.GONE)
    }

    @JvmStatic
    @BindingAdapter(value =["appTopBar","topBarConfig"], requireAll = false)
    fun toolBarMargin(toolbar: View, fragment: Fragment, value: Float?) {
        // The toolbar must sit in a ConstraintLayout and the fragment's activity must be
        // MainActivity, or a cast throws. The top margin is the given value truncated to Int, or
        // the status bar height from ViewUtils when the value is null.
        val params= toolbar.layoutParams as  ConstraintLayout.LayoutParams
        val a=fragment.activity as MainActivity
        params.topMargin=value?.run { toInt() }?:ViewUtils.makeStatusBarHeight(a)
    }

    @JvmStatic
    @BindingAdapter("topLine")
    fun topLine(view:View,value:Float){
        // Replaces any existing background with a light divider drawn on the top edge at the given
        // width.
        var border=   BorderDrawable(view.context.resources.getColor(R.color.divider_color_light))
        border.topBorder=value
        view.background=border
    }
    /**
     * Replaces the background with a light divider on the bottom edge only.
     */
    @JvmStatic
    @BindingAdapter("bottomLine")
    fun bottomLine(view:View,value:Float){
        var border=   BorderDrawable(view.context.resources.getColor(R.color.divider_color_light))
        border.bottomBorder=value
        view.background=border
    }
    /**
     * Same as bottomLine but uses the dark divider colour; "bottomDarkLine" is also declared by
     * the two Fragment-typed adapters below, so the bound value's type and the other attributes
     * decide which one runs.
     */
    @JvmStatic
    @BindingAdapter("bottomDarkLine")
    fun bottomLineDark(view:View,value:Float){
        var border=   BorderDrawable(view.context.resources.getColor(R.color.divider_dark))
        border.bottomBorder=value
        view.background=border
    }
    /**
     * Bottom edge line in pure white, replacing the current background.
     */
    @JvmStatic
    @BindingAdapter("bottomWhiteLine")
    fun bottomLineWhite(view:View,value:Float){
        var border=   BorderDrawable(view.context.resources.getColor(R.color.pure_white))
        border.bottomBorder=value
        view.background=border
    }


    /**
     * Draws a one_dp light bottom divider whose size and colour come from the fragment's
     * resources.
     */
    @JvmStatic
    @BindingAdapter("bottomDarkLine","context")
    fun bottomLine(view:View, fragemnt: Fragment) {
        var borderSize=fragemnt.resources.getDimension(R.dimen.one_dp)
        var border=   BorderDrawable(fragemnt.resources.getColor(R.color.divider_color_light))
        border.bottomBorder=borderSize
        view.background=border
    }
    /**
     * Sets the toolbar title from the string; null leaves the current title.
     */
    @JvmStatic
    @BindingAdapter("showBackButton","appTitle")
    fun showHideBackButton(toolbar: CustomToolbar, showState:String?) {
        showState?.also { mesg->
            toolbar.setTitle(mesg)
        }

    }


    /**
     * Searches only the toolbar's direct children for back_arrow. true shows it, and false or null
     * makes it GONE; nothing changes if no such child exists.
     */
    @JvmStatic
    @BindingAdapter("showBackButton")
    fun showHideBackButton(toolbar: CustomToolbar, showState:Boolean?) {
        toolbar.children.filter { child-> child.id==R.id.back_arrow }.firstOrNull()?.apply {
            setVisibility(if(showState==true) View.VISIBLE else View.GONE)
        }

    }

    /**
     * Draws one_dp dark dividers on both the top and the bottom edge, replacing the current
     * background.
     */
    @JvmStatic
    @BindingAdapter("bottomDarkLine",requireAll = true)
    fun bottomTopDarkLine(view:View, fragemnt: Fragment) {
        var borderSize=fragemnt.resources.getDimension(R.dimen.one_dp)
        var border=   BorderDrawable(fragemnt.resources.getColor(R.color.divider_dark))
        border.bottomBorder=borderSize
        border.topBorder=borderSize
        view.background=border
    }
}
