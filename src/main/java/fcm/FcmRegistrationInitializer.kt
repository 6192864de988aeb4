package fcm

import app.player.PageController
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository
import di.ServiceLocator
import initialization.Task

/**
 * The task starts device registration, and every page navigation call just finishes the task.
 */
class FcmRegistrationInitializer : Task(), PageController {
    override var initializationTag = "initialization_fcm_registration"
    /**
     * The lookup is lazy, so the ServiceLocator is only queried when start first runs.
     */
    private val registrationRepositoryLazy: Lazy<SCPnsRegistrationRepository> = lazy {
        ServiceLocator[SCPnsRegistrationRepository::class.java]
    }

    private val registrationRepository: SCPnsRegistrationRepository
        get() = registrationRepositoryLazy.value

    override fun start() {
        super.start()
        // Passes itself as the PageController, so the repository can end the task through reset,
        // setPosition or advance.
        registrationRepository.registerDeviceIfNeeded(this)
    }

    override fun reset() {
        finish()
    }

    override fun setPosition(position: Int) {
        finish()
    }

    override fun advance() {
        finish()
    }
}
