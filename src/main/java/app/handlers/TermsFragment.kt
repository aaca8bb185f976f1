/*
 * Bottom-sheet dialog that shows the terms in a WebView. It picks the black-mode URL when the
 * logged-in user has blackMode set, turns on LoadingDialogs, and attaches TermsWebViewClient to
 * react when a page finishes. Each time it resumes, the sheet is forced fully open.
 */
package app.handlers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import loading.LoadingDialogs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.car.zofeur.R
import com.car.zofeur.data.loginUser
import com.car.zofeur.util.ConstantKeys
import com.google.android.material.bottomsheet.BottomSheetBehavior

class TermsFragment : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val inflate: View = inflater.inflate(R.layout.frag_terms, container, false)
        val webView = inflate.findViewById<WebView>(R.id.wv)
        // With no logged-in user, the standard terms URL is used.
        val loginUser = loginUser()
        webView.loadUrl((if (loginUser != null && loginUser.blackMode) ConstantKeys.TermsConditionBlack else ConstantKeys.TermConditionsURL))
        LoadingDialogs.setLoading(this, true)
        webView.clearCache(false)
       webView.webViewClient = TermsWebViewClient(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        return inflate
    }

    override fun onResume() {
        super.onResume()
        // The sheet's behavior belongs to the parent of the fragment's root view. requireView
        // makes this depend on onCreateView having returned a view.
        val systemUiFlags: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(
                this.requireView().getParent() as View
            )
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens to full height instead of
        // its peek height.
        systemUiFlags.setState(3)
    }
}
