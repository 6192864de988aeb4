/*
 * Carries an installation id and an alert id, annotated for Jackson as installationUUID and
 * alertId. Both are fixed by the constructor, and the class adds no behaviour beyond
 * SCJsonSerializable.
 */
package app.network.body;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.stepstone.base.network.generic.SCJsonSerializable;

public class UpdateAlertInteractionBody extends SCJsonSerializable {
    @JsonProperty("installationUUID")
    private String installationId;
    @JsonProperty("alertId")
    private String alertId;

    public UpdateAlertInteractionBody(String installationId, String alertId) {
        this.installationId = installationId;
        this.alertId = alertId;
    }
}
