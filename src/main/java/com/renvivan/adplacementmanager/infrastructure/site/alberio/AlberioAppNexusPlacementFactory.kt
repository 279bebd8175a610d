/*
 * Maps a request's segmentation values to an AppNexus placement page for the Alberio site by
 * overriding two hooks of the shared factory. The page type must be list or detail, and the
 * category id picks the section, with a subcategory check for one category. Any other input gives
 * an empty Maybe. Missing keys read as an empty string through the nvl helper, so matching never
 * sees null.
 */
package com.renvivan.adplacementmanager.infrastructure.site.alberio

import com.renvivan.adplacementmanager.domain.Site
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacementFactory
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.PlacementPage

import io.reactivex.rxjava3.core.Maybe

class AlberioAppNexusPlacementFactory(
    memberId: Int
) : AppNexusPlacementFactory(memberId, Site.ALBERIO) {

    companion object {
        const val PAGE_NAME_KEY = "page_type"
        const val CATEGORY_ID_KEY = "category_id"
        const val SUBCATEGORY2_ID_KEY = "subcategory2_id"

        const val PAGE_NAME_LIST = "list"
        const val PAGE_NAME_DETAIL = "detail"

        const val NVL = ""

        const val SECTION_NAME_HOME = "home"
        const val SECTION_NAME_BUSINESS = "business"
        const val SECTION_NAME_REALESTATE = "realestate"
        const val SECTION_NAME_MARKETPLACE = "marketplace"
        const val SECTION_NAME_JOBS = "jobs"
        const val SECTION_NAME_LIFESTYLE = "lifestyle"
        const val SECTION_NAME_AUTO = "auto"
        const val SECTION_NAME_TRAVEL = "travel"
    }

    override fun extractPlacementPage(segmentation: Segmentation): Maybe<PlacementPage> {
        val pageName = segmentation.nvl(PAGE_NAME_KEY)
        // Any other page type, including an absent one read as empty, produces no placement before
        // the category is even looked at.
        if (pageName != PAGE_NAME_LIST && pageName != PAGE_NAME_DETAIL) {
            return Maybe.empty()
        }

        return when (segmentation.nvl(CATEGORY_ID_KEY)) {
            "10" -> {
                placement(SECTION_NAME_AUTO, pageName)
            }
            "20" -> {
                // For category 20 only the exact subcategory2 value 5 gives travel, and anything
                // else, absent included, gives realestate. For example, category 20 with
                // subcategory2 5 on a detail page yields PlacementPage(travel, detail).
                if (segmentation.nvl(SUBCATEGORY2_ID_KEY) == "5") {
                    placement(SECTION_NAME_TRAVEL, pageName)
                } else {
                    placement(SECTION_NAME_REALESTATE, pageName)
                }
            }
            "40", "30", "50" -> {
                placement(SECTION_NAME_JOBS, pageName)
            }
            "60" -> {
                placement(SECTION_NAME_BUSINESS, pageName)
            }
            "70", "80", "90", "100", "125", "160" -> {
                placement(SECTION_NAME_MARKETPLACE, pageName)
            }
            "120", "140", "150" -> {
                placement(SECTION_NAME_LIFESTYLE, pageName)
            }
            "110" -> {
                placement(SECTION_NAME_HOME, pageName)
            }
            else -> {
                Maybe.empty()
            }
        }
    }

    /**
     * Builds a diagnostic string from the code and the three segmentation values used for
     * matching, with absent values shown empty.
     */
    override fun notFoundReason(code: String?, segmentation: Segmentation): String {
        return "code=$code, $PAGE_NAME_KEY=${segmentation.nvl(PAGE_NAME_KEY)}, $CATEGORY_ID_KEY=${
            segmentation.nvl(
                CATEGORY_ID_KEY
            )
        }, $SUBCATEGORY2_ID_KEY=${segmentation.nvl(SUBCATEGORY2_ID_KEY)}"
    }

    /**
     * Returns the primary value for the key, or an empty string when it is null.
     */
    private fun Segmentation.nvl(key: String): String {
        return getPrimary(key) ?: NVL
    }

    private fun placement(section: String, page: String): Maybe<PlacementPage> {
        return Maybe.just(PlacementPage(section, page))
    }
}
