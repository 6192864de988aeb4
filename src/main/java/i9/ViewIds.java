/*
 * Exposes nine view ids from the app.search.behavior R class as static int fields. Their names
 * fall into two groups, starting with sc_component_additional_info and
 * sc_component_applied_additional_info.
 */
package i9;

import app.search.behavior.R;

/**
 * Holds view id resource ids, each equal to the R member of the same name.
 */
public final class ViewIds {
    public static final int sc_component_additional_info_company_name = R.id.sc_component_additional_info_company_name;
    public static final int sc_component_additional_info_employment_type = R.id.sc_component_additional_info_employment_type;
    public static final int sc_component_additional_info_salary = R.id.sc_component_additional_info_salary;
    public static final int sc_component_additional_info_sectors = R.id.sc_component_additional_info_sectors;
    /**
     * The applied group has its own ids for employment type, salary and sectors, adds date and
     * location, and has no company name id.
     */
    public static final int sc_component_applied_additional_info_date = R.id.sc_component_applied_additional_info_date;
    public static final int sc_component_applied_additional_info_employment_type = R.id.sc_component_applied_additional_info_employment_type;
    public static final int sc_component_applied_additional_info_location = R.id.sc_component_applied_additional_info_location;
    public static final int sc_component_applied_additional_info_salary = R.id.sc_component_applied_additional_info_salary;
    public static final int sc_component_applied_additional_info_sectors = R.id.sc_component_applied_additional_info_sectors;
}
