/*
 * The states an export of user data can be in; Completed carries the download link.
 */
package com.alberio.userdata.logic

sealed class ExportUserDataStatus {
    object None : ExportUserDataStatus()
    object Exporting : ExportUserDataStatus()
    data class Completed(val link: String) : ExportUserDataStatus()
}
