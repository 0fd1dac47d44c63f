/*
 * Stand-in for the SmartFox 2X client's login request (sfs2x.client.requests.LoginRequest), which no registry
 * serves. The stand-in server checks no password.
 */
package sfs2x.client.requests;

import com.smartfoxserver.v2.entities.data.ISFSObject;

public class LoginRequest extends BaseRequest {
    private final String userName;
    private final String zoneName;
    private final ISFSObject params;

    public LoginRequest(String userName, String password, String zoneName, ISFSObject params) {
        this.userName = userName;
        this.zoneName = zoneName;
        this.params = params;
    }

    public String getUserName() {
        return userName;
    }

    public String getZoneName() {
        return zoneName;
    }

    public ISFSObject getParams() {
        return params;
    }
}
