/*
 * Binds BaseApiCall to CoverLetterResponse; every member is inherited from the base class.
 */
package app.api3;

import app.api.model.CoverLetterResponse;

import com.stepstone.base.network.generic.BaseApiCall;

public class CoverLetterApiCall extends BaseApiCall<CoverLetterResponse> {

}
