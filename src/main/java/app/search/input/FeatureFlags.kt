/*
 * Answers feature questions in two ways: generically, as a Boolean for a FeatureFlag or a String
 * variant for a FeatureFlag2, or through fixed checks for single features.
 */
package app.search.input

import app.search.behavior.FeatureFlag
import app.search.behavior.FeatureFlag2

interface FeatureFlags {

    fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean
    fun isOfferEnabled(): Boolean
    fun isPremiumEnabled(): Boolean
    fun isChatEnabled(): Boolean
    fun isAdsEnabled(): Boolean
    fun isApplyButtonSupported(specialApplyButtonSupported: Boolean): Boolean
    fun isSearchEnabled(): Boolean
    fun getFeatureVariant(featureConfig: FeatureFlag2): String
}
