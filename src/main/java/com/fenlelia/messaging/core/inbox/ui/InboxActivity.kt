/*
 * Screen that shows the inbox fragment across the whole content view. onCreate calls
 * showInboxFragment, which reuses a fragment already registered under InboxFragment.TAG or creates
 * a new one, then replaces the content with it.
 */
package com.fenlelia.messaging.core.inbox.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.fenlelia.messaging.core.common.data.utils.Mockable

/**
 * Activity holding the inbox fragment
 */
@Mockable
open class InboxActivity : AppCompatActivity() {

    private fun showInboxFragment() {
        val fragmentManager = supportFragmentManager

        // Looking up by tag first lets a fragment the manager restored after recreation be reused
        // instead of adding a second instance.
        var fragment = fragmentManager.findFragmentByTag(InboxFragment.TAG)
        if (fragment == null) {
            fragment = InboxFragment.newInstance()
        }

        // Commits only if the tagged fragment really is an InboxFragment.
        if (fragment is InboxFragment) {
            supportFragmentManager
                .beginTransaction()
                .replace(android.R.id.content, fragment, InboxFragment.TAG)
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showInboxFragment()
    }

    companion object {
        fun newIntent(
            context: Context
        ) = Intent(context, InboxActivity::class.java)
    }
}
