/*
 * Serializer for a KClass base type whose descriptor is built lazily on the first call to b();
 * PUBLICATION mode lets racing threads compute it but keeps one published value.
 */
package serialization

import app.booking.chat.SwitchLambda
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass
import t9.f_2

public class PolymorphicSerializer<T : Any>(public val baseClass: KClass<T>) : v9.a_2() {


    public val annotations: List<Annotation> = emptyList()
    val descriptor = lazy(LazyThreadSafetyMode.PUBLICATION, SwitchLambda(this, 27))

    public override fun b(): f_2 = descriptor.value as f_2

    override fun toString(): String {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
    }
}
