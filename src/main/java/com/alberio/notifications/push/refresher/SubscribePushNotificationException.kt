/*
 * Wraps a failure from subscribing a push token, keeping the original cause.
 */
package com.alberio.notifications.push.refresher

class SubscribePushNotificationException(cause: Throwable) :
    Exception("Error subscribing push notification token", cause)
