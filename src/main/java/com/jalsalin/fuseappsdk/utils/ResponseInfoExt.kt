/*
 * The ad inspector's section for the answer that Google Mobile Ads gave to a request.
 */
package com.jalsalin.fuseappsdk.utils

import com.google.android.gms.ads.ResponseInfo
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector

fun ResponseInfo.provideInfo(): FuseAdViewInspector.InfoProvider.Section =
    FuseAdViewInspector.InfoProvider.Section(
        "GAM Response",
        mapOf("Response Id" to responseId.orEmpty(), "Adapter" to mediationAdapterClassName.orEmpty())
    )
