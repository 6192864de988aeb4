/*
 * Holds the four string fields of an installation payload, annotated with Jackson JsonProperty to
 * map them to the keys installationUUID, appname, pushTokenId and client. The values are set once
 * in the constructor, and this class declares no getters.
 */
package app.network.body;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.stepstone.base.network.generic.SCJsonSerializable;

public class InstallationBody extends SCJsonSerializable {
    @JsonProperty("installationUUID")
    private String installationId;
    @JsonProperty("appname")
    private String appName;
    @JsonProperty("pushTokenId")
    private String pushTokenId;
    @JsonProperty("client")
    private String client;

    public InstallationBody(String installationId, String appName, String pushTokenId, String client) {
        this.installationId = installationId;
        this.appName = appName;
        this.pushTokenId = pushTokenId;
        this.client = client;
    }
}
