package app.handlers

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.V_2
import app.booking.chat.FunctionObserver
import app.dialog.LoaderLambda
import androidx.lifecycle.e
import androidx.lifecycle.l

class TermsWebViewClient constructor(private val fragment: TermsFragment) : WebViewClient() {
    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        try {
            // A new V_2 gets the loader action as observer and then an empty string, once for
            // every finished page.
            val webUrl = V_2<String>()

            webUrl.e(
                this.fragment,
                FunctionObserver(22, LoaderLambda(this.fragment, 0) as (Any?) -> Unit)
            )
            webUrl.l("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
