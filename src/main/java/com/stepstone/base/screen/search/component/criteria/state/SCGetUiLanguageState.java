/*
 * Reads the stored country name and resolves its locale through SCLocaleUtil. Both the raw tag and
 * that locale's language code are recorded in the shared CriteriaStateHolder. The component then
 * advances to the state the holder builds.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import app.api.SettingsStore;

import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.util.SCLocaleUtil;

import javax.inject.Inject;

import criteriastate.CriteriaStateHolder;

public class SCGetUiLanguageState extends BaseCriteriaState {

    @Inject
    SettingsStore preferencesRepository;

    @Inject
    SCLocaleUtil localeUtil;

    private CriteriaStateHolder stateHolder;

    public SCGetUiLanguageState(CriteriaStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public void onEnter(SCCriteriaComponent component) {
        super.onEnter(component);

        String preferredLanaguageTag = preferencesRepository.getCountryName();
        String uiLanguageCode = localeUtil.getLocaleFor(preferredLanaguageTag).getLanguageCode();

        // Both values must be set before build(), which produces the next state from the holder.
        stateHolder.setPreferredLanguage(preferredLanaguageTag);
        stateHolder.setUiLanguage(uiLanguageCode);

        this.component.setState(stateHolder.build());
    }
}
