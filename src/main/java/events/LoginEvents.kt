/*
 * Each concrete event only fixes an action name, plus the source attribute for RegisterLoginEvent.
 * LoginActionEvent forwards both when the event is tracked, so adding an event means one more
 * subclass with its own action name.
 */
package events

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * The analytics events of the login and registration flows (built by LoginEventFactory): each
 * reports one Adobe action.
 */
abstract class LoginActionEvent(
    application: Application,
    private val actionName: String,
    private val trackData: Map<String, String> = emptyMap()
) : AnalyticsEvent(application) {

    /**
     * A new mutable copy of trackData is passed on each call. Whatever the reporter does to that
     * map leaves the event's own map untouched, so every track call starts from the same
     * attributes. Events without data send an empty map.
     */
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(actionName, trackData.toMutableMap())
    }
}

/** The user starts to register or log in, from the given flow. */
class RegisterLoginEvent(application: Application, registerLoginSource: String) :
    LoginActionEvent(application, "Register/login", mapOf("registerlogin.source" to registerLoginSource))

/** Logging in with an e-mailed sign-in link failed. */
class EventB(application: Application) : LoginActionEvent(application, "Magic link login failure")

/** The user logged in. */
class EventC(application: Application) : LoginActionEvent(application, "Login success")

/** A login failed. */
class EventD(application: Application) : LoginActionEvent(application, "Login failure")

/** The user registered. */
class EventE(application: Application) : LoginActionEvent(application, "Registration success")

/** A registration failed. */
class EventF(application: Application) : LoginActionEvent(application, "Registration failure")

/** The user asked to reset a forgotten password. */
class EventG(application: Application) : LoginActionEvent(application, "Forgot password")

/** The user logged out. */
class EventH(application: Application) : LoginActionEvent(application, "Logout")
