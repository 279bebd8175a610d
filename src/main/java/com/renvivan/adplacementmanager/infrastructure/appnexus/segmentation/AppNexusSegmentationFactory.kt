/*
 * Builds AppNexus segmentations. Each public builder starts from an empty Segmentation, writes
 * computed entries under site-prefixed keys, and then copies every entry of the caller's
 * segmentation in under the same key formatting. create adds ad format and ad position entries
 * along with device, section, page, country and publisher entries taken from the placement.
 * createForSingleRequest takes those values as arguments and adds no position entries. Every key
 * name passes through formattedKey in the companion.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.segmentation

import com.renvivan.adplacementmanager.domain.Site
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacement
import io.reactivex.rxjava3.core.Single

class AppNexusSegmentationFactory internal constructor() {

    private fun addOldSegmentation(oldSegmentation: Segmentation, newSegmentation: Segmentation, site: Site): Segmentation {
        oldSegmentation.toMap().forEach { (key, value) -> newSegmentation.put(formattedKey(key, site), value) }
        return newSegmentation
    }

    /**
     * Inside with, the site, device, section and page come from the placement. The caller's
     * entries are copied last, after the computed ones.
     */
    private fun addValues(newSegmentation: Segmentation, oldSegmentation: Segmentation, appNexusPlacement: AppNexusPlacement, position: Int?) = with(appNexusPlacement) {
        positionSegmentation(newSegmentation, site, appNexusPlacement, oldSegmentation, position)
        roseSpecificSegmentation(newSegmentation, site, device, section, page)
        addOldSegmentation(oldSegmentation, newSegmentation, site)
    }

    private fun roseSpecificSegmentation(newSegmentation: Segmentation, site: Site, device: String, section: String, page: String): Segmentation {
        newSegmentation.put(formattedKey(SUPPLY_TYPE, site), device)
        newSegmentation.put(formattedKey(COUNTRY_CODE, site), site.country().code())
        newSegmentation.put(formattedKey(PUBLISHER, site), site.code())
        newSegmentation.put(formattedKey(SECTION, site), section)
        newSegmentation.put(formattedKey(PAGE_TYPE, site), page)
        return newSegmentation
    }

    /**
     * Entries are written into a new Segmentation, while the given one is only read. The filling
     * runs in map when the Single is subscribed.
     */
    fun create(segmentation: Segmentation, placement: AppNexusPlacement, positionInPage: Int?): Single<Segmentation> {
        return Single.just(Segmentation())
                .map { nSegmentation -> addValues(nSegmentation, segmentation, placement, positionInPage) }
    }

    fun createForSingleRequest(segmentation: Segmentation, site: Site, device: String, section: String, page: String) : Single<Segmentation> {
        return Single.just(Segmentation())
                .map { nSegmentation -> roseSpecificSegmentation(nSegmentation, site, device, section, page) }
                .map { nSegmentation: Segmentation -> addOldSegmentation(segmentation, nSegmentation, site) }
    }

    /**
     * A primary value already stored under the raw ad_position key wins. Otherwise the placement
     * code is used, with the position appended when one is given: code banner_top with position 3
     * gives banner_top-3, and with a null position it gives banner_top.
     */
    fun getAdPositionValue(segmentation: Segmentation, placement: AppNexusPlacement, positionInPage: Int?): String {
        return segmentation.getPrimary(AD_POSITION)
                ?: (positionInPage?.let { "${placement.code}-$it" } ?: placement.code)
    }

    fun positionSegmentation(newSegmentation: Segmentation? = Segmentation(),
                             site: Site,
                             placement: AppNexusPlacement,
                             oldSegmentation: Segmentation,
                             positionInPage: Int?): Segmentation {
        // Underscores are dropped from the placement code for the format value, so banner_top
        // becomes bannertop.
        newSegmentation?.put(formattedKey(AD_FORMAT, site), placement.code.replace("_", ""))
        newSegmentation?.put(formattedKey(AD_POSITION, site), getAdPositionValue(oldSegmentation, placement, positionInPage))
        return newSegmentation!!
    }

    companion object {
        private const val COUNTRY_CODE = "country_code"
        private const val PUBLISHER = "publisher"
        private const val AD_FORMAT = "adformat"
        private const val AD_POSITION = "ad_position"
        private const val SECTION = "section"
        private const val PAGE_TYPE = "page_type"
        private const val SUPPLY_TYPE = "supply_type"
        private const val DEFAULT_COUNTRY_SUFFIX = "-sch-"
        private const val INTERNATIONAL_PREFIX = "aa$DEFAULT_COUNTRY_SUFFIX"
        private val INTERNATIONAL_KEYS = setOf(COUNTRY_CODE, PUBLISHER, SUPPLY_TYPE, PAGE_TYPE)

        // International keys share one prefix; all others are prefixed with the site's country code.
        fun formattedKey(key: String, site: Site): String {
            // For example, with a site whose country code is de, section becomes de-sch-section
            // while publisher becomes aa-sch-publisher.
            val prefix =
                if (key in INTERNATIONAL_KEYS) INTERNATIONAL_PREFIX else "${site.country().code()}$DEFAULT_COUNTRY_SUFFIX"
            return "$prefix$key"
        }
    }
}
