/*
 * Builds the refresh-token request body, whose grant_type is always refresh_token.
 */
package app.network.body;

import android.text.TextUtils;

import com.stepstone.base.network.generic.SCJsonSerializable;

import injection.ServiceLocator;
import util.ListUtils;

import java.util.HashMap;
import java.util.Map;

public class RefreshTokenRequest extends SCJsonSerializable {
    private String refreshToken;

    public RefreshTokenRequest(String refreshToken) {
        ServiceLocator.inject(this);
        this.refreshToken = refreshToken;
    }

    @Override
    public byte[] toJsonBytes() {
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "refresh_token");
        // TextUtils.isEmpty treats both null and a zero-length string as empty. For either of
        // those, the body carries grant_type alone, with no refresh_token pair.
        if (!TextUtils.isEmpty(this.refreshToken)) {
            map.put("refresh_token", this.refreshToken);
        }
        return ListUtils.join(map, "=", "&").getBytes();
    }
}
