/*
 * Turns an event's date fields into display text, instants and countdowns. Each formatter resolves
 * the event's zone with getTimeZoneIfAvailable and derives start and end instants with
 * getEventDateTime. It then passes both to the date and time helpers, where non-empty override
 * texts win over the derived instants. getDateString and getTimeString return "" whenever the zone
 * is null, so an unrecognized zone ID yields empty parts; the Context overload of getFormattedDate
 * rebuilds an empty start from the raw date time strings. Countdowns read only the UTC fields and
 * feed isGameDay; makeIntervalTimeText turns a millisecond span into localized text.
 */
package com.dranotix.tickets.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotix.tickets.R;
import com.dranotix.tickets.TmxConstants;
import com.dranotix.tickets.eventlist.TmxEventListResponseBody;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    private static final String SEPARATOR_START_END = " - ";
    private static final String SEPARATOR_DATE_TIME = ", ";
    private static final String FORMAT_DATE = "EEE, MMM d";
    private static final String TIMEZONE_UTC = "UTC";

    /**
     * Returned by the countdown methods when the event, its UTC string or the parse of that string
     * is missing.
     */
    public static final int NOT_AVAILABLE = 0;
    public static final int MILLIS_ONE_SECOND = 1000;
    public static final int MILLIS_ONE_MINUTE = 60 * MILLIS_ONE_SECOND;
    public static final int MILLIS_ONE_HOUR = MILLIS_ONE_MINUTE * 60;
    /**
     * 86,400,000 ms, which still fits in an int.
     */
    public static final int MILLIS_ONE_DAY = MILLIS_ONE_HOUR * 24;

    /**
     * Builds "date, time" for the start and, for a multi-day event, appends the end date and time
     * after " - ". Returns "" for a null event date.
     */
    public static String getFormattedDate(@Nullable TmxEventListResponseBody.EventDate eventDate) {
        String formattedDate = "";

        if (eventDate != null) {
            TimeZone timeZone = getTimeZoneIfAvailable(eventDate);
            Date eventStartDate = getEventStartDate(eventDate);
            formattedDate = getFormattedTimeZoneDate(eventDate, timeZone, eventStartDate);
            String time = getFormattedTimeZoneTime(eventDate, timeZone, eventStartDate);
            // The separator is added only when both parts are non-empty, so a missing time leaves
            // no trailing ", ".
            String dateTimeSeparator = !TextUtils.isEmpty(formattedDate) && !TextUtils.isEmpty(time) ? SEPARATOR_DATE_TIME : "";
            formattedDate = formattedDate + dateTimeSeparator + time;

            // The end is appended only when the start produced text, giving "date, time - date,
            // time" when all four parts are present.
            if (eventDate.mIsMultiDayEvent && !TextUtils.isEmpty(formattedDate)) {
                Date eventEndDate = getEventEndDate(eventDate);
                String endEventDate = getFormattedTimeZoneDate(eventDate, timeZone, eventEndDate);
                // The end time follows the end date, joined the same way as the start parts.
                String endEventTime = getFormattedTimeZoneTime(eventDate, timeZone, eventEndDate);
                String endSeparator = !TextUtils.isEmpty(endEventDate) && !TextUtils.isEmpty(endEventTime) ? SEPARATOR_DATE_TIME : "";
                String endText = endEventDate + endSeparator + endEventTime;

                if (!TextUtils.isEmpty(endText)) {
                    formattedDate += SEPARATOR_START_END + endText;
                }
            }
        }

        return formattedDate;
    }

    /**
     * A non-empty date override wins over the instant: it is parsed with TmxConstants.DATE_FORMAT
     * in the event zone and reformatted, and the raw override text is shown when that gives ""
     * (failed parse or null zone). Without an override the instant is formatted, which gives ""
     * for a null instant or zone.
     */
    private static String getFormattedTimeZoneDate(@NonNull TmxEventListResponseBody.EventDate eventDate,
                                                   TimeZone timeZone,
                                                   Date time) {
        String formattedDate;

        if (eventDate.mHasDateOverride && !TextUtils.isEmpty(eventDate.mDateOverrideText)) {
            Date overrideDate = parseToDateInSystemTimeZone(TmxConstants.DATE_FORMAT, eventDate.mDateOverrideText, timeZone);
            formattedDate = getDateString(overrideDate, timeZone);

            if (TextUtils.isEmpty(formattedDate)) {
                formattedDate = eventDate.mDateOverrideText;
            }
        } else {
            formattedDate = getDateString(time, timeZone);
        }

        return formattedDate;
    }

    /**
     * Gives the same result as the overload without a Context; only its override branch goes
     * through parseDateTimeStartOverride.
     */
    private static String getFormattedTimeZoneTime(Context context,
                                                   @NonNull TmxEventListResponseBody.EventDate eventDate,
                                                   TimeZone timeZone,
                                                   Date time) {
        String formattedTime;

        if (eventDate.mHasTimeOverride && !TextUtils.isEmpty(eventDate.mTimeOverrideText)) {
            formattedTime = parseDateTimeStartOverride(context, eventDate, timeZone);
        } else {
            if (hasStartTime(eventDate)) {
                if (time == null && !TextUtils.isEmpty(eventDate.mTime)) {
                    time = parseToDateInSystemTimeZone(TmxConstants.TIME_FORMAT, eventDate.mTime, timeZone);
                }
                formattedTime = getTimeString(time, timeZone);
            } else {
                formattedTime = "";
            }
        }

        return formattedTime;
    }

    /**
     * Override time text wins, reformatted or shown raw when formatting gives "". Otherwise a time
     * shows only when hasStartTime finds a start time field. That check and the mTime fallback
     * read the start fields even when time is the end instant. A null instant is rebuilt from
     * mTime alone.
     */
    private static String getFormattedTimeZoneTime(@NonNull TmxEventListResponseBody.EventDate eventDate,
                                                   TimeZone timeZone,
                                                   Date time) {
        String formattedTime;

        if (eventDate.mHasTimeOverride && !TextUtils.isEmpty(eventDate.mTimeOverrideText)) {
            Date overrideTime = parseToDateInSystemTimeZone(TmxConstants.TIME_FORMAT, eventDate.mTimeOverrideText, timeZone);
            formattedTime = getTimeString(overrideTime, timeZone);

            if (TextUtils.isEmpty(formattedTime)) {
                formattedTime = eventDate.mTimeOverrideText;
            }
        } else {
            if (hasStartTime(eventDate)) {
                if (time == null && !TextUtils.isEmpty(eventDate.mTime)) {
                    time = parseToDateInSystemTimeZone(TmxConstants.TIME_FORMAT, eventDate.mTime, timeZone);
                }
                formattedTime = getTimeString(time, timeZone);
            } else {
                formattedTime = "";
            }
        }

        return formattedTime;
    }

    private static String parseDateTimeStartOverride(Context context,
                                                     @NonNull TmxEventListResponseBody.EventDate eventDate,
                                                     TimeZone timeZone) {
        Date overrideTime = parseToDateInSystemTimeZone(TmxConstants.TIME_FORMAT, eventDate.mTimeOverrideText, timeZone);
        String timeFormatted = getTimeString(overrideTime, timeZone);
        // Yields the raw override text when it fails to parse and the formatted time when it
        // parses.
        return TextUtils.isEmpty(timeFormatted) ? eventDate.mTimeOverrideText : timeFormatted;
    }

    /**
     * Unlike the overload without a Context, a multi-day event shows only its start date and end
     * date with no times, as "date - date". When the start part comes out empty, for example
     * because the zone ID is not recognized, it is rebuilt from the raw date time strings.
     */
    public static String getFormattedDate(Context context, @Nullable TmxEventListResponseBody.EventDate eventDate) {
        String formattedDate = "";

        if (eventDate != null) {
            TimeZone timeZone = getTimeZoneIfAvailable(eventDate);
            Date eventStartDate = getEventStartDate(eventDate);
            formattedDate = getFormattedTimeZoneDate(eventDate, timeZone, eventStartDate);
            String time = getFormattedTimeZoneTime(context, eventDate, timeZone, eventStartDate);
            // For a multi-day event the separator is dropped along with the time, leaving just the
            // start date.
            String dateTimeSeparator = !TextUtils.isEmpty(formattedDate) && !TextUtils.isEmpty(time) && !eventDate.mIsMultiDayEvent ? SEPARATOR_DATE_TIME : "";
            formattedDate = formattedDate + dateTimeSeparator;
            if (!eventDate.mIsMultiDayEvent) {
                formattedDate += time;
            }

            if (TextUtils.isEmpty(formattedDate)) {
                formattedDate = tryGetFormattedDateFromAvailableDatetimes(eventDate.mDateTime,
                        eventDate.mDateTimeUtc,
                        eventDate.mTimeZone);
            }

            if (eventDate.mIsMultiDayEvent && !TextUtils.isEmpty(formattedDate)) {
                // eventStartDate now holds the end instant.
                eventStartDate = getEventEndDate(eventDate);
                String endEventDate = getFormattedTimeZoneDate(eventDate, timeZone, eventStartDate);
                if (TextUtils.isEmpty(endEventDate)) {
                    endEventDate = tryGetFormattedDateFromAvailableDatetimes(eventDate.mEndDateTime,
                            eventDate.mEndDatetimeUtc,
                            eventDate.mTimeZone);

                }
                if (!TextUtils.isEmpty(endEventDate)) {
                    formattedDate += SEPARATOR_START_END + endEventDate;
                }
            }
        }

        return formattedDate;
    }

    /**
     * Parses the leading yyyy-MM-dd of the first non-empty string in the device zone and formats
     * it with getDateString in the named zone, or in the device zone when none is named.
     * DateFormat.parse(String) may stop before the end of the text, so a full date time string
     * still parses. Any failure, including both strings being empty, is logged and gives "".
     */
    private static String tryGetFormattedDateFromAvailableDatetimes(String firstDateTime,
                                                                    String secondDateTime,
                                                                    String timeZone) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date = format.parse(TextUtils.isEmpty(firstDateTime) ? secondDateTime : firstDateTime);
            return getDateString(date, (TextUtils.isEmpty(timeZone) ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZone)));
        } catch (Exception e) {
            Log.e("tryGetFormattedDateFromAvailableDatetimes", "Message: " + e.getMessage());
            return "";
        }
    }

    public static Date getEventEndDate(@Nullable TmxEventListResponseBody.EventDate eventDate) {
        return getEventDateTime(eventDate, false);
    }

    public static Date getEventStartDate(@Nullable TmxEventListResponseBody.EventDate eventDate) {
        return getEventDateTime(eventDate, true);
    }

    /**
     * Tries three sources in order and stops at the first that parses: the UTC string, then the
     * local date time, then the separate date with an optional time. Returns null for a null event
     * or when none parses.
     */
    private static Date getEventDateTime(@Nullable TmxEventListResponseBody.EventDate eventDate, boolean isStart) {
        if (eventDate == null) {
            return null;
        }

        TimeZone timeZone = getTimeZoneIfAvailable(eventDate);
        String dateTime = isStart ? eventDate.mDateTime : eventDate.mEndDateTime;
        String dateTimeUtc = isStart ? eventDate.mDateTimeUtc : eventDate.mEndDatetimeUtc;
        String dateString = isStart ? eventDate.mDate : eventDate.mEndDate;
        String timeString = isStart ? eventDate.mTime : eventDate.mEndTime;

        Date dateTimeInSystemTimeZone = null;

        // The UTC string is parsed in UTC, so its instant does not depend on the event zone.
        if (!TextUtils.isEmpty(dateTimeUtc)) {
            dateTimeInSystemTimeZone = parseToDateInSystemTimeZone(TmxConstants.DATE_TIME_FORMAT, dateTimeUtc, TimeZone.getTimeZone(TIMEZONE_UTC));
        }

        // Fall back to the local date time when no UTC date time could be parsed
        if (dateTimeInSystemTimeZone == null && !TextUtils.isEmpty(dateTime)) {
            // A trailing Z marks the local string as UTC, so it is parsed in UTC rather than in
            // the event zone.
            if (dateTime.endsWith("Z")) {
                dateTimeInSystemTimeZone = parseToDateInSystemTimeZone(TmxConstants.DATE_TIME_FORMAT, dateTime, TimeZone.getTimeZone(TIMEZONE_UTC));
            } else {
                dateTimeInSystemTimeZone = parseToDateInSystemTimeZone(TmxConstants.DATE_TIME_FORMAT, dateTime, timeZone);
            }
        }

        if (dateTimeInSystemTimeZone == null && !TextUtils.isEmpty(dateString)) {
            // Parse the date alone; when a time is also given, its hour and minute are merged in.
            dateTimeInSystemTimeZone = parseToDateInSystemTimeZone(TmxConstants.DATE_FORMAT, dateString, timeZone);
            if (dateTimeInSystemTimeZone != null && !TextUtils.isEmpty(timeString)) {

                // Only hour and minute are copied from the parsed time: a time of 19:30 turns the
                // date's midnight into 19:30 of that day in the event zone, while the date's
                // seconds stay.
                Date startTime = parseToDateInSystemTimeZone(TmxConstants.TIME_FORMAT, timeString, timeZone);
                if (startTime != null) {
                    Calendar cal = Calendar.getInstance(timeZone);
                    cal.setTime(dateTimeInSystemTimeZone);
                    Calendar calTime = Calendar.getInstance(timeZone);
                    calTime.setTime(startTime);
                    cal.set(Calendar.HOUR_OF_DAY, calTime.get(Calendar.HOUR_OF_DAY));
                    cal.set(Calendar.MINUTE, calTime.get(Calendar.MINUTE));
                    dateTimeInSystemTimeZone = cal.getTime();
                }
            }
        }

        return dateTimeInSystemTimeZone;
    }

    public static long getMillisToEventStart(@Nullable TmxEventListResponseBody.EventDate eventDate) {
        return getMillisToEvent(eventDate, true);
    }

    public static long getMillisToEventEnd(@Nullable TmxEventListResponseBody.EventDate eventDate) {
        return getMillisToEvent(eventDate, false);
    }

    /**
     * Milliseconds from now until the UTC start or end, positive before it and negative after it.
     * Local date and time fields are never read here.
     */
    private static long getMillisToEvent(@Nullable TmxEventListResponseBody.EventDate eventDate, boolean isStart) {
        if (eventDate == null) {
            return NOT_AVAILABLE;
        }

        String dateTimeUtc = isStart ? eventDate.mDateTimeUtc : eventDate.mEndDatetimeUtc;

        if (TextUtils.isEmpty(dateTimeUtc)) {
            return NOT_AVAILABLE;
        }

        Date eventTime = parseToDateInSystemTimeZone(TmxConstants.DATE_TIME_FORMAT, dateTimeUtc, TimeZone.getTimeZone(TIMEZONE_UTC));

        if (eventTime == null) {
            return NOT_AVAILABLE;
        }

        return eventTime.getTime() - new Date().getTime();
    }

    /**
     * The isGameDay argument is returned unchanged when the event or its UTC start is unavailable.
     * Otherwise the result is true within 12 hours either side of the start: 3 hours after it
     * gives -10,800,000, whose absolute value is below 43,200,000.
     */
    public static boolean isGameDay(@Nullable TmxEventListResponseBody.EventDate eventDate, boolean isGameDay) {
        final long MILLIS_TWELVE_HOURS = 12 * MILLIS_ONE_HOUR;
        final long millisToEventStart = getMillisToEventStart(eventDate);

        if (eventDate != null && millisToEventStart != NOT_AVAILABLE) {
            isGameDay = Math.abs(millisToEventStart) < MILLIS_TWELVE_HOURS;

            // A started multi-day event counts until its end
            if (eventDate.mIsMultiDayEvent && millisToEventStart < 0) {
                // This replaces the 12-hour test. A multi-day event that started two days ago but
                // ends in five hours stays true, while one with no readable UTC end gets 0 here
                // and turns false.
                isGameDay = getMillisToEventEnd(eventDate) > 0;
            }
        }

        return isGameDay;
    }

    /**
     * Sets the zone on the passed DateFormat itself, so the format keeps that zone after the call.
     * A ParseException or NullPointerException, such as for a null string, is logged and gives
     * null.
     */
    @Nullable
    static Date parseToDateInSystemTimeZone(DateFormat df, @Nullable String dateString, @Nullable TimeZone timeZone) {
        try {
            df.setTimeZone(timeZone);
            return df.parse(dateString);
        } catch (ParseException | NullPointerException e) {
            Log.e("parseToDateInSystemTimeZone", "Message: " + e.getMessage());
            return null;
        }
    }

    /**
     * Returns a zone only when mTimeZone is among the platform's available IDs, else null; the
     * string helpers then yield "" for that event.
     */
    @Nullable
    static TimeZone getTimeZoneIfAvailable(@Nullable TmxEventListResponseBody.EventDate eventDate) {
        List<String> availableTimeZones = Arrays.asList(TimeZone.getAvailableIDs());
        if (eventDate != null && availableTimeZones.contains(eventDate.mTimeZone)) {
            return TimeZone.getTimeZone(eventDate.mTimeZone);
        } else {
            return null;
        }
    }

    /**
     * True when any of the three end fields is non-empty; false for a null event.
     */
    static boolean hasEndTime(TmxEventListResponseBody.EventDate eventDate) {
        if (eventDate == null) return false;

        return !TextUtils.isEmpty(eventDate.mEndDatetimeUtc)
                || !TextUtils.isEmpty(eventDate.mEndDateTime)
                || !TextUtils.isEmpty(eventDate.mEndTime);
    }

    /**
     * Same rule over the three start fields; getFormattedTimeZoneTime uses it to decide whether
     * any time is shown.
     */
    static boolean hasStartTime(TmxEventListResponseBody.EventDate eventDate) {
        if (eventDate == null) return false;

        return !TextUtils.isEmpty(eventDate.mDateTimeUtc)
                || !TextUtils.isEmpty(eventDate.mDateTime)
                || !TextUtils.isEmpty(eventDate.mTime);
    }

    /**
     * Reads the minute in the device's default zone: 19:00 gives false and 19:30 gives true.
     */
    static boolean hasMinutes(@Nullable Date date) {
        if (date == null) {
            return false;
        }
        Calendar cal = Calendar.getInstance();
        if (cal == null) {
            return false;
        }
        cal.setTime(date);
        return cal.get(Calendar.MINUTE) > 0;
    }

    /**
     * Formats an interval in milliseconds as a localized count of seconds, minutes, hours or days.
     */
    public static String makeIntervalTimeText(@Nullable Context context, long mills) {
        // Each band picks a plural resource; the "about" bands pass quantity 1 without a format
        // argument.
        if (context == null) {
            return "";
        }

        Resources resources = context.getResources();
        String result;
        int interval;

        // Negative values also land here and give a negative second count.
        if (mills < MILLIS_ONE_MINUTE) { // less than minute
            interval = (int) (mills / MILLIS_ONE_SECOND);
            result = resources.getQuantityString(R.plurals.tickets_seconds, interval, interval);
        } else if (mills < 2 * MILLIS_ONE_MINUTE) { // about a minute
            result = resources.getQuantityString(R.plurals.tickets_minutes, 1);
        } else if (mills < MILLIS_ONE_HOUR) { // minutes
            // Integer division truncates: 150,000 ms gives 2 minutes and 3,540,000 ms gives 59.
            interval = (int) (mills / MILLIS_ONE_MINUTE);
            result = resources.getQuantityString(R.plurals.tickets_minutes, interval, interval);
        } else if (mills < 2 * MILLIS_ONE_HOUR) { // about a hour
            result = resources.getQuantityString(R.plurals.tickets_hours, 1);
        } else if (mills < MILLIS_ONE_DAY) { // hours
            interval = (int) (mills / MILLIS_ONE_HOUR);
            result = resources.getQuantityString(R.plurals.tickets_hours, interval, interval);
        } else if (mills < 2 * MILLIS_ONE_DAY) { // about a day
            result = resources.getQuantityString(R.plurals.tickets_days, 1);
        } else { // days
            interval = (int) (mills / MILLIS_ONE_DAY);
            result = resources.getQuantityString(R.plurals.tickets_days, interval, interval);
        }
        return result;
    }

    /**
     * Formats in the given zone with the default locale's medium date style; gives "" for a null
     * date or zone.
     */
    static String getDateString(@Nullable final Date date, @Nullable final TimeZone timeZone) {
        if (date == null || timeZone == null)
            return "";

        DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                .withLocale(Locale.getDefault());

        return ZonedDateTime.ofInstant(date.toInstant(), timeZone.toZoneId())
                .format(formatter);
    }

    /**
     * Same as getDateString but with the default locale's short time style.
     */
    private static String getTimeString(@Nullable final Date date, @Nullable final TimeZone timeZone) {
        if (date == null || timeZone == null)
            return "";

        DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                .withLocale(Locale.getDefault());

        return ZonedDateTime.ofInstant(date.toInstant(), timeZone.toZoneId())
                .format(formatter);
    }
}
