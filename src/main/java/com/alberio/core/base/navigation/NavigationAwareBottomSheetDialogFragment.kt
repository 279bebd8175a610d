/*
 * Bottom sheet that implements NavigationAwareComponent. Each navigation member re-exposes the
 * interface's default, except result navigation, which goes through runNavigation and then calls
 * the fragment's own startActivityForResult. The lifecycle keeps
 * pendingNavigationStatus.canNavigate in step with the fragment. It is set true after onResume and
 * cleared as soon as state saving begins.
 */
package com.alberio.core.base.navigation

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberio.core.base.NavigationAwareComponent
import kotlin.reflect.KClass

abstract class NavigationAwareBottomSheetDialogFragment: BottomSheetDialogFragment(), NavigationAwareComponent {
    /**
     * Created on first access and bound to this fragment. Its canNavigate flag is the state the
     * lifecycle overrides below set.
     */
    override val pendingNavigationStatus by lazy { NavigationAwareComponent.PendingNavigationStatus(this) }

    override fun setResult(intent: Intent) = super.setResult(intent)

    /**
     * Runs under the fixed key "navigateForResultWithCustomIntent". The block gets a Context,
     * builds the Intent with it, and starts it from this fragment, so the result comes back to
     * this fragment rather than its activity.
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
     * Subclasses that override this must call super. Otherwise canNavigate is never set back to
     * true.
     */
    @CallSuper
    override fun onResume() {
        super.onResume()
        pendingNavigationStatus.canNavigate = true
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        // Cleared before the superclass saves, so the flag stays false from the start of state
        // saving until the next onResume sets it again.
        pendingNavigationStatus.canNavigate = false
        super.onSaveInstanceState(outState)
    }
}
