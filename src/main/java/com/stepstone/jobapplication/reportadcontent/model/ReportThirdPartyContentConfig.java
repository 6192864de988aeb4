/*
 * The list itself may be null; the report URL use case reads null as no entries and then throws.
 */
package com.stepstone.jobapplication.reportadcontent.model;

import java.util.List;

/**
 * The remote configuration of the "report third-party content" link: one entry per country.
 * Read from JSON such as {"config":[{"country":"de","url":"https://...","enabled":true}]}.
 */
public class ReportThirdPartyContentConfig {

    public List<ReportContentCountryConfig> config;
}
