/*
 * Displays either a remote page or an HTML fragment inside a WebView, chosen from navigation
 * arguments. The title argument is stored in WebViewModel and shown in the top bar. A non-empty
 * linkUrl is loaded with JavaScript enabled and a single-column, overview-fit layout. Only when
 * linkUrl is empty is a non-empty content string wrapped in a minimal HTML page, and if both are
 * empty the WebView stays blank.
 */
package com.melnoro.work.overtime.record.ui.web

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import binding.ViewModelBinding
import client.WebClient
import com.blankj.utilcode.util.StringUtils
import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.state.SharedViewModel

class WebFragment : BaseFragment() {

    private val viewModelLazy = viewModels<WebViewModel>()
    /**
     * This is nullable because the view is only looked up once it exists, in onViewCreated.
     */
    private var webView: WebView? = null

    private val viewModel: WebViewModel
        get() = viewModelLazy.value

    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(
            R.layout.fragment_web,
            BR.vm,
            viewModel
        )
    }

    override fun initViewModel() {
        getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = findViewById(R.id.webView) as WebView
        val loadingProgress = findViewById(R.id.loading_progress) as ProgressBar

        viewModel.title.value = WebFragmentArgs.fromBundle(requireArguments()).title!!
        showTopBar(viewModel.title.value)

        val content: String =
            WebFragmentArgs.fromBundle(requireArguments()).content!!
        val linkUrl =
            WebFragmentArgs.fromBundle(requireArguments()).linkUrl!!
        if (!StringUtils.isEmpty(linkUrl)) {
            webView?.apply {
                loadUrl(linkUrl)
                settings.javaScriptEnabled = true
                settings.setSupportZoom(false)
                settings.builtInZoomControls = false
                settings.useWideViewPort = true
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                settings.loadWithOverviewMode = true
                webViewClient = WebClient()
            }
        } else if (!StringUtils.isEmpty(content)) {
            // The viewport meta tag turns off user scaling, and the styles cap images and tables
            // at the screen width so wide elements shrink to fit.
            val html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style><style>table{max-width: 100%; width:auto; height:auto;}</style></head><body>" +
                    content + "</body></html>"
            // With a null base URL, relative links in the content have no page origin to resolve
            // against.
            webView?.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    }

}
