/*
 * The messaging proxy's service, handed to StreamRepositoryImpl; no call of it is made yet.
 */
package com.alberio.data.messagingstream.network

interface MessagingService
