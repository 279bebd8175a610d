/*
 * Declares an empty navigator contract for the messaging inbox view.
 */
package com.alberio.messaging.views

interface MessagingInboxViewNavigator {
}
