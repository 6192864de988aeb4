/*
 * Binds BaseApiCall's type parameter to AttachmentApi and adds no members.
 */
package app.api3;

import com.stepstone.base.api.AttachmentApi;
import com.stepstone.base.network.generic.BaseApiCall;

public class SettingsApiCall extends BaseApiCall<AttachmentApi> {

}
