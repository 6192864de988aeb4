/*
 * Assembles the dependency-injection modules for the whole application and installs them into the
 * root scope. createModules gathers thirty-six modules into one array, covering configuration,
 * database, networking, tracking and each feature with its interface bindings. createScope takes
 * that array and adds every module to the root scope held by ServiceLocator. The expected order is
 * createModules first, then passing its result to createScope. Only the application-level modules
 * that take the Application receive it through their constructors.
 */
package modules

import android.app.Application
import com.stepstone.base.SCBaseFlavoredApplicationModule
import com.stepstone.base.core.alertsmanagement.di.AlertManagementCoreFeatureModule
import com.stepstone.base.core.assistedlogin.di.SCAssistedLoginFeatureModule
import com.stepstone.base.core.autocomplete.di.SCAutoCompleteFeatureModule
import com.stepstone.base.core.offerlist.di.SCOfferListFeatureModule
import com.stepstone.base.core.singlelisting.di.SCSingleListingFeatureModule
import com.stepstone.base.core.tracking.di.TrackingModule
import com.stepstone.base.db.di.SCDatabaseModule
import com.stepstone.feature.alerts.di.SCAlertsFeatureModule
import com.stepstone.feature.apply.di.ApplyFeatureModule
import com.stepstone.feature.appshortcuts.di.SCAppShortcutsFeatureModule
import com.stepstone.feature.coverletter.di.CoverLetterFeatureModule
import com.stepstone.feature.discover.di.SCDiscoverFeatureModule
import com.stepstone.feature.filemanager.di.SCFileManagerFeatureModule
import com.stepstone.feature.filters.di.SCFiltersFeatureModule
import com.stepstone.feature.firstvisit.di.FirstVisitFeatureModule
import com.stepstone.feature.listingscreen.di.ListingScreenFeatureModule
import com.stepstone.feature.login.di.SCLoginFeatureModule
import com.stepstone.feature.myjobs.di.SCMyJobsFeatureModule
import com.stepstone.feature.profile.di.SCProfileFeatureModule
import com.stepstone.feature.resultlist.di.ResultListFeatureModule
import com.stepstone.feature.salaryplanner.di.SCSalaryPlannerFeatureModule
import com.stepstone.feature.settings.di.SCSettingsFeatureModule
import com.stepstone.feature.skills.di.SCSkillsFeatureModule
import com.stepstone.feature.splash.di.SCSplashFeatureModule
import com.stepstone.feature.workexperience.di.WorkExperienceFeatureModule
import com.stepstone.installed.di.GlobalConfigurationModule
import com.stepstone.installed.di.HiltAdapterModule
import com.stepstone.installed.di.SCAdditionalActivityModulesProviderModule
import com.stepstone.installed.di.SCFileManagerInterfaceModule
import com.stepstone.installed.di.SCNavigationModule
import com.stepstone.installed.di.SCProfileInterfaceModule
import com.stepstone.installed.di.SCSkillsInterfaceModule
import com.stepstone.installed.di.WorkManagerModule
import com.stepstone.networking.di.NetworkingModule
import com.stepstone.questionnaire.di.QuestionnaireModule
import injection.ServiceLocator
import logging.Logger
import toothpick.Scope
import toothpick.config.Module

/**
 * Every call builds new module instances. SCBaseFlavoredApplicationModule, WorkManagerModule and
 * ResultListFeatureModule are the three that need the Application, so it is passed in here rather
 * than looked up.
 */
fun createModules(application: Application): Array<Module> {
    return arrayOf(
        GlobalConfigurationModule(),
        SCDatabaseModule(),
        NetworkingModule(),
        SCBaseFlavoredApplicationModule(application),
        SCAdditionalActivityModulesProviderModule(),
        ApplyFeatureModule(),
        CoverLetterFeatureModule(),
        SCAppShortcutsFeatureModule(),
        SCFileManagerFeatureModule(),
        SCFileManagerInterfaceModule(),
        SCFiltersFeatureModule(),
        SCDiscoverFeatureModule(),
        SCSplashFeatureModule(),
        SCLoginFeatureModule(),
        SCMyJobsFeatureModule(),
        SCNavigationModule(),
        SCSkillsFeatureModule(),
        SCSkillsInterfaceModule(),
        SCSettingsFeatureModule(),
        SCAlertsFeatureModule(),
        AlertManagementCoreFeatureModule(),
        FirstVisitFeatureModule(),
        SCProfileFeatureModule(),
        SCSalaryPlannerFeatureModule(),
        SCProfileInterfaceModule(),
        ListingScreenFeatureModule(),
        SCAutoCompleteFeatureModule(),
        SCAssistedLoginFeatureModule(),
        SCSingleListingFeatureModule(),
        SCOfferListFeatureModule(),
        WorkExperienceFeatureModule(),
        WorkManagerModule(application),
        ResultListFeatureModule(application),
        QuestionnaireModule(),
        TrackingModule(),
        HiltAdapterModule()
    )
}

/**
 * Creates no new scope. It adds bindings to the shared root scope and returns that same object, so
 * any other holder of the root scope sees the installed modules as well.
 */
fun createScope(modules: Array<Module>): Scope {
    Logger.log("Real scope for Application")
    val scope = ServiceLocator.getRootScope()
    // The spread operator turns the array into the vararg that installModules expects, installing
    // all modules in one call.
    scope.installModules(*modules)
    // Logged only after installModules returns, so if installation throws, only the first message
    // appears.
    Logger.log("Real scope for Application set up with feature modules")
    return scope
}
