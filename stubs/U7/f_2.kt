// A profile image given by URL (see U7.h).
package U7

class f_2(private val url: String) : h() {
    override fun a(): Any? = url
    override fun b(): Any? = null
}
