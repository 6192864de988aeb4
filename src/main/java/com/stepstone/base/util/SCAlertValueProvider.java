/*
 * Builds alert titles by joining the criteria records of an alert or job-agent request with
 * ListUtils.join. Titles from the stored model use each criterion's value. Titles from the API and
 * from a search use criterion labels instead, and fall back to the job name when the joined labels
 * come out empty.
 */
package com.stepstone.base.util;

import com.stepstone.base.api.JobAgentRequest;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.CriteriaRecord;

import util.ListUtils;
import util.Transformer;

import java.util.Collection;

import javax.inject.Singleton;

@Singleton
public class SCAlertValueProvider {

    /**
     * Held in a field so every getTitleFromModel call reuses one Transformer that maps a record to
     * its criterion value.
     */
    private final Transformer<CriteriaRecord, String> titleMapper = SCAlertValueProvider::getPrimaryName;

    private static String getPrimaryName(CriteriaRecord criteriaRecord) {
        return criteriaRecord.getCriteria().getValue();
    }

    private static String getSecondaryName(CriteriaRecord criteriaRecord) {
        return criteriaRecord.getCriteria().getLabel();
    }

    /**
     * If the joined labels form an empty string, the job name is returned as is, even when it is
     * itself empty or null.
     */
    private String firstNonEmptyName(Collection<CriteriaRecord> filters, String filterJobName) {
        String filterName = ListUtils.join(filters, SCAlertValueProvider::getSecondaryName);

        return filterName.isEmpty() ? filterJobName : filterName;
    }

    public String getTitleFromModel(Alert alert) {
        return ListUtils.join(alert.getCriteria(), titleMapper);
    }

    public String getTitleFromApi(JobAgentRequest request) {
        return firstNonEmptyName(request.getFilters(), request.getJobName());
    }

    public String getTitleFromSearch(Alert alert) {
        return firstNonEmptyName(alert.getFilters(), alert.getJobName());
    }
}
