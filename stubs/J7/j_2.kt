// The reason given to the chat SDK stand-in's disconnect (U6.n_2.f).
package J7

enum class j_2 { NORMAL }
