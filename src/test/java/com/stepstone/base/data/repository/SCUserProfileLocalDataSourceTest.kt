/*
 * Checks that the user profile local data source persists a user through the preferences
 * repository rather than in memory. One instance writes, a fresh instance reads the same user
 * back, and writing null clears it for later instances. The user passes through the user mapper in
 * both directions, so the round trip also needs toUserDomainModel and toUserDbModel to agree.
 */
package com.stepstone.base.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.model.AttachmentModel
import app.model.SCUserInfoModel
import com.stepstone.base.core.common.SCIdGenerator
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.data.mapper.SCUserAttachmentMapper
import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.util.dependencies.provider.SCObjectMapperProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SCUserProfileLocalDataSourceTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val settings = SCPreferencesRepositoryImpl(application, SCSharedPreferencesRepository(application))
    private val objectMapper = SCObjectMapperProvider().get()
    private val userMapper = SCUserMapper(SCUserAttachmentMapper(SCIdGenerator()))
    /**
     * Only its property reference is used, as the property argument of the data source's getValue
     * and setValue calls.
     */
    private val storedUser: SCUserInfoModel? = null

    @Test
    fun `the signed-in user with its files is read back after a restart, and a cleared user stays cleared`() {
        val user = SCUserInfoModel(
            id = "7", firstName = "Ana", lastName = "Lopez", email = "ana@example.org", letRecruiterFindMe = true,
            jobTitle = "Nurse", salaryRange = 3,
            attachments = listOf(AttachmentModel(uuid = "u-1", serverId = "s-1", label = "cv.pdf", type = "CV", size = 2048))
        )
        SCUserProfileLocalDataSource(settings, objectMapper).setValue(this, ::storedUser, userMapper.toUserDomainModel(user))

        // A second instance shares only the settings, so the read can succeed only from what was
        // stored there.
        val afterRestart = SCUserProfileLocalDataSource(settings, objectMapper)
        assertEquals(user, userMapper.toUserDbModel(afterRestart.getValue(this, ::storedUser)))

        afterRestart.setValue(this, ::storedUser, null)
        // A third instance confirms that the cleared state was stored, not just dropped by the
        // earlier instance.
        assertNull(SCUserProfileLocalDataSource(settings, objectMapper).getValue(this, ::storedUser))
    }
}
