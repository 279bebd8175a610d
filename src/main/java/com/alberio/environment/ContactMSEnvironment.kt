/*
 * Contact service gateway environments, with PRE and PRO objects fixing their base URLs.
 */
package com.alberio.environment

sealed class ContactMSEnvironment(endpoint: String) : Environment(endpoint) {
    data object PRE : ContactMSEnvironment(endpoint = "https://contact.gw.pre.example")
    data object PRO : ContactMSEnvironment(endpoint = "https://contact.gw.pro.example")
}
