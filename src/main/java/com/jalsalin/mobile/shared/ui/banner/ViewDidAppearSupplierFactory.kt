/*
 * Builds a new ViewDidAppearSupplier for each ad request of a view.
 */
package com.jalsalin.mobile.shared.ui.banner

interface ViewDidAppearSupplierFactory {
    fun create(): ViewDidAppearSupplier
}
