/*
 * Runs a WebView screen driven by an activity-scoped CoreWebViewModel. A Loading event shows the
 * loading overlay, and a LoadResources event passes this fragment, the URL and the account data to
 * DispatchRunnable. The visible WebView's CoreWebViewClient reports page start, finish and errors,
 * which switch the screen between its loading, content and error layouts. URL-override decisions
 * go to the host activity's Listener, which is checked in onAttach. Pop-up windows opened by page
 * scripts go to a second WebView that is never shown, and that WebView sends each URL to an
 * external app.
 */
package com.mitavik.core.presentation.screens.webfragment

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.callbacks.DispatchRunnable
import com.mitavik.core.R
import com.mitavik.core.databinding.FragmentCoreWebviewBinding

@SuppressLint("SetJavaScriptEnabled")
class WebFragment : Fragment(
    R.layout.fragment_core_webview
) {
    private var _binding: FragmentCoreWebviewBinding? = null
    /**
     * requireNotNull makes any access before onViewCreated or after onDestroyView throw
     * IllegalArgumentException.
     */
    val binding: FragmentCoreWebviewBinding
        get() = requireNotNull(_binding)
    /**
     * Because the instance is retained, this field outlives view recreation, so onActivityCreated
     * builds it only once and onCreateWindow reuses it.
     */
    private var webView: WebView? = null
    private val handler = Handler()

    private var listener: Listener? = null

    internal val viewModel by activityViewModels<CoreWebViewModel>()

    override fun onSaveInstanceState(outState: Bundle) {
        // The nullable field is read here because state can be saved after onDestroyView has
        // cleared it, and in that case no WebView state is written.
        _binding?.webview?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentCoreWebviewBinding.bind(view)

        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.app_name)

        with(binding) {
            // Retry uses the same null argument as the first load in onViewCreated.
            retryButton.setOnClickListener { viewModel.startLoading(null) }
        }

        // Observing with viewLifecycleOwner stops event delivery once the view is destroyed, so
        // handlers never run against a cleared binding.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is CoreWebViewEvent.LoadResources -> DispatchRunnable(this, 3, event.url, event.webViewAccountData).run()
                CoreWebViewEvent.Loading -> showLoading()
            }
        }

        viewModel.startLoading(null)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) {
            // The loading layout is hidden before showWebView because showWebView does nothing
            // while the error layout is shown.
            binding.webview?.restoreState(savedInstanceState)

            binding.loadingLayout?.isVisible = false

            showWebView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained fragment keeps its fields, including the pop-up WebView, across configuration
        // changes, and onCreate is not called again for them.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Off-screen WebView that receives pop-up windows and opens their URLs externally
        if (webView == null) {
            // The application context keeps this long-lived WebView from holding a reference to an
            // activity that may be recreated.
            webView = WebView(requireContext().applicationContext)
            webView!!.settings.javaScriptEnabled = true
            webView!!.settings.useWideViewPort = true

            webView!!.webViewClient = object : WebViewClient() {
                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = url
                    try { startActivity(intent) } catch (e: ActivityNotFoundException) { Log.w("WebFragment", "No app for url: $url") }
                    return true
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    try { startActivity(intent) } catch (e: ActivityNotFoundException) { Log.w("WebFragment", "No app for url: $url") }
                    return true
                }
            }
        }

        binding.webview?.settings?.javaScriptEnabled = true
        // Without multiple-window support, WebView never calls onCreateWindow and loads pop-up
        // targets in place.
        binding.webview?.settings?.setSupportMultipleWindows(true)

        binding.webview?.settings?.useWideViewPort = true

        val wvc = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Hiding the overlay at full progress removes it even if onPageFinished arrives
                // later.
                if (newProgress >= 100) {
                    binding.loadingLayout?.isVisible = false
                }
            }

            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                val transport = resultMsg.obj as WebView.WebViewTransport
                // Pointing the transport at the pop-up WebView makes the new window's first
                // navigation go through that WebView's client, which opens the URL externally.
                transport.webView = this@WebFragment.webView
                resultMsg.sendToTarget()
                return true
            }
        }
        binding.webview?.webChromeClient = wvc

        binding.webview?.webViewClient = CoreWebViewClient(
            object : CoreWebViewClient.Listener {
                // After onDetach the listener is null, so false is returned and the WebView loads
                // the URL itself.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = listener?.shouldOverrideUrlLoading(view, request) ?: false

                override fun shouldOverrideUrl(view: WebView, url: String): Boolean = listener?.shouldOverrideUrl(view, url) ?: false

                override fun onPageStarted() {
                    showLoading()
                }

                override fun onPageFinished() {
                    showWebView()
                }

                override fun onReceivedError(failingUrl: String, description: String) {
                    showError(failingUrl, description)
                }
            }
        )
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast fails unless the host activity implements Listener, and the error is
            // rethrown with a clearer message.
            listener = activity as Listener
        } catch (e: ClassCastException) {
            throw ClassCastException("${activity} must implement CoreWebViewFragment.Listener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    fun showLoading() {
        // The WebView stays visible under the loading overlay so the page can keep rendering.
        binding.webview?.isVisible = true
        binding.loadingLayout?.isVisible = true
        binding.progressBar?.isVisible = true
        binding.errorLayout?.isVisible = false
    }

    fun showError(url: String, description: String) {
        Log.w("WebFragment", "WebView error: $description; url: $url")
        binding.webview?.isVisible = false
        binding.loadingLayout?.isVisible = true
        binding.progressBar?.isVisible = false
        binding.errorLayout?.isVisible = true
        binding.errorLabel?.text = description
    }

    private fun showWebView() {
        // This is false when the error layout or any ancestor is hidden, or when errorLayout is
        // null, so a page that finishes after an error leaves the error showing.
        if (binding.errorLayout?.isShown?.not() == true) {
            binding.webview?.isVisible = true
            binding.progressBar?.isVisible = false
            binding.errorLayout?.isVisible = false
            binding.loadingLayout?.isVisible = false
        }
    }

    interface Listener {
        fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean

        fun shouldOverrideUrl(view: WebView, url: String): Boolean
    }
}
