/*
 * String keys, named for saved instance state, under which the report screen can store its chosen
 * reason position, typed details, partner-blocked flag and dialog visibility.
 */
@file:JvmName("ReportUserFragmentKt")

package com.fenlelia.messaging.core.report.ui

const val INSTANCE_STATE_REPORT_REASON_POSITION_KEY = "InstanceStateReportReasonPositionKey"

const val INSTANCE_STATE_REPORT_DETAILS_TEXT_KEY = "InstanceStateReportDetailsTextKey"

const val INSTANCE_STATE_IS_PARTNER_BLOCKED_KEY = "InstanceStateIsPartnerBlockedKey"

const val INSTANCE_STATE_ERROR_DIALOG_VISIBLE = "InstanceStateErrorDialogVisible"

const val INSTANCE_STATE_SUCCESS_DIALOG_VISIBLE = "InstanceStateSuccessDialogVisible"
