/*
 * Turns ISO-8601 strings into Dates with Joda-Time, counts calendar-day distances, and moves or
 * formats Dates between the default zone and UTC. The two conversion helpers work by formatting a
 * Date with DATE_FORMAT_DEFAULT in one zone and parsing the text back in another. That keeps the
 * wall-clock reading and changes the instant. Because the pattern stops at seconds, milliseconds
 * are dropped on that round trip. Most helpers return null rather than throwing on null or
 * unparsable input.
 */
package travel.nltg.common.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlin.text.contains
import kotlin.text.replace

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.format.ISODateTimeFormat

import timber.log.Timber

const val DATE_FORMAT_DEFAULT = "yyyy-MM-dd'T'HH:mm:ss"


/**
 * A string with no offset is read as UTC. A string with an offset such as +02:00 keeps the instant
 * it names, so toDate yields the same moment either way.
 */
fun parseDate(dateString: String?): Date? {
    if (dateString == null) return null

    val dtParser = ISODateTimeFormat.dateTimeParser()
        .withOffsetParsed()
        .withZoneUTC()

    return try {
        dtParser.parseDateTime(dateString).toDate()
    } catch (e: IllegalArgumentException) {
        Timber.d("parseDate: Could not parse $dateString")
        null
    }
}

/**
 * Worked example with the receiver at 10:00, where today is 00:00. A future date at 08:00 tomorrow
 * is 32h ahead and returns 1. A date at 15:00 today gives 0 from both distances and returns 0. A
 * date at 20:00 yesterday is 28h before tomorrow's start and returns -1.
 */
fun Date?.daysBetween(futureDate: Date?): Int {
    val today = DateTime(this).withTimeAtStartOfDay()
    val tomorrow = today.plusDays(1)
    val daysFromToday = Days.daysBetween(today, DateTime(futureDate)).days
    val daysFromTomorrow = Days.daysBetween(tomorrow, DateTime(futureDate)).days

    // Positive distance from the start of the day is used as is; otherwise the
    // distance from the start of the next day is used when negative, else 0
    return when {
        daysFromToday > 0 -> daysFromToday
        daysFromTomorrow < 0 -> daysFromTomorrow
        else -> 0
    }
}

/**
 * Keeps the local wall-clock reading but treats it as UTC. In a UTC+2 zone, 10:00 local becomes
 * 10:00 UTC, which is two hours later as an instant.
 */
fun Date?.convertDateWithoutTimeZone(): Date? {
    return try {
        val dateFormat = SimpleDateFormat(DATE_FORMAT_DEFAULT)
        val convertedDate = dateFormat.format(this!!)

        val dateFormatUTC = SimpleDateFormat(DATE_FORMAT_DEFAULT)
        dateFormatUTC.timeZone = TimeZone.getTimeZone("UTC")
        dateFormatUTC.parse(convertedDate)
    } catch (e: ParseException) {
        null
    }
}

/**
 * This is the inverse of convertDateWithoutTimeZone. The UTC wall-clock reading is reparsed in the
 * default zone, so in UTC+2 an instant of 10:00 UTC becomes 10:00 local, which is 08:00 UTC.
 */
fun Date?.convertOffsetDateToUTC(): Date? {
    return try {
        if (this == null) return null

        val dateFormatUTC = SimpleDateFormat(DATE_FORMAT_DEFAULT)
        dateFormatUTC.timeZone = TimeZone.getTimeZone("UTC")
        val dateFormat = SimpleDateFormat(DATE_FORMAT_DEFAULT)
        dateFormat.parse(dateFormatUTC.format(this))
    } catch (e: ParseException) {
        null
    }
}

/**
 * getOffset includes daylight saving at this instant, so in a zone currently at UTC+2 the result
 * is two hours earlier.
 */
fun Date?.offsetDateWithCurrentTimeZoneOffset(): Date? {
    this ?: return null
    val instance = Calendar.getInstance()
    instance.time = this
    val tz = instance.timeZone
    val offsetFromUTC = tz.getOffset(instance.timeInMillis)
    return Date(this.time - offsetFromUTC)
}

fun Date?.formatDate(formatStr: String?): String? {
    formatStr ?: return null
    this ?: return null

    // Patterns may use uppercase Y for the year, whereas SimpleDateFormat expects lowercase y
    val reformattedStr = if (formatStr.contains("Y")) formatStr.replace("Y", "y") else formatStr

    return try {
        val format = SimpleDateFormat(reformattedStr)
        // Output is always in UTC whatever the device zone is. An invalid pattern makes
        // SimpleDateFormat throw, which is logged and yields null.
        format.timeZone = TimeZone.getTimeZone("UTC")
        format.format(this)
    } catch (e: IllegalArgumentException) {
        Timber.w("Invalid format string: $reformattedStr for date formatter")
        null
    }
}
