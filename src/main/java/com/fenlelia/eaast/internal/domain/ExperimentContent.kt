/*
 * Content of an experiment: the address of the page it shows.
 */
package com.fenlelia.eaast.internal.domain

data class ExperimentContent(val url: String)
