/*
 * Wraps a NativeCustomFormatAd as a SaitamaNotification so CustomAdListener implementations can
 * receive it.
 */
package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead

import com.fenlelia.android.saitama.domain.notification.SaitamaNotification
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

internal data class CustomAdNotification(val ad: NativeCustomFormatAd): SaitamaNotification
