/*
 * Exposes the RtmAgent instance to callers that look it up here.
 */
package com.fenlelia.messaging.core.common.data

public interface RtmObjectLocator {
    public val rtmAgent: RtmAgent
}
