/*
 * Dialog counterpart of the navigation-aware bottom sheet. Navigation members re-expose
 * NavigationAwareComponent defaults, and result navigation runs through runNavigation before the
 * fragment's startActivityForResult. onResume and onSaveInstanceState switch
 * pendingNavigationStatus.canNavigate on and off around the resumed window.
 */
package com.alberio.core.base.navigation

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import com.alberio.core.base.NavigationAwareComponent
import kotlin.reflect.KClass

abstract class NavigationAwareDialogFragment: DialogFragment(), NavigationAwareComponent {
    /**
     * Lazily created holder bound to this fragment. The lifecycle overrides write its canNavigate
     * flag.
     */
    override val pendingNavigationStatus by lazy { NavigationAwareComponent.PendingNavigationStatus(this) }

    override fun setResult(intent: Intent) = super.setResult(intent)

    /**
     * The Intent is built from the Context passed to the block and launched by this fragment. The
     * request code and result therefore belong to the fragment.
     */
    override fun navigateForResultWithCustomIntent(
        requestCode: Int,
        intentFactory: (Context) -> Intent
    ) = runNavigation("navigateForResultWithCustomIntent") {
        startActivityForResult(intentFactory(it), requestCode)
    }

    override fun navigateToNewStack(intents: (Context) -> List<Intent>) =
        super.navigateToNewStack(intents)

    override fun navigateTo(fragment: DialogFragment) =
        super.navigateTo(fragment)

    override fun navigateTo(clazz: Class<*>) = super.navigateTo(clazz)

    override fun navigateTo(intent: Intent) = super.navigateTo(intent)

    override fun navigateToDialog(dialog: (Context) -> Dialog) =
        super.navigateToDialog(dialog)

    override fun navigateToNewStack(kclass: KClass<*>) =
        super.navigateToNewStack(kclass)

    override fun navigateToWithCustomIntent(intent: (Context) -> Intent) =
        super.navigateToWithCustomIntent(intent)

    override fun provideActivity() = super.provideActivity()

    override fun runPendingNavigation(key: String, block: (Context) -> Unit) =
        super.runPendingNavigation(key, block)

    override fun runNavigation(key: String, block: (Context) -> Unit) =
        super.runNavigation(key, block)

    override fun resumePendingNavigations() = super.resumePendingNavigations()

    /**
     * CallSuper makes overriding subclasses call this. Skipping it would leave canNavigate false
     * after resuming.
     */
    @CallSuper
    override fun onResume() {
        super.onResume()
        pendingNavigationStatus.canNavigate = true
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        // Set false before super saves state, and stays false until the following onResume.
        pendingNavigationStatus.canNavigate = false
        super.onSaveInstanceState(outState)
    }
}
