/*
 * The attachment upload service for a given base URL, handed to StreamRepositoryImpl; no call of it is
 * made yet.
 */
package com.alberio.data.messagingstream.network

interface UploadAttachmentService
