/*
 * Mutable public fields filled from JSON; enabled is boxed, so a null value is kept apart from
 * false.
 */
package com.stepstone.jobapplication.reportadcontent.model;

/**
 * Where, and whether, listings of one country can be reported; any field may be missing in the
 * configuration.
 */
public class ReportContentCountryConfig {

    public String country;

    public String url;

    public Boolean enabled;
}
