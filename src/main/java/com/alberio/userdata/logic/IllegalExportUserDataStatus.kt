/*
 * The error for an export status string that the mapper does not recognise.
 */
package com.alberio.userdata.logic

class IllegalExportUserDataStatus(status: String) : Exception("Unknown status = $status")
