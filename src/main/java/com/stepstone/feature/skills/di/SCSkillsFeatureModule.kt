/*
 * Tells the Toothpick injector which concrete class to build when one of the six skills repository
 * interfaces is requested. Code elsewhere can then ask only for the interface. Every binding is
 * registered from the constructor, so all of them exist as soon as the module is installed in a
 * scope.
 */
package com.stepstone.feature.skills.di

import com.stepstone.feature.skills.data.repository.SCRelatedSkillsRepositoryImpl
import com.stepstone.feature.skills.data.repository.SCSkillsLocalRepositoryImpl
import com.stepstone.feature.skills.data.repository.SCSkillsRemoteRepositoryImpl
import com.stepstone.feature.skills.data.repository.SCSkillsSynchronisationRepositoryImpl
import com.stepstone.feature.skills.data.service.SCSkillsEventTrackingRepositoryImpl
import com.stepstone.feature.skills.data.service.SCSkillsPageViewTrackingRepositoryImpl
import toothpick.config.Module
import repository.RelatedSkillsRepository
import repository.RemoteSkillsRepository
import repository.SkillsEventTrackingRepository
import repository.SkillsLocalRepository
import repository.SkillsPageViewTrackingRepository
import repository.SkillsSynchronisationRepository

class SCSkillsFeatureModule : Module() {
    init {
        bindRepositories()
    }

    /**
     * Each bind(...).to(...) maps an interface to an implementation class that Toothpick
     * instantiates itself. Each implementation therefore needs a constructor that Toothpick can
     * inject. No scope is set for these bindings here.
     */
    private fun bindRepositories() {
        bind(SkillsEventTrackingRepository::class.java).to(SCSkillsEventTrackingRepositoryImpl::class.java)
        bind(SkillsPageViewTrackingRepository::class.java).to(SCSkillsPageViewTrackingRepositoryImpl::class.java)
        bind(RemoteSkillsRepository::class.java).to(SCSkillsRemoteRepositoryImpl::class.java)
        bind(SkillsLocalRepository::class.java).to(SCSkillsLocalRepositoryImpl::class.java)
        bind(SkillsSynchronisationRepository::class.java).to(SCSkillsSynchronisationRepositoryImpl::class.java)
        bind(RelatedSkillsRepository::class.java).to(SCRelatedSkillsRepositoryImpl::class.java)
    }
}
