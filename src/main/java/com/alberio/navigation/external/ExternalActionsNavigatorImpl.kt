/*
 * Opens the user's email app on a new message to the given address, with the subject and body
 * filled in when they are given.
 */
package com.alberio.navigation.external

import android.content.Intent
import android.net.Uri
import com.alberio.core.base.NavigationAwareComponent

class ExternalActionsNavigatorImpl : ExternalActionsNavigator {
    override fun sendEmailTo(
        address: String,
        subject: String?,
        body: String?,
        navigationAwareComponent: NavigationAwareComponent
    ) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
        subject?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
        body?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
        navigationAwareComponent.navigateTo(intent)
    }
}
