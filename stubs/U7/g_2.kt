// A profile image given as a file (see U7.h).
package U7

import java.io.File

class g_2(@JvmField val a: File) : h() {
    override fun a(): Any? = null
    override fun b(): Any? = a
}
