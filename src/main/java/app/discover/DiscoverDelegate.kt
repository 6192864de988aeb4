/*
 * Base for the discover screen's delegates: each subclass shows and hides recommendations through
 * the fragment it receives and supplies a layout id.
 */
package app.discover

import com.stepstone.feature.discover.presentation.view.DiscoverFragment
import recommendations.UserRecommendationModel

abstract class DiscoverDelegate(
        protected val fragment: DiscoverFragment) {

    abstract fun showRecommendation(userRecommendationModel: UserRecommendationModel)

    abstract fun getLayoutId(): Int

    /**
     * Optional hook; the default does nothing, so subclasses override it only when they hold state
     * to clear.
     */
    open fun onReset() {
        //Empty
    }

    abstract fun hideRecommendation(userRecommendationModel: UserRecommendationModel)
}
