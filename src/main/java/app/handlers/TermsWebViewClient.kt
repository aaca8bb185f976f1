package app.handlers

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import app.booking.chat.FunctionObserver
import app.dialog.LoaderLambda

class TermsWebViewClient constructor(private val fragment: TermsFragment) : WebViewClient() {
    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        try {
            // A new MutableLiveData gets the loader action as observer and then an empty string, once for
            // every finished page.
            val webUrl = MutableLiveData<String>()

            webUrl.observe(
                this.fragment,
                FunctionObserver(22, LoaderLambda(this.fragment, 0) as (Any?) -> Unit)
            )
            webUrl.setValue("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
