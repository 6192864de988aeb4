/*
 * Drives CriteriaStateHolder through its strategies by calling build again and again and recording
 * which state class comes next. The test fills the holder's fields itself, standing for what each
 * state would load. With GetCriteriaFromDbStrategy and an empty database the run goes language,
 * sectors, dialog, request, insert, refresh and reset. With entities already stored it goes from
 * dialog straight to reset. RequestCriteriaStrategy fetches and inserts with no dialog.
 */
package pl

import com.stepstone.base.api.CriterionApi
import com.stepstone.base.db.model.CriteriaEntity
import com.stepstone.base.screen.search.component.criteria.state.CriteriaResetState
import com.stepstone.base.screen.search.component.criteria.state.DialogRefreshState
import com.stepstone.base.screen.search.component.criteria.state.SCGetUiLanguageState
import com.stepstone.base.screen.search.component.criteria.state.SCInsertCriteriaInDatabaseState
import com.stepstone.base.screen.search.component.criteria.state.SCOpenDialogState
import com.stepstone.base.screen.search.component.criteria.state.SCRequestCriteriaState
import com.stepstone.base.screen.search.component.criteria.state.SectorsLoadState
import criteriastate.CriteriaStateHolder
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Walks a criteria run the way its states do: each state stores what it got in the holder and
 * moves on to the state that the holder builds next.
 */
class CriteriaStrategyTest {

    /**
     * One criterion as the server sends it and the same key and value as a stored entity, so the
     * insert step has a matching result to report.
     */
    private val fromApi = listOf(CriterionApi("1", "Berlin"))
    private val stored = listOf(CriteriaEntity().apply { key = "1"; value = "Berlin" })

    /**
     * Sets both language fields the first state would find, so build can move past the language
     * step.
     */
    private fun CriteriaStateHolder.languagesKnown() = apply {
        preferredLanguage = "de"
        uiLanguage = "de"
    }

    @Test
    fun `opening the picker with nothing stored loads, shows the dialog, fetches, stores and refreshes it`() {
        val holder = CriteriaStateHolder(GetCriteriaFromDbStrategy())
        val steps = mutableListOf<Class<*>>()

        steps += holder.build().javaClass
        holder.languagesKnown()
        steps += holder.build().javaClass
        // With the stored list known to be empty, the next two builds open the dialog and then
        // request the criteria from the server.
        holder.criteriaEntities = emptyList()
        steps += holder.build().javaClass
        steps += holder.build().javaClass
        holder.apiCriteria = fromApi
        steps += holder.build().javaClass
        holder.criteriaEntities = stored
        steps += holder.build().javaClass
        steps += holder.build().javaClass

        assertEquals(
            listOf(
                SCGetUiLanguageState::class.java, SectorsLoadState::class.java, SCOpenDialogState::class.java,
                SCRequestCriteriaState::class.java, SCInsertCriteriaInDatabaseState::class.java,
                DialogRefreshState::class.java, CriteriaResetState::class.java,
            ),
            steps,
        )
        // After the run, criteriaItems equals the last list assigned to criteriaEntities.
        assertEquals(stored, holder.criteriaItems)
    }

    @Test
    fun `criteria already stored are shown without asking the server`() {
        val holder = CriteriaStateHolder(GetCriteriaFromDbStrategy()).languagesKnown()
        holder.criteriaEntities = stored

        // Languages and entities are both set before the first build, so the language and sectors
        // states are skipped and the dialog comes first.
        assertEquals(SCOpenDialogState::class.java, holder.build().javaClass)
        assertEquals(CriteriaResetState::class.java, holder.build().javaClass)
    }

    @Test
    fun `the first run of a search form fetches the criteria and stores them, with no dialog`() {
        val holder = CriteriaStateHolder(RequestCriteriaStrategy()).languagesKnown()

        assertEquals(SCRequestCriteriaState::class.java, holder.build().javaClass)
        holder.apiCriteria = fromApi
        assertEquals(SCInsertCriteriaInDatabaseState::class.java, holder.build().javaClass)
        holder.criteriaEntities = stored
        assertEquals(CriteriaResetState::class.java, holder.build().javaClass)
        // countryCode comes out as de, the value that languagesKnown gave both language fields.
        assertEquals("de", holder.countryCode)
    }
}
