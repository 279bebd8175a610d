/*
 * Holds one base experiments URL per environment, usable as the endpointUrl that a tenant path is
 * appended to.
 */
package com.fenlelia.houston.datafile.shared

/**
 * Datafile endpoints based on environments.
 */
enum class DatafileEndpoint(val endpointUrl: String) {
    DEV("https://api.houston-dev.example/v2/houston/experiments"),
    PRE("https://api.houston-pre.example/v2/houston/experiments"),
    PRO("https://api.houston.example/v2/houston/experiments");
}
