/*
 * Builds a new visibility supplier for the same weakly held view on each create call, so each
 * caller gets its own listeners, scopes and polling job.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.banner.ViewDidAppearSupplier
import com.jalsalin.mobile.shared.ui.banner.ViewDidAppearSupplierFactory
import java.lang.ref.WeakReference

internal class AndroidViewDidAppearSupplierFactory(
    private val view: WeakReference<View>,
    private val dispatchers: CoroutineDispatchers,
) : ViewDidAppearSupplierFactory {
    override fun create(): ViewDidAppearSupplier = AndroidViewDidAppearSupplier(view, dispatchers)
}
