/*
 * Builds MainActivity and reads DataBinderMapperImpl's private static INTERNAL_LAYOUT_ID_LOOKUP
 * table by reflection; each key is a layout resource id. Each layout is inflated through
 * DataBindingUtil with the activity's inflater into a detached FrameLayout. The test then walks
 * the binding's class chain up to ViewDataBinding and reads every public final View or
 * ViewDataBinding field, except the names nullableFields finds in the class file. Problems are
 * collected instead of thrown, so one run lists every failing layout, and the assertion prints
 * them one per line.
 */
package com.car.zofeur

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.objectweb.asm.AnnotationVisitor
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.FieldVisitor
import org.objectweb.asm.Opcodes
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.lang.reflect.Modifier

/**
 * Every layout the app's DataBinderMapperImpl maps inflates through DataBindingUtil, with
 * the app's activity's inflater, into its binding, holding the views (and included bindings) the
 * code reads. Fields marked @Nullable (a layout variant lacks them) are skipped.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DataBindingLayoutsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    /** The field names a class file marks @Nullable (androidx's annotation is not kept at run time). */
    private fun nullableFields(c: Class<*>): Set<String> {
        // A set, so a field carrying more than one matching annotation is listed once.
        val names = HashSet<String>()
        // Reads the raw class file from the loader that loaded the class; the !! throws if that
        // loader has no such resource.
        val bytes = c.classLoader!!.getResourceAsStream(c.name.replace('.', '/') + ".class")!!.use { it.readBytes() }
        // SKIP_CODE skips method bodies; field declarations and their annotations are still
        // visited.
        ClassReader(bytes).accept(object : ClassVisitor(Opcodes.ASM9) {
            // Each field gets its own visitor, which captures that field's name for the check
            // below.
            override fun visitField(access: Int, name: String, d: String?, s: String?, v: Any?): FieldVisitor =
                object : FieldVisitor(Opcodes.ASM9) {
                    override fun visitAnnotation(desc: String, visible: Boolean): AnnotationVisitor? {
                        // The visible flag is ignored, so annotations kept only in the class file
                        // also count; any package's Nullable matches the descriptor suffix.
                        if (desc.endsWith("/Nullable;")) names += name
                        // Returning null skips the annotation's values, which are not needed.
                        return null
                    }
                }
        }, ClassReader.SKIP_CODE)
        return names
    }

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // setup() drives the activity through create, start and resume, so its inflater and theme
        // are ready.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The field is private and static: isAccessible opens it and get(null) reads it without an
        // instance.
        val table = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val failures = ArrayList<String>()
        for (i in 0 until table.size()) {
            // Only the keys are used; the table's values are ignored.
            val id = table.keyAt(i)
            // The entry name only labels failure lines.
            val name = activity.resources.getResourceEntryName(id)
            try {
                // attachToParent is false: the FrameLayout only supplies layout params, and the
                // root stays detached.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    activity.layoutInflater, id, FrameLayout(activity), false)
                // continue skips the field checks for a layout that produced no binding.
                if (binding == null) { failures += "$name: no binding"; continue }
                // Identity comparison: the root must be tagged with this very binding object.
                if (DataBindingUtil.getBinding<ViewDataBinding>(binding.root) !== binding) failures += "$name: root not bound"
                // Starts at the runtime binding class and climbs its superclasses, so fields
                // declared higher in the chain are checked too; ViewDataBinding's own fields are
                // not.
                var c: Class<*> = binding.javaClass
                while (c != ViewDataBinding::class.java) {
                    val nullable = nullableFields(c)
                    for (f in c.declaredFields) {
                        // Non-public or non-final fields, and those the class file marks
                        // @Nullable, are skipped.
                        if (!Modifier.isPublic(f.modifiers) || !Modifier.isFinal(f.modifiers) || f.name in nullable) continue
                        // Only fields holding views or included bindings are checked; any other
                        // type is skipped.
                        if (!View::class.java.isAssignableFrom(f.type) && !ViewDataBinding::class.java.isAssignableFrom(f.type)) continue
                        if (f.get(binding) == null) failures += "$name: ${binding.javaClass.simpleName}.${f.name} is null"
                    }
                    c = c.superclass
                }
            } catch (e: Throwable) {
                // Follows cause links to the deepest exception; the self-reference check stops a
                // cycle of one.
                var cause: Throwable = e
                while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                // Records both the outer exception and its root cause, then goes on to the next
                // layout.
                failures += "$name: $e <- $cause"
            }
        }
        // The joined list is the message, so a failure shows every broken layout at once.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
