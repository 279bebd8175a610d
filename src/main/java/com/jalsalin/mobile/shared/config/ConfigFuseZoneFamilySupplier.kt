/*
 * Builds families of related zones from each config and looks them up by zone code. Every config
 * change rebuilds the map: each zone code is split at underscores into a trie, and the trie is
 * asked for groups of at least two codes whose varying segments are all digits. Each code in a
 * group maps to one shared family, and codes outside any group have none.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseZoneFamily
import com.jalsalin.mobile.shared.ui.FuseZoneFamilySupplier
import com.jalsalin.mobile.shared.utils.Trie
import com.jalsalin.mobile.shared.utils.splitWithDelimiters

internal class ConfigFuseZoneFamilySupplier :
    FuseZoneFamilySupplier,
    ConfigListener {

    private val families: MutableMap<String, FuseZoneFamily> = mutableMapOf()

    private fun processConfig(config: FuseConfig) {
        // Cleared first so that codes missing from the new config no longer resolve to a family
        // from an older one.
        families.clear()
        Trie(::splitByUnderscore).run trie@{
            config.zones.forEach {
                insert(it.code)
            }
            // matches requires the whole segment to be digits, so "12" qualifies but "a12" does
            // not.
            val regex = """\d+""".toRegex()
            val groups = findGroups(childrenSizeLimit = 2) { regex.matches(it) }
            groups.forEach {
                val groupId = it.key
                val groupZoneIds = it.value
                // Codes with no zone in this config are left out of the family's zones, but they
                // are still mapped to the family.
                val groupZones = groupZoneIds.mapNotNull {
                        code ->
                    config.findZone(code)
                }
                val family = FuseZoneFamily(groupId, groupZones)
                // Every member code maps to the same family instance.
                families.putAll(groupZoneIds.map { it to family })
            }
        }
    }

    private fun splitByUnderscore(str: String): List<String> = str.splitWithDelimiters("_")

    override fun getFamily(code: String): FuseZoneFamily? = families[code]

    override fun onConfigChanged(config: FuseConfig) = processConfig(config)
}
