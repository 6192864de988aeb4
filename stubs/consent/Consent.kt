// Stand-in for the Tealium tag management SDK (not served): the user's tracking consent.
package consent

enum class ConsentStatus { UNKNOWN, CONSENTED, NOT_CONSENTED }

enum class ConsentPolicy { GDPR, CCPA }

class ConsentManager {
    var status: ConsentStatus = ConsentStatus.UNKNOWN
        private set

    fun setStatus(status: ConsentStatus) {
        this.status = status
    }
}

class ConsentSettings {
    var policy: ConsentPolicy? = null
        internal set
}

fun applyConsentPolicy(settings: ConsentSettings, policy: ConsentPolicy) {
    settings.policy = policy
}
