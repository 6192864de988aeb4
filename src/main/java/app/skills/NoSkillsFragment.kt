/*
 * Screen shown when the user has no skills; it only inflates its layout and reports a tracking
 * event to its view model.
 */
package app.skills

import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.skills.presentation.viewmodel.SCNoSkillsViewModel
import injection.ServiceLocator
import skillsres.LayoutResources

class NoSkillsFragment : SCFragment() {

    /**
     * Created on first access and scoped to this fragment, using the factory from the service
     * locator.
     */
    private val viewModel: SCNoSkillsViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.instance(ViewModelFactory::class.java)).get(SCNoSkillsViewModel::class.java)
    }

    override fun getLayoutResId(): Int = LayoutResources.sc_fragment_no_skills

    /**
     * Reports the no-skills screen on each resume without a rotation.
     */
    override fun onResumedWithoutRotation() {
        viewModel.trackNoSkillsScreen()
    }
}
