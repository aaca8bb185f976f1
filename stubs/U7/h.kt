// A profile image for the chat SDK stand-in's user update: a URL (U7.f_2) or a file (U7.g_2); a() = the URL, b() = the file.
package U7

abstract class h {
    abstract fun a(): Any?
    abstract fun b(): Any?
}
