/*
 * Enumerates sites, each paired with a short string id.
 */
package com.fenlelia.android.saitama.domain.site

enum class Site(val id: String) {
    MOTOSNET("mn"),
    COCHESNET("cn"),
    ALBERIO("ma"),
    FOTOCASA("fc"),
    INFOJOBS("ij");
}
