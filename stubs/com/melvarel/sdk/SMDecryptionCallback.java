// Stand-in for the marketing push SDK (not served): the outcome of a request for a message key.
package com.melvarel.sdk;

public interface SMDecryptionCallback {
    void onSuccess(String key);

    void onFailure(int errorCode, Exception exception);
}
