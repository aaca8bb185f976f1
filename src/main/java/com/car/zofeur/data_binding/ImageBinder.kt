/*
 * Binding adapters and helpers that load images with Glide into ImageViews, into TextView compound
 * drawables, or into a Flow of bitmaps. Compound-drawable loads are tracked per TextView in a weak
 * map. A rebind therefore clears the earlier request before starting a new one, and the entry is
 * dropped once that load finishes or is cleared. getCustomDrawable chooses between a given
 * placeholder, a spinning progress placeholder, or none. loadBitmap turns Glide's target callbacks
 * into flow emissions.
 */
package com.car.zofeur.data_binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.car.zofeur.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.util.WeakHashMap

object ImageBinder {

    /**
     * Weak keys let an entry go away together with its TextView. Each value is the target of the
     * load still running for that view.
     */
    private val iconTargets = WeakHashMap<TextView, CustomTarget<Drawable?>>()

    @BindingAdapter("imagePath")
    @JvmStatic
    fun chatImage(imageView: ImageView, logoImage: String?) {
        val glide = Glide.with(imageView.context)
        val requestBuilder = glide.load(logoImage)
        val requestOptions = RequestOptions().dontTransform()
        // Sets defaults on this context's RequestManager: no transformation and no placeholder or
        // error drawable.
        glide.applyDefaultRequestOptions(requestOptions.placeholder(null).error(null))
        requestBuilder.into(imageView)
    }

    @BindingAdapter("iconRes")
    @JvmStatic
    fun imageIcon(view: ImageView, icon: Int?) {
        if (icon == null) {
            // Resource id 0 clears the image when the bound value is null.
            view.setImageResource(0)
        } else
            view.setImageResource(icon)
    }

    @BindingAdapter("bindDrawableTint")
    @JvmStatic
    fun imageIconTint(view: TextView, tint: Int?) {
        tint?.let { view.compoundDrawableTintMode }
    }

    @BindingAdapter("drawableIcon")
    @JvmStatic
    fun imageSrc(view: ImageView, icon: Int?) {
        if (icon == null) {
            view.setImageResource(0)
        } else
            view.setImageResource(icon)
    }

    @BindingAdapter("loadDrawableIcon","tintColor", requireAll = false)
    @JvmStatic
    fun loadDrawableFromUrl(textView: TextView, url: String?, drawableTintColor:Int?) {
        // Clearing the previous target first keeps an older, slower load from replacing the icon
        // of a rebound view.
        iconTargets.remove(textView)?.let { Glide.with(textView.context).clear(it) }
        if (url.isNullOrEmpty())
            // A null or empty url removes all four compound drawables, not only the left one.
            textView.setCompoundDrawables(null, null, null, null)
        else {
            val requestBuilder = Glide.with(textView.context).load(url)
            // A CustomTarget with no size loads at original size, and the bounds set below scale
            // it.
            // Kept only while loading, since the target holds the view.
            requestBuilder.into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                    iconTargets.remove(textView)
                    // The tint is applied only when a color was bound. The icon is then scaled to
                    // an _18px square and placed on the left with _2px padding.
                    drawableTintColor?.let {
                        resource.setTint(it)
                    }
                    resource.setBounds(
                        0, 0, textView.resources.getDimension((R.dimen._18px)).toInt(),
                        textView.resources.getDimension((R.dimen._18px)).toInt()
                    )
                    textView.setCompoundDrawables(resource, null, null, null)
                    textView.compoundDrawablePadding =
                        textView.resources.getDimension(R.dimen._2px).toInt()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    iconTargets.remove(textView)
                    // A cleared load also removes the icon, because Glide may reuse or recycle the
                    // drawable after clearing.
                    textView.setCompoundDrawables(null, null, null, null)
                }
            }.also { iconTargets[textView] = it })
        }
    }

    @BindingAdapter("imagePath")
    @JvmStatic
    fun vendorLogoImage(imageView: ImageView, logoImage: String?) {
        val glide = Glide.with(imageView.context)
        val requestBuilder = glide.load(logoImage)
        val requestOptions = RequestOptions().dontTransform()
        glide.applyDefaultRequestOptions(requestOptions.placeholder(null).error(null))
        requestBuilder.into(imageView)
    }

    /**
     * Starts a Glide load of url and returns the options used, or null if building or starting the
     * request throws. With circularTask true, no placeholder is set. Otherwise task serves as both
     * placeholder and error drawable. When task is null, a large spinning CircularProgressDrawable
     * takes its place.
     */
    fun getCustomDrawable(
        imageView: ImageView, url: String?, task:Drawable? = null,
        circularTask: Boolean? = false,
    ): RequestOptions? {
        return try {
            val options = RequestOptions().dontTransform()
            var circle: CircularProgressDrawable? = null

            val glideRequest = Glide.with(imageView)
            if (circularTask != true) {
                if (task != null) {
                    options.placeholder(task).error(task)
                } else {
                    circle = CircularProgressDrawable(imageView.context).apply {
                        setStyle(CircularProgressDrawable.LARGE)
                    }
                    val layerDrawable = LayerDrawable(arrayOf(circle))
                    circle.start()
                    options.placeholder(layerDrawable).error(layerDrawable)
                }
            }

            // Both callbacks stop the spinner only if one was created. They return false so Glide
            // still hands the result or error drawable to the target.
            val loader = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    circle?.stop()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    circle?.stop()
                    return false
                }

            }

            val requestManager = glideRequest.load(url).apply(options).listener(loader)
            if (circularTask == true) {
                // This target puts the drawable into the view itself and does nothing on clear, so
                // the last image stays shown after the request is cleared.
                requestManager.into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?,
                    ) {
                        imageView.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })

            } else {
                requestManager.into(imageView)
            }
            // The returned options already carry the placeholder and error drawable set above.
            options
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    /**
     * Each Glide callback is turned into an emission: the bitmap when ready, and null on failure
     * or clear. awaitClose keeps the flow open until the collector cancels. Through
     * Glide.with(fragment), the load follows the fragment's lifecycle.
     */
    fun loadBitmap(fragment: Fragment, url: String?): Flow<Bitmap?> = callbackFlow {
        Glide.with(fragment).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?,
            ) {
                // trySend never suspends, which fits Glide's callbacks. A value is dropped rather
                // than waited on when the channel cannot take it.
                trySend(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                trySend(null)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                trySend(null)
            }
        })
        awaitClose { trySend(null) }
    }
}
