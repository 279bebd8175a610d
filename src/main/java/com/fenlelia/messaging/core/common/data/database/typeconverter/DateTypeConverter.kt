package com.fenlelia.messaging.core.common.data.database.typeconverter

import androidx.room.TypeConverter
import java.util.Date

/** ROOM DB Dates Converter used to Implement [TypeConverter]. */
internal class DateTypeConverter {
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun fromTimestamp(value: Long?): Date = value?.let(::Date) ?: Date()
}
