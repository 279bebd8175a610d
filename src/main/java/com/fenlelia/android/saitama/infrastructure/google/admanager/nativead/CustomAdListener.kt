package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead

import com.fenlelia.android.saitama.domain.notification.SaitamaNotification

/**
 * Listens to the custom native ads a native product renders.
 */
internal interface CustomAdListener : SaitamaNotification.Listener<CustomAdNotification>
