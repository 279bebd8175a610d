package com.renvivan.adplacementmanager.infrastructure.appnexus.product.common

import com.appnexus.opensdk.ANClickThroughAction
import com.renvivan.adplacementmanager.domain.OnClickBrowserOption

object ClickThroughActionDecoder {
    @JvmStatic
    fun from(option: OnClickBrowserOption): ANClickThroughAction = when (option) {
        OnClickBrowserOption.SDK_BROWSER -> ANClickThroughAction.OPEN_SDK_BROWSER
        OnClickBrowserOption.DEVICE_BROWSER -> ANClickThroughAction.OPEN_DEVICE_BROWSER
        OnClickBrowserOption.RETURN_URL -> ANClickThroughAction.RETURN_URL
    }
}
