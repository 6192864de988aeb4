package app.api3;

import com.stepstone.base.api.SCSkillApi;
import com.stepstone.base.network.generic.BaseApiCall;

/**
 * One skill of the profile.
 */
public class FilterResponse extends BaseApiCall<SCSkillApi> {

}
