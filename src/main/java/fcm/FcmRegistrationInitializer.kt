/*
 * Runs device push registration as a startup Task, handing itself to the registration repository
 * as its PageController. execute runs the base Task logic first and then asks for registration
 * only if needed. All three PageController callbacks end the task by calling notifyFinished.
 */
package fcm

import app.player.PageController
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository
import initializer.Task
import injection.ServiceLocator

class FcmRegistrationInitializer : Task(), PageController {
    /**
     * Fixed identifier under which this task is known to the Task machinery.
     */
    override fun getTaskName() = "initialization_fcm_registration"

    /**
     * The lookup is lazy, so the ServiceLocator is only queried when execute first runs.
     */
    private val registrationRepositoryLazy: Lazy<SCPnsRegistrationRepository> = lazy {
        ServiceLocator[SCPnsRegistrationRepository::class.java]
    }

    private val registrationRepository: SCPnsRegistrationRepository
        get() = registrationRepositoryLazy.value

    override fun execute() {
        super.execute()
        // Passing this gives the repository a controller whose reset, setPosition and advance each
        // finish the task.
        registrationRepository.registerDeviceIfNeeded(this)
    }

    override fun reset() {
        notifyFinished()
    }

    override fun setPosition(position: Int) {
        notifyFinished()
    }

    override fun advance() {
        notifyFinished()
    }
}
