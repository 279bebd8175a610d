/*
 * Groups backgrounds, educations and languages into three non-null lists.
 */
package com.alberio.publish.service

data class HttpJobAttributes(
    val backgrounds: List<HttpBackground>,
    val educations: List<HttpEducation>,
    val languages: List<HttpLanguage>,
)
