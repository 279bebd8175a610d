package com.renvivan.adplacementmanager.domain

/**
 * Where a click on an ad opens its landing page.
 */
enum class OnClickBrowserOption {
    SDK_BROWSER,
    DEVICE_BROWSER,
    RETURN_URL
}
