/*
 * Declares a source that tells registered listeners when a view has appeared.
 */
package com.jalsalin.mobile.shared.ui.banner

public interface ViewDidAppearSupplier {
    public fun addListener(listener: Listener)

    public fun start()

    public fun destroy()

    public interface Listener {
        public fun onViewDidAppear()
    }
}
