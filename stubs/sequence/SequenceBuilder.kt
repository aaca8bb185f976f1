// Forwards to kotlin.sequences.generateSequence(seed, nextFunction).
package sequence

object SequenceBuilder {
    @JvmStatic fun <T : Any> generate(nextFunction: (T) -> T?, seed: T?): Sequence<T> = generateSequence(seed, nextFunction)
}
