/*
 * Hands the shared languages screen a profile-specific view model, built through the factory from
 * the service locator.
 */
package languages

import androidx.lifecycle.ViewModelProvider
import app.language.LanguagesViewModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.languagesui.view.LanguagesFragment
import com.stepstone.feature.profile.presentation.languages.viewmodel.ProfileLanguagesViewModel
import injection.ServiceLocator

class ProfileLanguagesFragment : LanguagesFragment() {

    /**
     * Created on first access and scoped to this fragment, so every provideViewModel call returns
     * the same instance.
     */
    private val viewModel: ProfileLanguagesViewModel by lazy {
        ViewModelProvider(
            this,
            ServiceLocator.getInstance(ViewModelFactory::class.java),
        )[ProfileLanguagesViewModel::class.java]
    }

    override fun provideViewModel(): LanguagesViewModel = viewModel
}
