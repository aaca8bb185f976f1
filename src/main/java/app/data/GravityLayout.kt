/*
 * Computes how far zoomed content must shift on each axis to stay inside its container, placing
 * smaller content by a gravity setting. getAlignedOffset derives an allowed range from the layout
 * info, optionally widened by the over-scroll from measureProvider, and returns the correction
 * from the current position. computeOutput and getOffset build on that result, and the layout info
 * comes from invoking the inherited target.
 */
package app.data

import android.view.Gravity
import app.database.CacheDatabase
import app.dispatch.DatabaseHolder
import app.sync.connect.ChannelContext
import app.zoom.AppComponent
import app.zoom.OffsetPoint
import app.zoom.OverScrollProvider
import app.zoom.ZoomEngine
import app.zoom.log.ZoomLogger
import app.zoom.provider.DefaultOverScrollProvider
import com.google.firebase.messaging.IncomingMessage

class GravityLayout(private val engine: ZoomEngine, component: AppComponent?) : BaseDataSource(component) {
    /**
     * Reused by every getOffset call, so a returned point changes on the next call.
     */
    private val offset: OffsetPoint = OffsetPoint()

    var horizontalEnabled = true
    var verticalEnabled = true

    var horizontalCentering = true
    var verticalCentering = true

    /**
     * The default 51 (0x33) centers both axes in getAlignedOffset: 0x33 and 0xf0 is 0x30
     * horizontally, and 0x33 with those bits cleared is 3 vertically.
     */
    var gravity = 51
    var measureProvider: OverScrollProvider = OverScrollProvider.DEFAULT

    companion object {
        private val WARN_TEXT = GravityLayout::class.java.simpleName
        private val LOG = ZoomLogger(WARN_TEXT)

        @JvmStatic
        fun alignOffset(gravity: Int, offset: Float, isHorizontal: Boolean): Float {
            val gravityFlag = if (isHorizontal) gravity and Gravity.HORIZONTAL_GRAVITY_MASK else gravity and Gravity.VERTICAL_GRAVITY_MASK
            return when (gravityFlag) {
                Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL -> offset * 0.5f
                Gravity.NO_GRAVITY, Gravity.LEFT -> 0.0f
                Gravity.RIGHT -> offset
                Gravity.BOTTOM -> offset
                Gravity.TOP -> 0.0f
                else -> 0.0f
            }
        }
    }

    /**
     * Returns the shift that brings the current edge into the allowed range, or 0 if it is already
     * inside. When the content fits, the range is 0..free space, collapsed to one aligned point
     * when the axis has a gravity; when the content overflows, the range is (container -
     * content)..0. useMeasureAverage widens both ends by the over-scroll on enabled axes. Example:
     * container 100, content 60, centered gives range 20..20, so an edge at 5 returns 15.
     */
    fun getAlignedOffset(isHorizontal: Boolean, useMeasureAverage: Boolean): Float {
        val alignOffset = getLayoutInfo()
        val currentPos = if (isHorizontal) 
            alignOffset.contentRect.left else alignOffset.contentRect.top
        val layoutSize = getLayoutInfo()
        val parentSize = if (isHorizontal) 
            layoutSize.containerWidth else layoutSize.containerHeight
        val layoutSize2 = getLayoutInfo()
        val childSize = if (isHorizontal) 
            layoutSize2.contentRect.width() else layoutSize2.contentRect.height()

        val mEnabled = if (!isHorizontal) verticalEnabled else horizontalEnabled
        val extraSpace = if (useMeasureAverage && mEnabled) {
            if (isHorizontal) measureHorizontal() else measureVertical()
        } else 0.0f

        // Translates the alignment flags into the matching Gravity value for this axis.
        val pos = when {
            isHorizontal -> when (gravity and 0xf0) {
                0x10 -> Gravity.LEFT
                0x20 -> Gravity.RIGHT
                0x30 -> Gravity.CENTER_HORIZONTAL
                else -> 0
            }
            else -> when (gravity and 0xf0.inv()) {
                1 -> Gravity.TOP
                2 -> Gravity.BOTTOM
                3 -> Gravity.CENTER_VERTICAL
                else -> 0
            }
        }

        var newMinPos = 0f
        val newMaxPos = if (childSize <= parentSize) {
            var space = parentSize - childSize
            if (pos != 0) {
                newMinPos = GravityLayout.alignOffset(pos, space, isHorizontal)
                space = newMinPos
            }
            space
        } else {
            newMinPos = parentSize - childSize
            0.0f
        }

        return (currentPos.coerceIn(newMinPos - extraSpace, newMaxPos + extraSpace) - currentPos)
    }

    /**
     * Fills output for one axis, truncating every size to Int first. Overflowing content gets
     * -(content - container)..0, flag values 0, 4, 64 and 68 get 0..free space, and any other flag
     * pins both bounds to the aligned position. changed reports whether a correction is due.
     */
    fun computeOutput(isHorizontal: Boolean, output: BindingFactory) {
        val alignOffset = getLayoutInfo()
        val currentPos = (if (isHorizontal) 
            alignOffset.contentRect.left else alignOffset.contentRect.top).toInt()
        val layoutSize = getLayoutInfo()
        val parentSize = (if (isHorizontal) 
            layoutSize.containerWidth else layoutSize.containerHeight).toInt()
        val layoutSize2 = getLayoutInfo()
        val childSize = (if (isHorizontal) 
            layoutSize2.contentRect.width() else layoutSize2.contentRect.height()).toInt()

        val alignedOffset = getAlignedOffset(isHorizontal, false).toInt()
        val gravityFlag = if (isHorizontal) gravity and 0xf0 else gravity and 0xf0.inv()

        if (childSize > parentSize) {
            output.minValue = -(childSize - parentSize)
            output.maxValue = 0
        } else if (gravityFlag == 68 || gravityFlag == 0 || gravityFlag == 64 || gravityFlag == 4) {
            output.minValue = 0
            output.maxValue = parentSize - childSize
        } else {
            output.minValue = currentPos + alignedOffset
            output.maxValue = output.minValue
        }

        output.currentValue = currentPos
        output.changed = alignedOffset != 0
    }

    fun getOffset(): OffsetPoint {
        offset.x = getAlignedOffset(isHorizontal = true, useMeasureAverage = false)
        offset.y = getAlignedOffset(isHorizontal = false, useMeasureAverage = false)
        return offset
    }

    private fun measureHorizontal(): Float {
        // A negative over-scroll becomes 0 so the range is never narrowed, and measureProvider
        // must be a DefaultOverScrollProvider for this cast.
        val overScroll = (measureProvider as DefaultOverScrollProvider).overScrollFor(engine, true)
        return if (overScroll < 0.0f && overScroll < 0.0f) {
            0.0f
        } else {
            overScroll
        }
    }

    private fun measureVertical(): Float {
        val overScroll = (measureProvider as DefaultOverScrollProvider).overScrollFor(engine, false)
        return if (overScroll < 0.0f && overScroll < 0.0f) {
            0.0f
        } else {
            overScroll
        }
    }

    // Declared by the shared base class; this layout provides no implementation.
    override fun templateClassName(): String = throw AbstractMethodError()

    override fun getSessionState(): ChannelContext = throw AbstractMethodError()

    override fun getDatabase(): CacheDatabase? = throw AbstractMethodError()

    override fun getDbStatus(): DatabaseHolder = throw AbstractMethodError()

    override fun seekToItem(isRepeatingCurrentItem: Boolean, itemIndex: Int, positionMs: Long) {
        throw AbstractMethodError()
    }

    override fun onMessage(message: IncomingMessage) {
        throw AbstractMethodError()
    }
}
