// O2.a_2: the debugging interceptor RetrofitBuilder adds, under an invented name; its library is not served, so it hands each request on unchanged.
package O2

import okhttp3.Interceptor
import okhttp3.Response

class a_2 : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
