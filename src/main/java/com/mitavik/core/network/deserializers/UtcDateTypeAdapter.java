package com.mitavik.core.network.deserializers;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads ISO-8601 dates and writes them in the UTC time zone.
 */
public final class UtcDateTypeAdapter extends TypeAdapter {
    // time zone used when writing dates
    public final TimeZone UTC_TIME_ZONE = TimeZone.getTimeZone("UTC");

    /**
     * Checks if {@code ith} character in {@code s} equals {@code c}. If {@code ith} index is outside the
     * bounds of string {@code false} will be returned.
     *
     * @param s String to check.  May not be {@code null}.
     * @param ith Index in string {@code s} to check.
     * @param c Character to check for.
     * @return {@code false} if index is outside string bounds of if the character at
     *      {@code ith} index is not equal to {@code c}, {@code true} otherwise.
     */
    public static boolean matchesCharAt(String s, int ith, char c) {
        // The bounds check comes first, so probing past the end returns false instead of throwing.
        return ith < s.length() && s.charAt(ith) == c;
    }

    /**
     * Version of integer pad that pads in place.
     *
     * @param buffer String buffer to pad.  May not be {@code null}.
     * @param value Integer value.
     * @param pad Size of expected padded value.
     */
    public static void appendPadded(StringBuilder buffer, int value, int pad) {
        String strValue = Integer.toString(value);
        // Pads only when the value is shorter than pad: value 7 with pad 3 gives "007". Longer
        // values are appended unchanged.
        for (int i = pad - strValue.length(); i > 0; --i) {
            buffer.append('0');
        }
        buffer.append(strValue);
    }

    /**
     * Parses string with date stamp to date.
     *
     * @param source String.  May not be {@code null}.
     * @param pos Parse position.  May not be {@code null}.
     * @return Parsed date.
     * @throws ParseException In case of this method cannot parse date from this string.
     */
    public static Date parseDate(String source, ParsePosition pos) throws ParseException {
        // Accepts both "yyyy-MM-dd" and "yyyyMMdd"; each separator is optional. For
        // "yyyy-MM-ddTHH:mm:ss.SSSZ" the year is read from 0-4, month 5-7, day 8-10, hour 11-13,
        // minutes 14-16, seconds 17-19 and milliseconds 20-23, with the zone at 23.
        try {
            int start = pos.getIndex();
            int monthStart = start + 4;
            int fullYear = parseDigits(source, start, monthStart);

            if (matchesCharAt(source, monthStart, '-')) {
                monthStart = start + 5;
            }
            int dayStart = monthStart + 2;
            int month = parseDigits(source, monthStart, dayStart);

            if (matchesCharAt(source, dayStart, '-')) {
                dayStart = monthStart + 3;
            }
            int offset = dayStart + 2;
            int day = parseDigits(source, dayStart, offset);

            int hour = 0;
            int minutes = 0;
            int seconds = 0;
            int mls = 0; // milliseconds
            // parse time
            if (matchesCharAt(source, offset, 'T')) {
                int minutesStart = dayStart + 5;
                // The hour is always read from two characters after the 'T', starting at
                // dayStart+3.
                hour = parseDigits(source, dayStart + 3, minutesStart);

                if (matchesCharAt(source, minutesStart, ':')) {
                    minutesStart = dayStart + 6;
                }
                offset = minutesStart + 2;
                minutes = parseDigits(source, minutesStart, offset);

                // room for seconds "[ss]"
                if (matchesCharAt(source, offset, ':')) {
                    offset = minutesStart + 3;
                }
                // Seconds are optional: a zone character right after the minutes skips them.
                if (source.length() > offset) {
                    char timezoneIndicator = source.charAt(offset);
                    if (timezoneIndicator != 'Z' && timezoneIndicator != '+' && timezoneIndicator != '-') {
                        int secondsEnd = offset + 2;
                        seconds = parseDigits(source, offset, secondsEnd);
                        // milliseconds can be optional in the format
                        if (matchesCharAt(source, secondsEnd, '.')) {
                            // Exactly three millisecond digits are expected after the dot; offset
                            // then moves past "ss.SSS".
                            mls = parseDigits(source, offset + 3, offset + 6);
                            offset += 6;
                        } else {
                            offset = secondsEnd;
                        }
                    }
                }
            }

            // timestamp length must be enough for ensure that it contains timezone info
            if (source.length() <= offset) {
                // A zone indicator is required even when the string has no time part.
                throw new IllegalArgumentException("No time zone indicator");
            }

            char timezoneIndicator = source.charAt(offset);
            String timezoneId = "GMT";
            int end;
            if (timezoneIndicator != '+' && timezoneIndicator != '-') {
                if (timezoneIndicator != 'Z') {
                    // unsupported time zone
                    throw new IndexOutOfBoundsException("Invalid time zone indicator " + timezoneIndicator);
                }
                end = offset + 1;
            } else {
                // Everything from the sign to the end is taken as the offset, so nothing may
                // follow it.
                String timezoneOffset = source.substring(offset);
                timezoneId = "GMT" + timezoneOffset;
                end = offset + timezoneOffset.length();
            }

            TimeZone timezone = TimeZone.getTimeZone(timezoneId);
            // getTimeZone falls back to GMT for an ID it does not recognise and may rewrite one it
            // does. Any ID that does not come back verbatim becomes a parse failure.
            if (!timezone.getID().equals(timezoneId)) {
                throw new IndexOutOfBoundsException();
            }

            Calendar utcCalendar = new GregorianCalendar(timezone);
            // The calendar is non-lenient, so out-of-range fields such as month 13 make getTime
            // throw instead of rolling over. That exception becomes a ParseException.
            utcCalendar.setLenient(false);
            utcCalendar.set(Calendar.YEAR, fullYear);
            utcCalendar.set(Calendar.MONTH, month - 1); // Note: 0-based
            utcCalendar.set(Calendar.DAY_OF_MONTH, day);
            utcCalendar.set(Calendar.HOUR_OF_DAY, hour);
            utcCalendar.set(Calendar.MINUTE, minutes);
            utcCalendar.set(Calendar.SECOND, seconds);
            utcCalendar.set(Calendar.MILLISECOND, mls);
            // The position advances only on success; on failure the ParseException reports the
            // untouched start index.
            pos.setIndex(end);

            return utcCalendar.getTime();
        } catch (IndexOutOfBoundsException | IllegalArgumentException x) {
            throw new ParseException("Failed to parse date ["
                + (source == null ? null : "'" + source + "'") + "]: "
                + x.getMessage(), pos.getIndex());
        }
    }

    /**
     * Get the numeric value from the given substring of value.
     * It is only used to process numbers formatted as date or time.
     *
     * @param value String to parse.
     * @param beginIndex Index in {@code value} to parse the digits.  This value
     *      is inclusive and should be a valid index into {@code value}.
     * @param endIndex Index in {@code value} to parse the digits.  This value
     *      is exclusive and should be a valid index into {@code value}.
     * @return Integer value obtained from parsed {@code value}.
     * @throws NumberFormatException If error parsing text on the given indexes, or if
     *      {@code beginIndex} or {@code endIndex} are out of bounds or do not form a valid range.
     */
    public static int parseDigits(String value, int beginIndex, int endIndex) throws NumberFormatException {
        // An empty range returns 0. A range outside the string throws NumberFormatException.
        if (beginIndex >= 0 && endIndex <= value.length() && beginIndex <= endIndex) {
            int result = 0;
            int digit;
            if (beginIndex < endIndex) {
                digit = Character.digit(value.charAt(beginIndex++), 10);
                if (digit < 0) {
                    throw new NumberFormatException("Invalid number: " + value);
                }
                // Digits are accumulated as a negative number and negated at the end: "2024"
                // builds -2024 and returns 2024.
                result = -digit;
            }
            while (beginIndex < endIndex) {
                digit = Character.digit(value.charAt(beginIndex++), 10);
                if (digit < 0) {
                    throw new NumberFormatException("Invalid number: " + value);
                }
                result *= 10;
                result -= digit;
            }
            return -result;
        }
        throw new NumberFormatException(value);
    }

    @Override public final Object read(JsonReader in) throws IOException {
        try {
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    return null;

                default:
                    // Any parse failure reaches Gson as a JsonParseException; a JSON null is
                    // consumed and read as null.
                    return parseDate(in.nextString(), new ParsePosition(0));
            }
        } catch (ParseException x) {
            throw new JsonParseException(x);
        }
    }

    /**
     * Writes in UTC with millisecond precision and a trailing zone indicator; a null date becomes
     * a JSON null.
     */
    @Override public final void write(JsonWriter out, Object value) throws IOException {
        Date date = (Date) value;
        if (date == null) {
            out.nullValue();
        } else {
            TimeZone timeZone = UTC_TIME_ZONE;
            Calendar calendar = new GregorianCalendar(timeZone, Locale.US);
            calendar.setTime(date);

            // "yyyy-MM-ddTHH:mm:ss.SSS" plus room for "Z" or "+hh:mm"
            int zoneLength = timeZone.getRawOffset() == 0 ? 1 : 6;
            // The zone is UTC, so the raw offset is 0 and the buffer capacity is 24 characters.
            StringBuilder buffer = new StringBuilder(23 + zoneLength);
            appendPadded(buffer, calendar.get(Calendar.YEAR), 4);
            buffer.append('-');
            appendPadded(buffer, calendar.get(Calendar.MONTH) + 1, 2);
            buffer.append('-');
            appendPadded(buffer, calendar.get(Calendar.DAY_OF_MONTH), 2);
            buffer.append('T');
            appendPadded(buffer, calendar.get(Calendar.HOUR_OF_DAY), 2);
            buffer.append(':');
            appendPadded(buffer, calendar.get(Calendar.MINUTE), 2);
            buffer.append(':');
            appendPadded(buffer, calendar.get(Calendar.SECOND), 2);
            buffer.append('.');
            appendPadded(buffer, calendar.get(Calendar.MILLISECOND), 3);

            int offset = timeZone.getOffset(calendar.getTimeInMillis());
            if (offset != 0) {
                int offsetMinutes = offset / 60000;
                int hours = Math.abs(offsetMinutes / 60);
                int minutes = Math.abs(offsetMinutes % 60);
                buffer.append(offset >= 0 ? '+' : '-');
                appendPadded(buffer, hours, 2);
                buffer.append(':');
                appendPadded(buffer, minutes, 2);
            } else {
                buffer.append('Z');
            }

            out.value(buffer.toString());
        }
    }
}
