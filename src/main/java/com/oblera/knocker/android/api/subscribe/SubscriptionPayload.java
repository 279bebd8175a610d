/*
 * Holds one subscription request: the user id, the channel and sub-channel, the device token as
 * identifier, and an optional application name. SubscriptionPayloadConverterFactory reads it
 * through the getters to write the JSON body, and leaves out the sub-channel and application when
 * they are null.
 */
package com.oblera.knocker.android.api.subscribe;

class SubscriptionPayload {
    private final String userId;
    private final String channel;
    private final String subChannel;
    private final String identifier;
    private final String application;

    public SubscriptionPayload(String userId, String channel, String subChannel, String identifier, String application) {
        this.userId = userId;
        this.channel = channel;
        this.subChannel = subChannel;
        this.identifier = identifier;
        this.application = application;
    }

    public String getApplication() {
        return application;
    }

    public String getChannel() {
        return channel;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public String getUserId() {
        return userId;
    }
}
