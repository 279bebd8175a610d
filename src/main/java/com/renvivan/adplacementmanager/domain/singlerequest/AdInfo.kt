/*
 * Common read view of an ad unit's request status and display view.
 */
package com.renvivan.adplacementmanager.domain.singlerequest

import android.view.View

import com.renvivan.adplacementmanager.domain.shared.AdRequestStatus

interface AdInfo {
    val status: AdRequestStatus
    val view: View?
}
