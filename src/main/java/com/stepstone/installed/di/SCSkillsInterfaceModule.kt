/*
 * Maps five generic search2 source interfaces to skills use cases in a Toothpick module. Four are
 * plain class bindings that Toothpick constructs itself, while the synchronisation use case is
 * fetched from ServiceLocator through a provider lambda.
 */
package com.stepstone.installed.di

import app.search2.BooleanResultSource
import app.search2.BooleanSettingSource
import app.search2.ListResultSource
import app.search2.StringSearchSource
import app.search2.UnitCommandSource
import com.stepstone.feature.skills.domain.interactor.SCCheckIfSkillsPresentUseCase
import com.stepstone.feature.skills.domain.interactor.SCMatchRelatedSkillsWithProfileUseCase
import com.stepstone.feature.skills.domain.interactor.SCSkillsClearAllUseCase
import com.stepstone.feature.skills.domain.interactor.SCSkillsListAddLocalUseCase
import com.stepstone.feature.skills.domain.interactor.SCSkillsSynchronisationUseCase
import injection.ServiceLocator
import toothpick.config.Module

class SCSkillsInterfaceModule : Module() {

    init {
        bindUseCases()
        bindSynchronisation()
    }

    /**
     * Each generic interface gets exactly one skills implementation here, so any consumer
     * injecting, for example, UnitCommandSource receives SCSkillsClearAllUseCase.
     */
    private fun bindUseCases() {
        bind(UnitCommandSource::class.java).to(SCSkillsClearAllUseCase::class.java)
        bind(StringSearchSource::class.java).to(SCMatchRelatedSkillsWithProfileUseCase::class.java)
        bind(BooleanSettingSource::class.java).to(SCCheckIfSkillsPresentUseCase::class.java)
        bind(ListResultSource::class.java).to(SCSkillsListAddLocalUseCase::class.java)
    }

    private fun bindSynchronisation() {
        // No providesSingleton follows this binding, so the lookup is repeated on each injection
        // of BooleanResultSource.
        bind(BooleanResultSource::class.java).toProviderInstance {
            ServiceLocator.get(SCSkillsSynchronisationUseCase::class.java)
        }
    }
}
