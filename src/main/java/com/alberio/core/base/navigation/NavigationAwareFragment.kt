/*
 * Fragment base that logs lifecycle steps under the "MANavigation" tag and gates navigation on a
 * can-navigate flag held in its PendingNavigationStatus. The flag is cleared in
 * onSaveInstanceState and set again in onResume. navigateForResultWithCustomIntent goes through
 * runNavigation and starts the intent, built from the supplied context, for a result on this
 * fragment.
 */
package com.alberio.core.base.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment

import com.alberio.core.base.NavigationAwareComponent

import timber.log.Timber

open class NavigationAwareFragment : Fragment(), NavigationAwareComponent {

    /**
     * Created on first use, with this fragment as its owner.
     */
    override val pendingNavigationStatus: NavigationAwareComponent.PendingNavigationStatus
        by lazy { NavigationAwareComponent.PendingNavigationStatus(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag("MANavigation").i("onCreate ${this::class.simpleName}")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag("MANavigation").i("onViewCreated ${this::class.simpleName}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.tag("MANavigation").i("onDestroyView ${this::class.simpleName}")
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.tag("MANavigation").i("onDestroy ${this::class.simpleName}")
    }

    @CallSuper
    override fun onResume() {
        Timber.tag("MANavigation").i("onResume ${this::class.simpleName}")
        super.onResume()
        // Reopens navigation after onSaveInstanceState closed it; an override that skips super
        // leaves the flag false.
        allowNavigations()
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        Timber.tag("MANavigation").i("onSaveInstanceState ${this::class.simpleName}")
        // Cleared before super, so requests made after state is saved already see it as false.
        pendingNavigationStatus.canNavigate = false
        super.onSaveInstanceState(outState)
    }

    fun allowNavigations() {
        pendingNavigationStatus.canNavigate = true
    }

    override fun navigateForResultWithCustomIntent(
        requestCode: Int,
        intentFactory: (Context) -> Intent
    ) {
        runNavigation("navigateForResultWithCustomIntent") { context ->
            startActivityForResult(intentFactory(context), requestCode)
        }
    }
}
