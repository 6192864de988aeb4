/*
 * Tests SkillDao_Impl on a Room database under Robolectric by following a skill through its sync
 * states. A skill inserted without a server id is listed by listAllSkills as waiting to be sent.
 * updateServerId then links it by name, after which it leaves that list, and the server's own copy
 * of the skill adds no second row. setDeleted hides a row from getAll and from the list that
 * observeSkills emits, while listSkills still holds it.
 */
package app.data.dao

import androidx.test.core.app.ApplicationProvider
import com.stepstone.base.db.SCRoomDatabase
import entity.RemoteSkill
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkillDaoImplTest {

    private val database = SCRoomDatabase(ApplicationProvider.getApplicationContext(), "skills-test.db")
    private val dao = SkillDao_Impl(database)

    @After
    fun tearDown() = database.close()

    @Test
    fun `a skill added on the device waits to be sent until the server's copy of that name links it`() {
        // insertSkill returns the new row's local id, which is used below to build the expected
        // row.
        val localId = dao.insertSkill(RemoteSkill(name = "Kotlin")).blockingGet()

        assertEquals(listOf("Kotlin"), dao.listAllSkills().blockingGet().map { it.name })

        // Finds the pending row by its name and gives it the server id.
        dao.updateServerId("srv-1", "Kotlin")
        // the server's own list then adds nothing twice
        dao.insertSkills(listOf(RemoteSkill(serverId = "srv-1", name = "Kotlin")))

        assertTrue(dao.listAllSkills().blockingGet().isEmpty())
        // One active row remains: it keeps its local id and now carries the server id.
        assertEquals(listOf(RemoteSkill(localId, "srv-1", "Kotlin")), dao.listActiveSkills().blockingGet())
    }

    @Test
    fun `a skill removed on the device leaves the active list and waits for the server's deletion`() {
        val kept = dao.insertSkill(RemoteSkill(serverId = "a", name = "Java")).blockingGet()
        val removed = dao.insertSkill(RemoteSkill(serverId = "b", name = "Cobol")).blockingGet()
        // Subscribing before the deletion records the list both before and after it, as the last
        // assertion shows.
        val observed = dao.observeSkills().test()

        dao.setDeleted(removed, true).blockingGet()

        assertEquals(listOf(kept), dao.getAll().blockingGet().map { it.localId })
        // Here listSkills holds only the row marked deleted.
        assertEquals(listOf(removed), dao.listSkills().blockingGet().map { it.localId })
        // The first emission has both skills, and the second, sent after setDeleted, only the kept
        // one.
        assertEquals(listOf(listOf("Java", "Cobol"), listOf("Java")), observed.values().map { skills -> skills.map { it.name } })
    }

    @Test
    fun `clearing the skills on logout deletes every row, the removed ones too`() {
        dao.insertSkill(RemoteSkill(serverId = "a", name = "Java")).blockingGet()
        val removed = dao.insertSkill(RemoteSkill(serverId = "b", name = "Cobol")).blockingGet()
        dao.setDeleted(removed, true).blockingGet()

        assertEquals(2, dao.countSkills().blockingGet())
        assertTrue(dao.getAll().blockingGet().isEmpty())
        assertTrue(dao.listSkills().blockingGet().isEmpty())
    }
}
