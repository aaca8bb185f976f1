// The chat SDK's default handler given to its init parameters (W7.h.h); the stand-in needs nothing from it.
package k7

class a_2
