package com.fenlelia.android.saitama.domain.position

/**
 * Extra data that represents more specific information about a slot.
 * When the tracking "ad_id" is being built it requires this extra data: page
 * e.g, ad.st_carousel--diyconsejos.3
 * @param page used to identify ad_id for ads with multiple pages
 */
public data class SaitamaAdId(
    public val configurationId: String,
    public val page: Int? = DEFAULT_PAGE,
) {
    /**
     * For example, configurationId "home" with the default page gives "ad.home.1"; an explicit
     * null page gives "ad.home.null".
     */
    override fun toString(): String = "ad.$configurationId.$page"

    public companion object {
        private const val DEFAULT_PAGE = 1
    }
}
