/*
 * Produces a key-value request body rather than JSON, despite the method name toJsonBytes. A fixed
 * grant_type of password and a scope of defaultscope are sent alongside the caller's username and
 * password.
 */
package app.network.body;

import com.stepstone.base.network.generic.SCJsonSerializable;

import injection.ServiceLocator;
import util.ListUtils;

import java.util.HashMap;
import java.util.Map;

public class PasswordLoginRequest extends SCJsonSerializable {
    private String username;
    private String password;

    public PasswordLoginRequest(String username, String password) {
        ServiceLocator.inject(this);
        this.username = username;
        this.password = password;
    }

    @Override
    public byte[] toJsonBytes() {
        // Because a HashMap is used, the order of the four pairs handed to ListUtils.join with "="
        // and "&" is not fixed by this code. getBytes() encodes with the platform default charset.
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "password");
        map.put("username", this.username);
        map.put("password", this.password);
        map.put("scope", "defaultscope");
        return ListUtils.join(map, "=", "&").getBytes();
    }
}
