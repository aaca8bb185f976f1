/*
 * Exposes one static string constant, computed once through q_2.f.
 */
package L1

import z1.q_2

abstract class a_2 {
    companion object {
        @JvmField
        val a: String = q_2.f("ConstraintTrkngWrkr")
    }
}
