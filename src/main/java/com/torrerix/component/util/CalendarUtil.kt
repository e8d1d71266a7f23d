/*
 * Wraps the calendar content provider. addCalendarEvent finds or creates a local calendar by name
 * through calendarId, inserts the event there, then inserts a reminder tied to the new event's id.
 * Events are tagged by writing eventId into UID_2445, which deleteCalendarEvent matches together
 * with the title. Both report the outcome synchronously through an optional callback.
 */
package com.torrerix.component.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import java.util.Calendar
import java.util.TimeZone

object CalendarUtil {
    /** The start of the timestamp's day. */
    fun getFormatTimestamp(timestamp: Long): Long = Calendar.getInstance().apply {
        // Example: any time on a day gives 00:00:00.000 of that day, in the default time zone.
        timeInMillis = timestamp
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * Adds an event from [start] to [end] to the calendar named [calendarName] (made if missing), with an
     * alert [remindMinutes] before it; [eventId] marks it for deleteCalendarEvent. [callback] gets whether it was added.
     */
    fun addCalendarEvent(
        context: Context, title: String, description: String, start: Long, end: Long, location: String,
        eventId: Long, remindMinutes: Int, calendarName: String, callback: ((Boolean) -> Unit)?
    ) {
        val resolver = context.contentResolver
        // A null calendar id skips the insert, so event stays null and the callback gets false.
        val event = calendarId(context, calendarName)?.let {
            resolver.insert(Events.CONTENT_URI, ContentValues().apply {
                put(Events.CALENDAR_ID, it)
                put(Events.TITLE, title)
                put(Events.DESCRIPTION, description)
                put(Events.EVENT_LOCATION, location)
                put(Events.DTSTART, start)
                put(Events.DTEND, end)
                put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                put(Events.UID_2445, eventId.toString())
                // HAS_ALARM marks the event as having the reminder inserted below.
                put(Events.HAS_ALARM, 1)
            })
        }
        event?.let {
            resolver.insert(Reminders.CONTENT_URI, ContentValues().apply {
                // parseId takes the new row's id from the end of the returned URI.
                put(Reminders.EVENT_ID, ContentUris.parseId(it))
                put(Reminders.MINUTES, remindMinutes)
                put(Reminders.METHOD, Reminders.METHOD_ALERT)
            })
        }
        // Reports only whether the event row was inserted, not the reminder.
        callback?.invoke(event != null)
    }

    /** Deletes the events that addCalendarEvent added with this title and id. */
    fun deleteCalendarEvent(context: Context, title: String, eventId: Long, callback: ((Boolean) -> Unit)?) {
        val rows = context.contentResolver.delete(
            Events.CONTENT_URI, "${Events.TITLE}=? AND ${Events.UID_2445}=?", arrayOf(title, eventId.toString())
        )
        // True when at least one row matched; duplicate adds with the same title and id are all
        // deleted.
        callback?.invoke(rows > 0)
    }

    /** The id of the local calendar with this name; added first when there is none. */
    private fun calendarId(context: Context, name: String): Long? {
        val resolver = context.contentResolver
        // Returns the first match's id straight out of the use block, and the cursor is closed
        // either way.
        resolver.query(Calendars.CONTENT_URI, arrayOf(Calendars._ID), "${Calendars.NAME}=?", arrayOf(name), null)
            ?.use { if (it.moveToFirst()) return it.getLong(0) }
        // Inserting a calendar needs the sync-adapter flag and the account name and type in the
        // URI; the calendar's name also serves as its local account.
        val uri = Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(Calendars.ACCOUNT_NAME, name)
            .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build()
        // A failed insert gives null, which addCalendarEvent treats as having no calendar.
        return resolver.insert(uri, ContentValues().apply {
            put(Calendars.NAME, name)
            put(Calendars.CALENDAR_DISPLAY_NAME, name)
            put(Calendars.ACCOUNT_NAME, name)
            put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(Calendars.OWNER_ACCOUNT, name)
            put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
            put(Calendars.VISIBLE, 1)
            put(Calendars.SYNC_EVENTS, 1)
        })?.let { ContentUris.parseId(it) }
    }
}
