// The chat SDK stand-in's main object as the app reads it (U6.n_2.j0): Y = its context (o7.n_2), i0 = its user manager (itself).
package H1

class m_2 {
    @JvmField val Y: o7.n_2 = o7.n_2()
    val i0: Any get() = this
}
