/*
 * A shared, mutable record that each criteria state fills before asking build for its successor.
 */
package criteriastate

import com.stepstone.base.api.CriterionApi
import com.stepstone.base.db.model.CriteriaEntity
import com.stepstone.base.screen.search.component.criteria.state.BaseCriteriaState
import com.stepstone.base.screen.search.component.criteria.state.SCGetUiLanguageState

/**
 * What the states of one criteria run have gathered (the country and UI language, the criteria
 * from the API and from the database); [build] gives the state that comes next.
 */
class CriteriaStateHolder(private val strategy: CriteriaStrategy) {

    /** The country code from the settings, which the criteria are stored under. */
    var preferredLanguage: String? = null

    /** The language of the user interface, which the criteria names are in. */
    var uiLanguage: String? = null

    var apiCriteria: List<CriterionApi>? = null

    /** Criteria read from or written to the database; null until either happened. */
    var criteriaEntities: List<CriteriaEntity>? = null
        set(value) {
            field = value
            // Counts as stored only if apiCriteria was set first. Entities read from the database
            // with no API criteria leave it false, so set apiCriteria before criteriaEntities.
            entitiesStored = apiCriteria != null
        }

    /** Whether the criteria fetched from the API are in the database. */
    var entitiesStored = false
        private set

    var dialogShown = false
    var dialogRefreshed = false

    /**
     * Gives an empty string while the value is unset; languageCode does the same, and
     * criteriaItems gives an empty list.
     */
    val countryCode: String
        get() = preferredLanguage.orEmpty()

    val languageCode: String
        get() = uiLanguage.orEmpty()

    val criteriaItems: List<CriteriaEntity>
        get() = criteriaEntities.orEmpty()

    /**
     * Without a UI language, the next state fetches it; once the language is known, the strategy
     * chooses.
     */
    fun build(): BaseCriteriaState =
        if (uiLanguage == null) SCGetUiLanguageState(this) else strategy.nextState(this)
}
