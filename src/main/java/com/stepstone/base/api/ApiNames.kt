/*
 * Aliases add no types at runtime; note that SCWorkExperienceApi points the other way, from the SC
 * name to WorkExperienceApi.
 */
package com.stepstone.base.api

// The API models below stand in the files under a second name as well; these aliases join them.

typealias TagApi = SCUTagApi

typealias EducationApi = SCEducationApi

typealias LanguageSkillApi = SCLanguageApi

typealias LanguageAutosuggestionApi = SCLanguagesAutosuggestionApi

typealias SCWorkExperienceApi = WorkExperienceApi

typealias MetaItemsApi = SCMetaItems
typealias SkillApi = SCSkillApi
