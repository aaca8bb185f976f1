// The chat SDK stand-in's answer to a connect with an empty user id: the connect handler (b7.d_2) gets the error.
package U6

object i_2 {
    @JvmField val Y: (b7.d_2) -> Unit = { it.a(null, a7.b_2("userId is empty.", 800110)) }
}
