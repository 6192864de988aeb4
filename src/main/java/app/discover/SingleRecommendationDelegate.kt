/*
 * Delegate that passes each shown or hidden recommendation straight to the owning fragment's
 * methods and supplies the single-card layout id.
 */
package app.discover

import com.stepstone.feature.discover.presentation.view.DiscoverFragment
import app.resources15.LayoutIds
import recommendations.UserRecommendationModel

class SingleRecommendationDelegate(fragment: DiscoverFragment): DiscoverDelegate(fragment) {

    override fun showRecommendation(userRecommendationModel: UserRecommendationModel) {
        fragment.dismissRecommendation(userRecommendationModel)
    }

    /**
     * Empty: this delegate keeps no state, so a reset has nothing to clear.
     */
    override fun onReset() {
    }

    override fun hideRecommendation(userRecommendationModel: UserRecommendationModel) {
        fragment.saveRecommendation(userRecommendationModel)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_discover_single
    }

}
