/*
 * Derives a GA4 campaign from a tracking event's properties. A "url" property is tried first: its
 * UTM query parameters are read, and if they are incomplete the parser falls back to an "stc"
 * parameter in that URL, then to an "stc" event property. An event with only "stc" goes straight
 * to that property. Every stc string ends in the same parser, which splits a hyphen-separated code
 * into campaign fields.
 */
package com.fenlelia.android.analytics.firebase

import android.net.Uri

import com.fenlelia.android.analytics.track.TrackingEvent

import java.net.URLDecoder
import java.nio.charset.Charset

private const val UTM_CONTENT = "utm_content"
private const val UTM_TERM = "utm_term"
private const val UTM_MEDIUM = "utm_medium"
private const val UTM_SOURCE = "utm_source"
private const val UTM_CAMPAIGN = "utm_campaign"
private const val UTM_ID = "utm_id"
private const val URL = "url"
private const val STC_SEPARATOR = "-"
private const val STC_ID_SEPARATOR = ":"
private const val STC = "stc"

class GA4CampaignParser {

    fun parseCampaign(trackingEvent: TrackingEvent): GA4Campaign? {
        // An empty property map yields null. When both keys are present, "url" wins, and "stc" is
        // used only as a fallback inside parseUrlOrStc.
        return if (trackingEvent.eventProperties.isEmpty()) {
            null
        } else {
            when {
                trackingEvent.eventProperties.containsKey(URL) -> parseUrlOrStc(trackingEvent)
                trackingEvent.eventProperties.containsKey(STC) -> parseStc(trackingEvent)
                else -> null
            }
        }
    }

    private fun parseUrlOrStc(trackingEvent: TrackingEvent): GA4Campaign? {
        val uri = Uri.parse(trackingEvent.eventProperties[URL].toString())
        // Complete UTM parameters take priority over any stc code, whether it is in the URL or on
        // the event.
        var campaign = parseUTM(uri)
        if (campaign == null) {
            val stcParam = uri.getQueryParameter(STC) ?: ""
            campaign = if (stcParam.isNotEmpty()) {
                parseStc(stcParam)
            } else {
                parseStc(trackingEvent)
            }
        }
        return campaign
    }

    private fun parseStc(trackingEvent: TrackingEvent): GA4Campaign? {
        return trackingEvent.eventProperties[STC]?.toString().orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.run { parseStc(this) }
    }


    private fun parseStc(stcParam: String): GA4Campaign? {
        val stc =
            URLDecoder.decode(stcParam, Charset.defaultCharset().toString())
        val stcDataList = stc.split(STC_SEPARATOR)
        // Fields are positional after splitting on "-": medium, source and name, then optional
        // content and keyword. Fewer than three pieces yields null. For example,
        // "email-news-42:spring-top-shoes" gives medium email, source news, id 42, name spring,
        // content top and keyword shoes.
        if (stcDataList.size < 3) {
            return null
        }

        var source = stcDataList[2]
        // A colon in the third piece separates the id from the name. Only the first two colon
        // pieces are used, and without a colon the id stays null.
        val sourceSplit = stcDataList[2].split(STC_ID_SEPARATOR)
        var id: String? = null
        if (sourceSplit.size > 1) {
            source = sourceSplit[1]
            id = sourceSplit[0]
        }

        return GA4Campaign(
            medium = stcDataList[0],
            source = stcDataList[1],
            name = source,
            content = stcDataList.getOrNull(3),
            term = stcDataList.getOrNull(4),
            id = id
        )
    }

    private fun parseUTM(uri: Uri): GA4Campaign? {
        val medium = uri.getQueryParameter(UTM_MEDIUM).orEmpty()
        val source = uri.getQueryParameter(UTM_SOURCE).orEmpty()
        val campaignName = uri.getQueryParameter(UTM_CAMPAIGN).orEmpty()

        //Ensure that whenever there are UTMs they contain at least the mandatory fields
        if (medium.isEmpty() || source.isEmpty() || campaignName.isEmpty()) {
            return null
        } else {
            return GA4Campaign(
                medium = medium,
                source = source,
                name = campaignName,
                content = uri.getQueryParameter(UTM_CONTENT),
                term = uri.getQueryParameter(UTM_TERM),
                id = uri.getQueryParameter(UTM_ID)
            )
        }
    }
}
