/*
 * Holds the database file name that MessagingDatabaseOwner passes to Room's builder.
 */
@file:JvmName("MessagingDatabaseOwnerKt")

package com.fenlelia.messaging.core.common.data.database

internal const val DATABASE_NAME = "messaging_db"
