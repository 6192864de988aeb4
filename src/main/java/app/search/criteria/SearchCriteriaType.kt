/*
 * Describes two kinds of search criteria, sectors and locations. Each entry ties UI string and
 * feature resource ids, a view tag, a database criteria type and an API facet type to a pair of
 * accessors for the matching list on a SearchCriteria. A caller can pick an entry from any of
 * these keys and then use getItems and setItems on that list without branching on the kind.
 */
package app.search.criteria

import app.resources4.FeatureResourceIds
import app.resources4.StringResourceIds
import com.stepstone.base.api.FacetType
import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.db.model.CriteriaType
import com.stepstone.base.domain.model.SearchCriteria

enum class SearchCriteriaType(
    val criteriaComponentHintResourceId: Int,
    val criteriaComponentDialogTitleResourceId: Int,
    val criteriaComponentAllCriteriaLabel: Int,
    val criteriaComponentMultipleChoiceDialogEnabled: Int,
    val viewTag: String,
    val dbType: CriteriaType,
    val apiType: FacetType
) {
    SECTORS(StringResourceIds.sc_lbl_form_sector_type, StringResourceIds.sc_lbl_form_choose_sector_type, StringResourceIds.search_form_all_sectors_label, FeatureResourceIds.sc_settings_categories_component_with_multiple_choice, "sectors", CriteriaType.SECTORS, FacetType.SECTORS) {
        override fun getItems(search: SearchCriteria): Collection<CriteriaRecord> {
            return search.sectors
        }

        override fun setItems(search: SearchCriteria, searchCriteria: List<CriteriaRecord>) {
            search.sectors = searchCriteria
        }
    },
    LOCATIONS(StringResourceIds.search_form_where_label, StringResourceIds.search_form_choose_location_label, StringResourceIds.search_form_all_locations_label, FeatureResourceIds.sc_settings_locations_component_with_multiple_choice, "locations", CriteriaType.LOCATIONS, FacetType.LOCATIONS) {
        override fun getItems(search: SearchCriteria): Collection<CriteriaRecord> {
            return search.locations
        }

        override fun setItems(search: SearchCriteria, searchCriteria: List<CriteriaRecord>) {
            search.locations = searchCriteria
        }
    };

    /**
     * Returns the list this entry stands for: SECTORS reads search.sectors and LOCATIONS reads
     * search.locations.
     */
    abstract fun getItems(search: SearchCriteria): Collection<CriteriaRecord>

    /**
     * Assigns the given list to that same property on search, replacing whatever it held.
     */
    abstract fun setItems(search: SearchCriteria, searchCriteria: List<CriteriaRecord>)
}
