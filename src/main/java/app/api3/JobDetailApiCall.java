/*
 * Binds BaseApiCall to JobDetailResponse and declares no members of its own.
 */
package app.api3;

import app.api.model.JobDetailResponse;

import com.stepstone.base.network.generic.BaseApiCall;

public class JobDetailApiCall extends BaseApiCall<JobDetailResponse> {

}
