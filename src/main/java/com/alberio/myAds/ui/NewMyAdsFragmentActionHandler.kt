/*
 * One method receives Action values, and implementers decide how each subtype is handled.
 */
package com.alberio.myAds.ui

interface NewMyAdsFragmentActionHandler {

    fun onAction(action: Action)
}
