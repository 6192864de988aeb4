/*
 * Declares five Boolean flags, each with a setter and a matching is-getter, plus resetFlags; every
 * call is synchronous and none uses RxJava.
 */
package app.api

interface FeatureFlagsStore {
    fun setDebugFlag(hidden: Boolean)
    fun setAbTestActive(abTestActive: Boolean)
    fun setRemoteFlagLoaded(remoteFlagLoaded: Boolean)
    fun setPremiumFlagEnabled(premiumFlagEnabled: Boolean)
    fun setOnboardingEnabled(onboardingEnabled: Boolean)
    fun isDebugFlagSet(): Boolean
    fun isAbTestActive(): Boolean
    fun isRemoteFlagLoaded(): Boolean
    fun isPremiumFlagEnabled(): Boolean
    fun isOnboardingEnabled(): Boolean
    fun resetFlags()
}
