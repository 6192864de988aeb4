/*
 * Turns a listing's recruiter payload into a ContactModel for ListingMapper.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.SolsaLorApi
import javax.inject.Singleton
import app.model.ContactModel

@Singleton
class SolsaLorMapper {

    /**
     * A contact is returned only when the payload exists and has an email or a phone number. A
     * recruiter with only a name, for example, yields null.
     */
    fun toSolsaLorModel(solsaLorApi : SolsaLorApi?) : ContactModel? {
        return if(solsaLorApi!= null && (solsaLorApi.email != null || solsaLorApi.phoneNumber != null)) {
            ContactModel(
                firstName = solsaLorApi.firstName,
                lastName = solsaLorApi.lastName,
                jobTitle = solsaLorApi.jobTitle,
                email = solsaLorApi.email,
                phoneNumber = solsaLorApi.phoneNumber,
                photoUrl = solsaLorApi.photoUrl
            )
        }else{
            null
        }
    }
}
