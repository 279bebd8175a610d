package com.alberio.cv

import com.alberio.publish.repository.toLevelValue
import com.alberio.publish.responses.PublishAdResponse
import com.alberio.publish.responses.PublishAdResponse.AdPublicationStates
import com.alberio.publish.service.HttpBackground
import com.alberio.publish.service.HttpEducation
import com.alberio.publish.service.HttpJobAttributes
import com.alberio.publish.service.HttpLanguage
import io.reactivex.rxjava3.core.Single

/**
 * Keeps a jobs ad's CV as the publish form's job attributes of the ad. The CV screen sends each section as
 * parallel lists (one item per entry; an empty section comes as one blank placeholder, which is not an entry);
 * an entry that goes on has no end year; a language's level comes as the form shows it. Once stored, the ad goes on as published.
 */
class CVRepository(private val cvService: CVService) {

    fun createCV(
        adId: String, key: String?,
        jobsFromYears: List<String>, jobsToYears: List<String>, jobsFromMonths: List<String>,
        jobsToMonths: List<String>, jobsDescriptions: List<String>,
        studiesFromYears: List<String>, studiesToYears: List<String>, studiesFromMonths: List<String>,
        studiesToMonths: List<String>, studiesDescriptions: List<String>,
        languages: List<String>, languagesLevels: List<String>,
    ): Single<PublishAdResponse> {
        val backgrounds = entries(jobsFromYears, jobsToYears, jobsFromMonths, jobsToMonths, jobsDescriptions)
            .map { (from, to, description) -> HttpBackground(from, to, description) }
        val educations = entries(studiesFromYears, studiesToYears, studiesFromMonths, studiesToMonths, studiesDescriptions)
            .map { (from, to, description) -> HttpEducation(from, to, description) }
        val spoken = languages.indices.filter { languages[it].isNotBlank() }.map { HttpLanguage(languages[it], languagesLevels[it].toLevelValue()) }
        return cvService.updateJobAttributes(adId, CVRequest(HttpJobAttributes(backgrounds, educations, spoken)))
            .toSingle { PublishAdResponse(adId.toInt(), key, AdPublicationStates.PUBLISHED) }
    }

    fun modifyCV(
        adId: String,
        jobsFromYears: List<String>, jobsToYears: List<String>, jobsFromMonths: List<String>,
        jobsToMonths: List<String>, jobsDescriptions: List<String>,
        studiesFromYears: List<String>, studiesToYears: List<String>, studiesFromMonths: List<String>,
        studiesToMonths: List<String>, studiesDescriptions: List<String>,
        languages: List<String>, languagesLevels: List<String>,
    ): Single<PublishAdResponse> = createCV(
        adId, null, jobsFromYears, jobsToYears, jobsFromMonths, jobsToMonths, jobsDescriptions,
        studiesFromYears, studiesToYears, studiesFromMonths, studiesToMonths, studiesDescriptions,
        languages, languagesLevels,
    )

    /** The dated entries of a section as (from, to, description), dates as the form sends them ("2020-03-01"). */
    private fun entries(
        fromYears: List<String>, toYears: List<String>, fromMonths: List<String>,
        toMonths: List<String>, descriptions: List<String>,
    ): List<Triple<String, String?, String>> =
        descriptions.indices.filter { fromYears[it].isNotBlank() }.map {
            Triple(date(fromYears[it], fromMonths[it]), toYears[it].takeIf(String::isNotBlank)?.let { year -> date(year, toMonths[it]) }, descriptions[it])
        }

    private fun date(year: String, month: String) = "%s-%02d-01".format(year, month.toInt())
}
