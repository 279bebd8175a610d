package com.oblera.knocker.android;

import com.google.firebase.messaging.RemoteMessage;
import com.oblera.knocker.android.exceptions.NonValidNotificationException;
import com.oblera.knocker.android.model.KnockerNotification;

/**
 * Reads a Knocker notification from the data of a push message (Firebase's or Huawei's); a message that lacks the
 * notification's ids is no Knocker notification (NonValidNotificationException).
 */
final class NotificationMessageExtractor {

    KnockerNotification extract(RemoteMessage remoteMessage) throws NonValidNotificationException {
        return KnockerNotification.fromData(remoteMessage.getData());
    }

    KnockerNotification extractHuawei(com.huawei.hms.push.RemoteMessage remoteMessage) throws NonValidNotificationException {
        return KnockerNotification.fromData(remoteMessage.getDataOfMap());
    }
}
