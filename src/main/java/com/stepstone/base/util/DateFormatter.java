package com.stepstone.base.util;

import android.app.Application;
import android.util.Pair;

import dateformat.DateFormats;
import dateformat.DateFormatter2;

import org.joda.time.l_2;
import org.joda.time.p_2;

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

    private String formatDateWithLabel(long date, int labelResourceId) {
        // This local shadows the field; the qualified this.application on the next line is what
        // reaches the Application.
        String application = DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(date));
        return this.application.getString(labelResourceId, application);
    }

    private l_2 parseDate(String dateString, String pattern) {
        DateFormatter2 formatter = DateFormats.forPattern(pattern);
        return formatter.parse(dateString);
    }

    // Builds the "years months" text for the period between the two dates
    private String formatDuration(l_2 startDate, l_2 endDate) {
        String durationFormat = "";

        // A missing start yields an empty duration instead of failing.
        if (startDate == null) return durationFormat;

        // The end is shifted by endDate.v(1) before the period is measured.
        p_2 duration = new p_2(startDate, endDate.v(1));

        String yearLabel = application.getResources()
                .getQuantityString(StringIds.profile_work_experience_duration_year, duration.F(), duration.F());
        String monthLabel = application.getResources()
                .getQuantityString(StringIds.profile_work_experience_duration_month, duration.E(), duration.E());


        // Zero parts are left out, so a period of under one month yields an empty string. Years
        // only leave a trailing space.
        if (duration.F() > 0) durationFormat += yearLabel + " ";
        if (duration.E() > 0) durationFormat += monthLabel;

        return durationFormat;
    }

    public String getAppliedLabel(long time, boolean uppercase) {
        if (uppercase) {
            return formatDateWithLabel(time, StringResourceIds.listing_header_already_applied_capitalized);
        } else {
            return formatDateWithLabel(time, StringResourceIds.listing_header_already_applied);
        }
    }

    public String formatDateRange(String startDate, String endDate, boolean isOngoing) {
        // An empty start means no range is shown; null input throws.
        if (startDate.isEmpty()) return "";

        DateFormatter2 dateFormat = DateFormats.forPattern("yyyy-MM-dd");
        DateFormatter2 monthYearFormat = DateFormats.forPattern("MM/yyyy");
        // An empty end date is treated the same as an ongoing range, and the range is measured up
        // to now.
        boolean isCurrent = isOngoing || endDate.isEmpty();

        l_2 start = dateFormat.parse(startDate);
        l_2 end = isCurrent ?
                new l_2() : dateFormat.parse(endDate);

        String startFormatted = monthYearFormat.format(start);
        String endFormatted = isCurrent ?
                application.getString(StringResourceIds.profile_work_experience_duration_end_current) : monthYearFormat.format(end);
        String duration = formatDuration(start, end);

        return application.getString(StringResourceIds.profile_work_experience_date,
                startFormatted, endFormatted, duration);
    }

    public Pair<Integer, Integer> parseYearMonth(String dateString, String pattern) {
        l_2 date = parseDate(dateString, pattern);
        return new Pair<>(date.r(), date.C().a());
    }

    public String formatFirstOfMonth(Integer month, Integer year) {
        DateFormatter2 dateFormat = DateFormats.forPattern("yyyy-MM-dd");
        // The month and year arguments are passed in the reverse order to formatMonthYearLabel.
        return new l_2(year, month, 1).n(dateFormat);
    }

    public String formatMonthYearLabel(Integer year, Integer month) {
        l_2 labelDate = new l_2(year, month, 1);
        String monthName = labelDate.t().c();
        String yearStr = String.valueOf(labelDate.s());
        return application.getString(StringResourceIds.work_experience_date_label, monthName, yearStr);
    }
}
