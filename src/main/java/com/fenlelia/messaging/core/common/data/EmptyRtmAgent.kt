/*
 * RtmAgent that keeps every default, so login, logout and typing calls do nothing.
 */
package com.fenlelia.messaging.core.common.data

internal class EmptyRtmAgent : RtmAgent
