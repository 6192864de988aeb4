/*
 * Produces display labels for job title, location and result count from several search models.
 * Every text passes through getStringOrDefault, so a missing value shows the "all jobs" or "all
 * locations" resource. The count variants put the text and a locale-formatted number into
 * job_name_with_number_pattern. Resources are captured once from the Application.
 */
package com.stepstone.base.util;

import android.app.Application;
import android.content.res.Resources;

import com.stepstone.base.db.model.CriteriaRecord;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.domain.model.SearchCriteria;

import util.ListUtils;
import android.text.TextUtils;

import java.util.Collection;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.model.AutoSuggestModel;
import app.model.SCSearchResultsDataModel;
import app.model.SearchResultsModel;

import app.resources4.StringResourceIds;

@Singleton
public class SCCriteriaLabelUtil {

    private final Resources resources;

    @Inject
    public SCCriteriaLabelUtil(Application application) {
        this.resources = application.getResources();
    }

    private String getStringOrDefault(String string, int id) {
        // TextUtils.isEmpty decides the fallback, so an empty or null name gets the default text.
        return TextUtils.isEmpty(string) ? resources.getString(id) : string;
    }

    private String formatJobNameWithCount(String jobName, long count) {
        // The long count is narrowed to int before formatting, so only values within int range
        // print as given.
        return resources.getString(StringResourceIds.job_name_with_number_pattern, jobName, NumberFormatUtils.formatNumber(Locale.getDefault(), (int) count));
    }

    /**
     * Example: title "Developer" and location "Berlin" with separator "," give "Developer,
     * Berlin". A missing part uses its default text.
     */
    private String buildSearchLabel(SCAbstractSearch savedSearch, String separator) {
        return getJobTitleLabel(savedSearch) + separator + " " + getLocationLabel(savedSearch);
    }

    /**
     * Appends ", " after every name and then removes the last two characters. For ["A","B"], "A,
     * B, " becomes "A, B", and an empty collection gives "".
     */
    public String joinJobNames(Collection<CriteriaRecord> collection) {
        StringBuilder result = new StringBuilder();
        for (CriteriaRecord record : collection) {
            result.append(record.getCriterion().getName());
            result.append(',');
            result.append(' ');
        }
        int length = result.length();
        // Any non-empty builder holds at least one ", " pair, so its length is at least 2 and the
        // delete start never goes negative.
        if (length >= 1) {
            result.delete(length - 2, length);
        }
        return result.toString();
    }

    public String getJobTitleLabel(SCAbstractSearch search) {
        // Only this variant checks getWhat for null; the domain and results variants call
        // getDescription directly.
        return getStringOrDefault(search.getWhat() == null ? null : search.getWhat().getDescription(), StringResourceIds.search_all_jobs);
    }

    public String getJobTitleLabelFromDomain(SearchCriteria search) {
        return getStringOrDefault(search.getWhat().getDescription(), StringResourceIds.search_all_jobs);
    }

    public String getWhatLabel(SearchResultsModel searchResults) {
        return getStringOrDefault(searchResults.getQuery().getDescription(), StringResourceIds.search_all_jobs);
    }

    public String getLocationLabelWithCount(AutoSuggestModel model, Integer resultsSize) {
        // A null or zero count shows the description alone; 12 shows the description filled into
        // the count pattern with "12".
        if (resultsSize == null || resultsSize == 0)
            return formatLocationLabel(model, null);
        else
            return formatLocationLabel(model, resultsSize.longValue());
    }

    public String formatLocationLabel(AutoSuggestModel model, Long resultsSize) {
        // Falls back to the all-jobs text, not the all-locations one.
        String description = getStringOrDefault(model.getDescription(), StringResourceIds.search_all_jobs);
        if (resultsSize != null)
            return formatJobNameWithCount(description, resultsSize);
        return description;
    }

    public String getWhatLabelWithCount(SearchResultsModel searchResults) {
        String label = getWhatLabel(searchResults);
        SCSearchResultsDataModel filters = searchResults.getSearchFilters();
        // The count is added only when all sizes are known, and it is the main-offers total.
        if (filters.getAllSizesKnown()) {
            return formatJobNameWithCount(label, filters.getAllMainOffersSize());
        }
        return label;
    }

    public String getLocationLabel(SCAbstractSearch search) {
        return getStringOrDefault(search.getWhere(), StringResourceIds.search_all_locations);
    }

    public String getLocationLabelFromDomain(SearchCriteria value) {
        return getStringOrDefault(value.getWhere(), StringResourceIds.search_all_locations);
    }

    public String getWhereLabel(SearchResultsModel search) {
        return getStringOrDefault(search.getLocation(), StringResourceIds.search_all_locations);
    }

    public String getSearchLabel(SCAbstractSearch search) {
        return buildSearchLabel(search, ",");
    }

}
