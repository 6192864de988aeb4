/*
 * Tests SCRecentSearchRepositoryImpl against a real database, with country "de" set in settings
 * and time taken from the now field. This gives every saveSearch a known timestamp. The tests
 * cover ordering by time, merging of a repeated search, removal, per-country filtering, and
 * UpdateRecentSearchFiltersUseCase writing filters onto the top search. The database is closed
 * after each test.
 */
package com.stepstone.base.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.SearchStateStore
import app.threading.SchedulerProvider
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.domain.interactor.stub
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.resultlist.domain.UpdateRecentSearchFiltersUseCase
import io.reactivex.schedulers.Schedulers
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.data.mapper.SCAutoSuggestMapper
import com.stepstone.base.data.mapper.SCRecentSearchMapper
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.installed.databaseHelperFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SCRecentSearchRepositoryImplTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val databaseHelper = databaseHelperFor(application, "recent-search-test.db")
    /**
     * The country is set before the repository is built. The second test later switches it to
     * "at".
     */
    private val settings = SCPreferencesRepositoryImpl(application, SCSharedPreferencesRepository(application))
        .apply { setCountryName("de") }
    /**
     * Read by dateProvider on every call. Tests raise it before each save, so the latest save has
     * the highest time.
     */
    private var now = 1_000L
    private val dateProvider = object : SCDateProvider() {
        override fun now(): Long = now
    }
    private val repository = SCRecentSearchRepositoryImpl(
        settings, databaseHelper, SCSearchCriteriaMapper(SCAutoSuggestMapper()), SCRecentSearchMapper(), dateProvider
    )

    @After
    fun tearDown() {
        databaseHelper.close()
    }

    @Test
    fun `the search run last is the top recent search and a repeated search is not stored twice`() {
        // Berlin is saved at 1000 and Hamburg at 2000, so Hamburg is current.
        repository.saveSearch(SearchCriteria(where = "Berlin"))
        now = 2_000L
        repository.saveSearch(SearchCriteria(where = "Hamburg"))
        assertEquals("Hamburg", repository.observeCurrentSearch().blockingGet().getData().where)

        now = 3_000L
        // Berlin again at 3000 goes on top. The list then holds Berlin before Hamburg with no
        // second Berlin, so the repeat was merged rather than added.
        repository.saveSearch(SearchCriteria(where = "Berlin"))

        assertEquals("Berlin", repository.observeSearchResults().blockingGet().getData().where)
        assertEquals(listOf("Berlin", "Hamburg"), repository.observeRecentSearches().blockingFirst().map { it.where })
    }

    @Test
    fun `a removed search is no longer offered, and searches of another country are not shown`() {
        repository.saveSearch(SearchCriteria(where = "Wien"))
        // The id of the only saved search, used to remove it.
        val id = repository.observeSearchResults().blockingGet().getData().id

        repository.removeSearch(id).blockingAwait()
        // With its only search removed, observeSearchResults no longer reports success.
        assertFalse(repository.observeSearchResults().blockingGet().isSuccess())

        repository.saveSearch(SearchCriteria(where = "Linz"))
        // Linz was saved under "de". Switching the country to "at" leaves nothing to show.
        settings.setCountryName("at")
        assertFalse(repository.observeSearchResults().blockingGet().isSuccess())
    }

    @Test
    fun `a filter added to the current search and taken off again leaves the search without it on top`() {
        repository.saveSearch(SearchCriteria(where = "Hamburg"))
        val rx = SCRxFactory()
        // The SearchStateStore stub ignores suggested items. The lambda runs work on the calling
        // thread and the trampoline scheduler completes it synchronously.
        val updateFilters = UpdateRecentSearchFiltersUseCase(
            repository, stub<SearchStateStore>("setSuggestedItems" to { _ -> Unit }), dateProvider,
            { it.run() }, SchedulerProvider { Schedulers.trampoline() }, rx
        )
        val fullTime = FilterItem().apply { value = "fulltime"; selection = "true" }
        now = 2_000L
        // At time 2000, one section holding fullTime gives the top search exactly one criterion.
        updateFilters.buildUseCaseCompletable(hashMapOf(FilterSection() to arrayListOf(fullTime))).blockingAwait()
        assertEquals(1, repository.observeSearchResults().blockingGet().getData().criteria.size)

        now = 3_000L
        // An empty map at time 3000 clears the filters. Hamburg stays on top with no criteria.
        updateFilters.buildUseCaseCompletable(hashMapOf()).blockingAwait()

        val current = repository.observeSearchResults().blockingGet().getData()
        assertEquals("Hamburg", current.where)
        assertEquals(0, current.criteria.size)
    }
}
