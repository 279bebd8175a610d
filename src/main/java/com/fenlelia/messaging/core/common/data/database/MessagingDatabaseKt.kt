/*
 * Version number and file name shared by the database annotation and its builder.
 */
@file:JvmName("MessagingDatabaseKt")

package com.fenlelia.messaging.core.common.data.database

const val DATABASE_VERSION = 19
const val DATABASE_NAME = "messaging_db"
