/*
 * Tests the skills use cases and the synchronisation repository against a real Room database file,
 * through the DAO and the local repository. The executor runs work inline and the scheduler is a
 * trampoline, so every Single and Observable completes on the test thread. Remote skills,
 * related-skill lookups and feature flags are small fakes: the remote fake records deletions and
 * derives server ids from names, the related fake returns fixed lists, and the flag fake varies
 * only search. The tests cover adding, listing and deleting, refusal of missing input, the three
 * sync passes, and matching related skills with the profile.
 */
package com.stepstone.feature.skills.domain.interactor

import androidx.test.core.app.ApplicationProvider
import app.data.dao.SkillDao_Impl
import app.model.SelectableSkillModel
import app.model.SkillModel
import app.model.SkillSource
import app.search.behavior.FeatureFlag
import app.search.behavior.FeatureFlag2
import app.search.input.FeatureFlags
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.db.SCRoomDatabase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import com.stepstone.feature.skills.data.repository.SCSkillsLocalRepositoryImpl
import com.stepstone.feature.skills.data.repository.SCSkillsSynchronisationRepositoryImpl
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.RelatedSkillsRepository
import repository.RemoteSkillsRepository

@RunWith(RobolectricTestRunner::class)
class SCSkillsUseCasesTest {

    private val database = SCRoomDatabase(ApplicationProvider.getApplicationContext(), "skills-use-cases-test.db")
    private val dao = SkillDao_Impl(database)
    private val mapper = SCSkillsMapper()
    private val localRepository = SCSkillsLocalRepositoryImpl(dao, mapper)
    /**
     * Runs each task immediately on the calling thread, so a use case's work is done by the time
     * its result is read.
     */
    private val executor = BackgroundExecutor { it.run() }
    /**
     * The trampoline scheduler runs work on the current thread, so no delivery waits for another
     * looper or thread.
     */
    private val mainThread = SchedulerProvider { Schedulers.trampoline() }

    @After
    fun tearDown() = database.close()

    @Test
    fun `a skill added on the profile is listed, and leaves the list once deleted`() {
        val add = SCSkillsAddLocalUseCase(executor, mainThread, SCRxFactory(), localRepository)
        val delete = SCDeleteLocalSkillUseCase(executor, mainThread, SCRxFactory(), localRepository)
        val present = SCCheckIfSkillsPresentUseCase(executor, mainThread, SCRxFactory(), localRepository)
        val listen = SCListenForSkillsUseCase(executor, mainThread, SCRxFactory(), localRepository)
        // Subscribed before any change, so the test observer collects three emissions: the empty
        // start, the list after the add and the list after the delete.
        val observed = listen.buildUseCaseObservable(Unit).test()

        // The local id returned by the add is the key the delete takes below.
        val localId = add.buildUseCaseSingle("Kotlin").blockingGet()
        present.buildUseCaseSingle(Unit).test().assertValue(true)

        // The delete is expected to emit 1 for the single skill it removes.
        delete.buildUseCaseSingle(localId).test().assertValue(1)

        present.buildUseCaseSingle(Unit).test().assertValue(false)
        assertEquals(listOf(emptyList(), listOf("Kotlin"), emptyList<String>()), observed.values().map { skills -> skills.map { it.name } })
    }

    @Test
    fun `missing input is refused before the store is touched`() {
        // Each use case gets null or an empty list and must fail with IllegalArgumentException.
        // The row count of zero afterwards shows that nothing was written.
        SCSkillsAddLocalUseCase(executor, mainThread, SCRxFactory(), localRepository)
            .buildUseCaseSingle(null).test().assertError(IllegalArgumentException::class.java)
        SCDeleteLocalSkillUseCase(executor, mainThread, SCRxFactory(), localRepository)
            .buildUseCaseSingle(null).test().assertError(IllegalArgumentException::class.java)
        SCSkillsListAddLocalUseCase(executor, mainThread, SCRxFactory(), localRepository)
            .buildUseCaseCompletable(emptyList()).test().assertError(IllegalArgumentException::class.java)
        assertEquals(0, dao.getAll().blockingGet().size)
    }

    @Test
    fun `synchronisation sends new skills, deletes removed ones and drops those the server no longer has`() {
        // The remote side starts with Java only. getSkillByName appends to this same list, so a
        // skill pushed later shows up in getSkills.
        val remote = FakeRemoteSkills(mutableListOf(SkillModel(serverId = "s-java", name = "Java")))
        val sync = SCSkillsSynchronisationRepositoryImpl(remote, dao, mapper)
        // Local state before sync: Cobol carries a server id the remote lacks, Perl is marked
        // deleted, and Go is added locally with no server id yet.
        val goneOnServer = dao.insertSkill(entity.RemoteSkill(serverId = "s-old", name = "Cobol")).blockingGet()
        val removedHere = dao.insertSkill(entity.RemoteSkill(serverId = "s-perl", name = "Perl")).blockingGet()
        dao.setDeleted(removedHere, true).blockingGet()
        localRepository.addSkill("Go").blockingGet()

        // The order matters. pushAdded sends Go, which the fake names "s-go" and adds to the
        // remote list. pushDeleted sends Perl's "s-perl". applyRemote then reads both Java and Go
        // back from the remote.
        sync.pushAdded().blockingAwait()
        sync.pushDeleted().blockingAwait()
        sync.applyRemote().blockingAwait()

        // Only Perl's server id reaches deleteSkill. The store ends with Java and Go under their
        // server ids, with no Cobol row and no Perl row.
        assertEquals(listOf("s-perl"), remote.deleted)
        assertEquals(setOf("Java" to "s-java", "Go" to "s-go"), localRepository.getAll().blockingGet().map { it.name to it.serverId }.toSet())
        assertEquals(false, dao.getAll().blockingGet().any { it.localId == goneOnServer })
    }

    @Test
    fun `related skills are marked when the profile has them, and the profile's skills stand in when none are found`() {
        // The profile holds Kotlin, so of the related skills Kotlin is expected to be marked
        // selected and Gradle not.
        localRepository.addSkill("Kotlin").blockingGet()
        val related = FakeRelatedSkills(
            jd = listOf(SelectableSkillModel(SkillModel(name = "Kotlin"), skillSource = SkillSource.JD_2_SKILL)),
            s2 = listOf(SelectableSkillModel(SkillModel(name = "Gradle"), skillSource = SkillSource.SKILL_2_SKILL))
        )
        // Search is enabled here. The second use case below differs only in this flag.
        val match = SCMatchRelatedSkillsWithProfileUseCase(executor, mainThread, SCRxFactory(), Flags(search = true), localRepository, related)

        val matched = match.buildUseCaseSingle("Android developer").blockingGet()

        assertEquals(listOf("Kotlin" to true, "Gradle" to false), matched.map { it.skill.name to it.isSelected })

        val withoutSearch = SCMatchRelatedSkillsWithProfileUseCase(executor, mainThread, SCRxFactory(), Flags(search = false), localRepository, related)
        // With search off only Kotlin is listed, and a null description is refused like the other
        // missing inputs.
        assertEquals(listOf("Kotlin"), withoutSearch.buildUseCaseSingle("Android developer").blockingGet().map { it.skill.name })
        match.buildUseCaseSingle(null).test().assertError(IllegalArgumentException::class.java)
    }

    /**
     * deleted keeps every id passed to deleteSkill, in call order.
     */
    private class FakeRemoteSkills(val skills: MutableList<SkillModel>) : RemoteSkillsRepository {
        val deleted = mutableListOf<String>()

        /**
         * The server id is "s-" plus the lowercased name, so "Go" becomes "s-go". The new model is
         * also appended to skills.
         */
        override fun getSkillByName(skillName: String): SkillModel =
            SkillModel(serverId = "s-" + skillName.lowercase(), name = skillName).also { skills += it }

        /**
         * fromCallable takes the snapshot when the Single is subscribed, not when getSkills is
         * called, so skills added in between are included.
         */
        override fun getSkills(): Single<List<SkillModel>> = Single.fromCallable { skills.toList() }

        override fun deleteSkill(skillId: String) {
            deleted += skillId
        }
    }

    private class FakeRelatedSkills(
        private val jd: List<SelectableSkillModel>,
        private val s2: List<SelectableSkillModel>
    ) : RelatedSkillsRepository {
        /**
         * Every call returns fresh copies, so the two use cases never share model instances, and
         * changes made to one result leave the fixed lists untouched.
         */
        override fun findJdSkills(description: String): Single<List<SelectableSkillModel>> = Single.just(jd.map { it.copy() })
        override fun findSkillSkills(description: String): Single<List<SelectableSkillModel>> = Single.just(s2.map { it.copy() })
    }

    /**
     * Every flag answers false except isSearchEnabled, which returns the constructor's value.
     */
    private class Flags(private val search: Boolean) : FeatureFlags {
        override fun isFeatureEnabled(featureConfig: FeatureFlag) = false
        override fun isOfferEnabled() = false
        override fun isPremiumEnabled() = false
        override fun isChatEnabled() = false
        override fun isAdsEnabled() = false
        override fun isApplyButtonSupported(specialApplyButtonSupported: Boolean) = false
        override fun isSearchEnabled() = search
        override fun getFeatureVariant(featureConfig: FeatureFlag2) = ""
    }
}
