/*
 * Activity base that records lifecycle breadcrumbs and keeps a pending-navigation status.
 * Navigation is allowed from onCreate and each onResume, and disallowed from onSaveInstanceState
 * onward. Result-based navigation goes through runNavigation with a label.
 */
package com.alberio.core.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.alberio.core.debug.Breadcrumb

abstract class NavigationAwareActivity : AppCompatActivity(), NavigationAwareComponent {

  /**
   * Built on first access, with this activity.
   */
  override val pendingNavigationStatus: NavigationAwareComponent.PendingNavigationStatus by lazy { NavigationAwareComponent.PendingNavigationStatus(this) }

  /**
   * The factory receives this activity as its Context.
   */
  override fun navigateForResultWithCustomIntent(requestCode: Int, intentFactory: (Context) -> Intent) {
    runNavigation("navigateForResultWithCustomIntent") {
      startActivityForResult(intentFactory(this), requestCode)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    Breadcrumb.log("onCreate ${this::class.simpleName}")
    pendingNavigationStatus.canNavigate = true
  }

  override fun onDestroy() {
    super.onDestroy()
    Breadcrumb.log("onDestroy ${this::class.simpleName}")
  }

  @CallSuper
  override fun onResume() {
    Breadcrumb.log("onResume ${this::class.simpleName}")
    super.onResume()
    pendingNavigationStatus.canNavigate = true
  }

  @CallSuper
  override fun onSaveInstanceState(outState: Bundle) {
    Breadcrumb.log("onSaveInstanceState ${this::class.simpleName}")
    // Set before super saves state, so the status is already closed while the state is written.
    pendingNavigationStatus.canNavigate = false
    super.onSaveInstanceState(outState)
  }
}
