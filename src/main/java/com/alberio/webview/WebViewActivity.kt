/*
 * Shows a WebViewFragment under a toolbar titled from the launching intent. Callers build that
 * intent with one of the companion factories, which write the URL, title and content-blocking flag
 * as extras. onCreate reads those extras, sets up back handling and the toolbar, and adds the
 * fragment on first creation. After that, the activity forwards back presses, activity results and
 * permission results to the fragment. Back closes the activity unless the fragment reports that it
 * consumed the press.
 */
package com.alberio.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import com.fenlelia.android.extensions.activity.bindView
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.alberio.core.BackButtonAwareComponent
import com.alberio.core.android.extensions.booleanExtra
import com.alberio.core.android.extensions.stringExtra

class WebViewActivity : AppCompatActivity() {

    private val toolbar: Toolbar by bindView(R.id.toolbar)
    /**
     * These delegates read the extras that the companion factories write, so their keys must stay
     * in sync with those factories.
     */
    private val title: String by stringExtra(ARG_TITLE)
    private val url: String by stringExtra(ARG_WEB_URL)
    private val blockContentLoading: Boolean by booleanExtra(ARG_BLOCK_CONTENT_LOADING)

    /**
     * The fragment is looked up on each access rather than cached, so a fragment restored after
     * recreation is found. When no WebViewFragment is present, the result is null and the
     * forwarding calls below do nothing.
     */
    private val webViewFragment: WebViewFragment?
        get() = supportFragmentManager.findFragmentById(R.id.main_content) as? WebViewFragment

    companion object {
        private const val ARG_WEB_URL = "arg_web_url"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_BLOCK_CONTENT_LOADING = "arg_block_content"

        fun getIntent(context: Context, url: String, @StringRes title: Int, blockContentLoading: Boolean): Intent {
            // Resolves the string resource to text and then delegates to the String overload, so
            // both overloads write identical extras.
            return getIntent(context, url, context.getString(title), blockContentLoading)
        }

        fun getIntentForContact(context: Context): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                // Opens a fixed help page with the contact title, and content loading is not
                // blocked.
                putExtra(ARG_WEB_URL, "https://help.example")
                putExtra(ARG_TITLE, context.getString(R.string.title_contact_ma))
                putExtra(ARG_BLOCK_CONTENT_LOADING, false)
            }
        }

        fun getIntent(context: Context, url: String, title: String, blockContentLoading: Boolean): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra(ARG_WEB_URL, url)
                putExtra(ARG_TITLE, title)
                putExtra(ARG_BLOCK_CONTENT_LOADING, blockContentLoading)
            }
        }
    }

    private fun configureOnBackPressed() {
        // System back presses go through handleBackPressed instead of the default finish.
        addBackPressedCallback {
            handleBackPressed()
        }
    }

    private fun handleBackPressed() {
        // A fragment that implements BackButtonAwareComponent gets the first chance to handle
        // back. It returns true when it consumed the press, and false lets the activity finish.
        // Any other fragment, or no fragment at all, finishes the activity straight away.
        when (val fragment = supportFragmentManager.findFragmentById(R.id.main_content)) {
            is BackButtonAwareComponent -> {
                val consumed = fragment.onBackButtonPressed()
                if (!consumed) finish()
            }
            else -> finish()
        }
    }

    private fun setupToolbar() {
        toolbar.title = title
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener { onToolbarNavigationClick(it) }
    }

    private fun onToolbarNavigationClick(view: View) {
        // Dispatching through onBackPressedDispatcher makes the toolbar arrow run the same
        // callback as the system back button.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code and result are passed on unchanged, and the fragment decides which
        // codes it handles.
        webViewFragment?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        configureOnBackPressed()
        setupToolbar()
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and adding again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.main_content, WebViewFragment.newInstance(url, blockContentLoading))
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the permissions and their grant results are forwarded; the requestCode is not
        // passed on.
        webViewFragment?.handlePermissionsResult(permissions, grantResults)
    }
}
