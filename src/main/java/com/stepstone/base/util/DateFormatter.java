/*
 * Turns dates into display text using the app's string and plural resources. It covers short-style
 * "applied" labels from epoch milliseconds, and work-experience ranges built from yyyy-MM-dd
 * strings. It also converts between year/month numbers and pattern-formatted strings. The
 * Application is the only state and serves resource lookups; Joda-Time formatters are built on
 * each call.
 */
package com.stepstone.base.util;

import android.app.Application;
import android.util.Pair;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import org.joda.time.LocalDate;
import org.joda.time.Period;

import app.resources4.StringIds;
import app.resources4.StringResourceIds;

import java.text.DateFormat;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DateFormatter {
    private Application application;

    @Inject
    public DateFormatter(Application application) {
        this.application = application;
    }

    /**
     * Formats the epoch milliseconds in the default locale's short date style, then passes that
     * text as the single format argument of the given string resource. The local variable shadows
     * the field, which is why the resource lookup goes through this.application.
     */
    private String formatDateWithLabel(long date, int labelResourceId) {
        String application = DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(date));
        return this.application.getString(labelResourceId, application);
    }

    /**
     * Joda-Time throws IllegalArgumentException when the string does not match the pattern.
     */
    private LocalDate parseDate(String dateString, String pattern) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern(pattern);
        return formatter.parseLocalDate(dateString);
    }

    // Builds the "years months" text for the period between the two dates
    private String formatDuration(LocalDate startDate, LocalDate endDate) {
        String durationFormat = "";

        // A null start yields an empty string.
        if (startDate == null) return durationFormat;

        // The end is shifted by endDate.plusMonths(1) before the period is measured.
        Period duration = new Period(startDate, endDate.plusMonths(1));

        String yearLabel = application.getResources()
                .getQuantityString(StringIds.profile_work_experience_duration_year, duration.getYears(), duration.getYears());
        String monthLabel = application.getResources()
                .getQuantityString(StringIds.profile_work_experience_duration_month, duration.getMonths(), duration.getMonths());


        // Example: start 2020-01-15 and end 2020-12-15 become 2020-01-15 to 2021-01-15, a period
        // of 1 year and 0 months. The result is then the year label followed by a space, and no
        // month label.
        if (duration.getYears() > 0) durationFormat += yearLabel + " ";
        if (duration.getMonths() > 0) durationFormat += monthLabel;

        return durationFormat;
    }

    /**
     * Picks the capitalized or the normal "already applied" resource; the date formatting is
     * shared.
     */
    public String getAppliedLabel(long time, boolean uppercase) {
        if (uppercase) {
            return formatDateWithLabel(time, StringResourceIds.listing_header_already_applied_capitalized);
        } else {
            return formatDateWithLabel(time, StringResourceIds.listing_header_already_applied);
        }
    }

    public String formatDateRange(String startDate, String endDate, boolean isOngoing) {
        // An empty start yields an empty string before any parsing happens.
        if (startDate.isEmpty()) return "";

        DateTimeFormatter dateFormat = DateTimeFormat.forPattern("yyyy-MM-dd");
        DateTimeFormatter monthYearFormat = DateTimeFormat.forPattern("MM/yyyy");
        // An empty end counts the same as an ongoing entry: the end date becomes today and the end
        // text comes from the "current" string resource.
        boolean isCurrent = isOngoing || endDate.isEmpty();

        // Both non-empty inputs must be yyyy-MM-dd. For example, start "2019-03-10" with end ""
        // prints "03/2019", uses the current label as the end, and measures the duration up to
        // today.
        LocalDate start = dateFormat.parseLocalDate(startDate);
        LocalDate end = isCurrent ?
                new LocalDate() : dateFormat.parseLocalDate(endDate);

        String startFormatted = monthYearFormat.print(start);
        String endFormatted = isCurrent ?
                application.getString(StringResourceIds.profile_work_experience_duration_end_current) : monthYearFormat.print(end);
        String duration = formatDuration(start, end);

        return application.getString(StringResourceIds.profile_work_experience_date,
                startFormatted, endFormatted, duration);
    }

    /**
     * The pair holds the month first and the year second; "2021-07" with pattern "yyyy-MM" gives
     * (7, 2021).
     */
    public Pair<Integer, Integer> parseYearMonth(String dateString, String pattern) {
        LocalDate date = parseDate(dateString, pattern);
        return new Pair<>(date.getMonthOfYear(), date.year().get());
    }

    /**
     * Example: month 3 and year 2022 give "2022-03-01". A month outside 1 to 12 makes the
     * LocalDate constructor throw.
     */
    public String formatFirstOfMonth(Integer month, Integer year) {
        DateTimeFormatter dateFormat = DateTimeFormat.forPattern("yyyy-MM-dd");
        return new LocalDate(year, month, 1).toString(dateFormat);
    }

    /**
     * Takes year before month, the reverse of formatFirstOfMonth. The month name comes from
     * Joda-Time in the default locale, so (2022, 3) yields "March" on an English device.
     */
    public String formatMonthYearLabel(Integer year, Integer month) {
        LocalDate labelDate = new LocalDate(year, month, 1);
        String monthName = labelDate.monthOfYear().getAsText();
        String yearStr = String.valueOf(labelDate.getYear());
        return application.getString(StringResourceIds.work_experience_date_label, monthName, yearStr);
    }
}
