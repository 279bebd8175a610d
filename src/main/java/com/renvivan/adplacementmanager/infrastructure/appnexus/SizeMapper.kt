/*
 * Converts domain sizes into the list type the AppNexus SDK expects, turning each width and height
 * into an Int with toInt.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus

import com.appnexus.opensdk.AdSize
import com.renvivan.adplacementmanager.domain.Size

class SizeMapper {
    companion object {
        @JvmStatic
        fun toAdSizes(sizeList: List<Size>): ArrayList<AdSize> {
            return ArrayList<AdSize>().also {
                // map is used only for its side effect, so each size is appended in input order.
                sizeList.map { size -> it.add(AdSize(size.width.toInt(), size.height.toInt())) }
            }
        }
    }
}
