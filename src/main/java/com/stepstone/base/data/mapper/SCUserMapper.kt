/*
 * Maps user profile, work experience, education and language data between API responses, the app's
 * user models and UserDataModel. toUserDomainModel and toUserDbModel mirror each other field by
 * field. Both hand attachments to userAttachmentMapper, so attachment uuids are kept in both
 * directions. A profile from the API becomes a UserInfoDraft through toUserProfileDomain, then a
 * UserInfoModel without attachments through toUserProfileDb. The list mappers return null, not an
 * empty list, when given null.
 */
package com.stepstone.base.data.mapper

import app.model.NameModel
import app.model.ProfileLevel
import app.model.UserInfoDraft
import app.model.UserInfoModel
import com.stepstone.base.api.EducationApi
import com.stepstone.base.api.LanguageAutosuggestionApi
import com.stepstone.base.api.LanguageSkillApi
import com.stepstone.base.api.QualificationsDictionaryApi
import com.stepstone.base.api.RecommendationResponse
import com.stepstone.base.api.SCWorkExperienceApi
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCEducationModel
import com.stepstone.base.domain.model.SCLanguageAutosuggestionModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import com.stepstone.base.domain.model.WorkExperienceModel
import javax.inject.Singleton
import datamodel.UserDataModel
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCUserMapper(
    private val userAttachmentMapper: SCUserAttachmentMapper
) {

    /**
     * Null input gives null. Each entry's companyName becomes company, and the other fields are
     * copied by name.
     */
    fun toWorkExperiences(workExperienceApi: List<SCWorkExperienceApi>?): List<WorkExperienceModel>? {
        return workExperienceApi?.map {
            WorkExperienceModel(
                id = it.id,
                position = it.position,
                company = it.companyName,
                startDate = it.startDate,
                endDate = it.endDate,
                isCurrent = it.isCurrent
            )
        }
    }

    /**
     * Null gives null. Scalar fields are copied as they are, and each attachment goes through
     * toAttachmentDataModel.
     */
    fun toUserDomainModel(userModel: UserInfoModel?): UserDataModel? {
        if (userModel == null) {
            return null
        }

        return userModel.run {
            UserDataModel(
                id = id,
                firstName = firstName,
                lastName = lastName,
                email = email,
                letRecruiterFindMe = letRecruiterFindMe,
                phoneNumber = phoneNumber,
                profileSummary = profileSummary,
                dateUpdated = dateUpdated,
                jobTitle = jobTitle,
                educationLevel = educationLevel,
                salaryRange = salaryRange,
                salaryPeriod = salaryPeriod,
                attachments = attachments.map(userAttachmentMapper::toAttachmentDataModel)
            )
        }
    }

    /**
     * Null gives null. This is the inverse of toUserDomainModel: attachments go through
     * toAttachmentFromData, which keeps their uuids.
     */
    fun toUserDbModel(userDataModel: UserDataModel?): UserInfoModel? {
        if (userDataModel == null) {
            return null
        }
        return userDataModel.run {
            UserInfoModel(
                id = id,
                firstName = firstName,
                lastName = lastName,
                email = email,
                letRecruiterFindMe = letRecruiterFindMe,
                phoneNumber = phoneNumber,
                profileSummary = profileSummary,
                dateUpdated = dateUpdated,
                jobTitle = jobTitle,
                educationLevel = educationLevel,
                salaryRange = salaryRange,
                salaryPeriod = salaryPeriod,
                attachments = attachments.map(userAttachmentMapper::toAttachmentFromData)
            )
        }
    }

    /**
     * A draft has no attachments, so the result always has an empty attachment list.
     */
    fun toUserProfileDb(userProfileModel: UserInfoDraft): UserInfoModel =
        UserInfoModel(
            id = userProfileModel.id,
            firstName = userProfileModel.firstName,
            lastName = userProfileModel.lastName,
            email = userProfileModel.email,
            letRecruiterFindMe = userProfileModel.letRecruiterFindMe,
            phoneNumber = userProfileModel.phoneNumber,
            profileSummary = userProfileModel.profileSummary,
            dateUpdated = userProfileModel.dateUpdated,
            jobTitle = userProfileModel.jobTitle,
            educationLevel = userProfileModel.educationLevel,
            salaryRange = userProfileModel.salaryRange,
            salaryPeriod = userProfileModel.salaryPeriod,
            attachments = listOf()
        )

    /**
     * Copies the twelve profile fields of the API response into a draft. Nothing else from the
     * response is read.
     */
    fun toUserProfileDomain(userProfileApi: RecommendationResponse): UserInfoDraft =
        UserInfoDraft(
            id = userProfileApi.id,
            firstName = userProfileApi.firstName,
            lastName = userProfileApi.lastName,
            email = userProfileApi.email,
            letRecruiterFindMe = userProfileApi.letRecruiterFindMe,
            phoneNumber = userProfileApi.phoneNumber,
            profileSummary = userProfileApi.profileSummary,
            dateUpdated = userProfileApi.dateUpdated,
            jobTitle = userProfileApi.jobTitle,
            educationLevel = userProfileApi.educationLevel,
            salaryRange = userProfileApi.salaryRange,
            salaryPeriod = userProfileApi.salaryPeriod
        )

    /**
     * The two lists are mapped independently. Either can be null, which leaves that field null
     * while the other is still filled.
     */
    fun toEducation(
        educationApi: List<EducationApi>?,
        qualificationApi: List<QualificationsDictionaryApi>?
    ): SCEducationModel =
        SCEducationModel(
            educations = educationApi?.map {
                SCEducationItemModel(
                    id = it.id,
                    schoolName = it.schoolName,
                    qualification = it.qualification,
                    subject = it.subject,
                    finishYear = it.finishYear
                )
            },
            qualifications = qualificationApi?.map {
                SCQualificationsDictionaryModel(
                    id = it.id,
                    value = it.value
                )
            }
        )

    /**
     * Only the first and last name are taken.
     */
    fun toUserProfileSummary(userProfileModel: UserInfoModel) =
        NameModel(
            firstName = userProfileModel.firstName,
            lastName = userProfileModel.lastName
        )

    /**
     * A null name becomes an empty string. level must exactly match the name of a ProfileLevel
     * constant. Otherwise valueOf throws IllegalArgumentException, and mapping of the whole list
     * stops.
     */
    fun toLanguageItems(languagesApi: List<LanguageSkillApi>?): List<SCLanguageItemModel>? =
        languagesApi?.map {
            SCLanguageItemModel(
                id = it.id,
                name = it.name ?: "",
                level = ProfileLevel.valueOf(it.level)
            )
        }

    /**
     * Null gives null. id and name are copied without defaults, unlike in toLanguageItems.
     */
    fun toLanguageAutosuggestions(languagesApi: List<LanguageAutosuggestionApi>?): List<SCLanguageAutosuggestionModel>? =
        languagesApi?.map {
            SCLanguageAutosuggestionModel(
                id = it.id,
                name = it.name
            )
        }
}
