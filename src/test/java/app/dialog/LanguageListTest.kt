/*
 * Stores a logged-in user, launches the activity and writes two languages into the
 * "preferred_language" preference. It then shows LanguageListFragment with "en" passed as the
 * current selection, lays out its list, checks "ar" and clicks the dialog root's first child. The
 * fragment result is heard on the current page's child fragment manager, the same manager the
 * dialog is shown with, so whatever the dialog sends under ConstantKeys.DialogResponse reaches the
 * listener there.
 */
package app.dialog

import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.LogApplication
import com.car.zofeur.data.updatePreference
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.start.StandIns
import com.car.zofeur.util.ConstantKeys
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/** The language picker lists the stored languages, keeps the given selection and hands back the new one. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LanguageListTest {
    /**
     * StandIns.start runs once, before any test in this class.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun checkedLanguageIsAddedToTheResult() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        HomeTestSupport.store(app, HomeTestSupport.login())
        val activity = HomeTestSupport.launch(app)
        // The JSON holds two entries; the wait below expects exactly two rows, one per entry.
        app.updatePreference("preferred_language", """{"en":"English","ar":"Arabic"}""")
        val host = activity.supportFragmentManager.findFragmentById(
            app.resources.getIdentifier("nav_host_fragment", "id", app.packageName)) as NavHostFragment
        // primaryNavigationFragment is the page the nav host currently shows; the dialog is shown
        // as its child.
        val parent = host.childFragmentManager.primaryNavigationFragment!!
        var result: List<String>? = null
        // The parent is the lifecycle owner, so the result is delivered only while that page is
        // started; if nothing arrives, result stays null and the final assertion fails.
        parent.childFragmentManager.setFragmentResultListener(ConstantKeys.DialogResponse, parent) { _, b ->
            result = b.getStringArray(ConstantKeys.LanguageList)?.toList()
        }

        // Passing ["en"] as the selection is why the first row is expected checked and the second
        // not.
        val dialog = LanguageListFragment().apply { arguments = bundleOf(ConstantKeys.LanguageList to arrayListOf("en")) }
        dialog.show(parent.childFragmentManager, "DFDF")
        // A lambda, because the dialog's view exists only after show() and the paused looper has
        // run.
        val list = { dialog.view?.findViewById<RecyclerView>(app.resources.getIdentifier("language_recycler", "id", app.packageName)) }
        // The condition holds only once the adapter reports two items, one per stored language.
        HomeTestSupport.settle(5000) { list()?.adapter?.itemCount == 2 }
        // The layout names no layout manager; the rows are laid out here as a vertical list.
        list()!!.apply { layoutManager = LinearLayoutManager(activity); measure(0, 0); layout(0, 0, 1000, 2000) }
        // Rows 0 and 1 exist as children only after the manual layout above; each row's first
        // child must be a CompoundButton or the cast throws.
        val rows = (0 until 2).map { (list()!!.getChildAt(it) as ViewGroup).getChildAt(0) as CompoundButton }
        assertEquals(listOf(true, false), rows.map { it.isChecked })
        // Checking the second row adds "ar" after the preselected "en", giving the expected order
        // ["en", "ar"].
        rows[1].performClick()
        (dialog.requireView() as ViewGroup).getChildAt(0).performClick()
        // Lets the paused main looper run the click and deliver the fragment result.
        HomeTestSupport.settle(500)

        assertEquals(listOf("en", "ar"), result)
    }
}
