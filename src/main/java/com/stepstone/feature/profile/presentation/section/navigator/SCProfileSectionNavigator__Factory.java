/*
 * Creates the profile section navigator once per activity scope from the activity, a fragment
 * helper, an intent helper and ten intent collaborators. All thirteen dependencies are resolved
 * from the nearest ActivityScope ancestor rather than from the requesting scope, so they come from
 * the same level that owns the cached navigator.
 */
package com.stepstone.feature.profile.presentation.section.navigator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileSectionNavigator__Factory implements Factory<SCProfileSectionNavigator> {
  @Override
  public SCProfileSectionNavigator createInstance(Scope scope) {
    // Because lookups start at the activity scope, bindings that exist only in a child scope, such
    // as a fragment's, are not visible to any of the calls below.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    app.navigation.LoginIntents loginScreenIntentFactory = targetScope.getInstance(app.navigation.LoginIntents.class);
    com.stepstone.base.util.fragment.SCFragmentUtil fragmentUtil = targetScope.getInstance(com.stepstone.base.util.fragment.SCFragmentUtil.class);
    app.navigation.UserInfoViewIntents profileUpdateIntentFactory = targetScope.getInstance(app.navigation.UserInfoViewIntents.class);
    // The variable name and the resolved type differ here; the class literal TextInputIntents
    // alone decides which binding is used.
    app.navigation.TextInputIntents questionnaireIntentFactory = targetScope.getInstance(app.navigation.TextInputIntents.class);
    app.navigation.HelpIntents skillsIntentFactory = targetScope.getInstance(app.navigation.HelpIntents.class);
    app.navigation.SettingsIntents settingsIntentFactory = targetScope.getInstance(app.navigation.SettingsIntents.class);
    app.navigation.AttachmentIntents fileManagerIntentFactory = targetScope.getInstance(app.navigation.AttachmentIntents.class);
    app.navigation.OnboardingIntents workExperienceIntentFactory = targetScope.getInstance(app.navigation.OnboardingIntents.class);
    app.navigation.EducationIntents educationIntentFactory = targetScope.getInstance(app.navigation.EducationIntents.class);
    app.navigation.LanguagesIntents languagesIntentFactory = targetScope.getInstance(app.navigation.LanguagesIntents.class);
    app.navigation.AutoCompleteIntents autoCompleteIntentFactory = targetScope.getInstance(app.navigation.AutoCompleteIntents.class);
    com.stepstone.base.util.SCIntentUtil intentUtil = targetScope.getInstance(com.stepstone.base.util.SCIntentUtil.class);
    // Arguments are passed by position, so their order must match the constructor's thirteen
    // parameters exactly.
    return new SCProfileSectionNavigator(activity, loginScreenIntentFactory, fragmentUtil, profileUpdateIntentFactory, questionnaireIntentFactory, skillsIntentFactory, settingsIntentFactory, fileManagerIntentFactory, workExperienceIntentFactory, educationIntentFactory, languagesIntentFactory, autoCompleteIntentFactory, intentUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(di.ActivityScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Scope and singleton flags keep the first navigator built in the activity scope; fragments in
    // that activity which request it, such as SCProfileSectionFragment, all share it.
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
