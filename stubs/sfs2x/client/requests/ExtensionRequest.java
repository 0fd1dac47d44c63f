/*
 * Stand-in for the SmartFox 2X client's extension request (sfs2x.client.requests.ExtensionRequest), which no
 * registry serves: a command with its parameters, for a room's extension or (room null) the zone's.
 */
package sfs2x.client.requests;

import com.smartfoxserver.v2.entities.data.ISFSObject;

import sfs2x.client.entities.Room;

public class ExtensionRequest extends BaseRequest {
    private final String extCmd;
    private final ISFSObject params;
    private final Room room;

    public ExtensionRequest(String extCmd, ISFSObject params, Room room) {
        this.extCmd = extCmd;
        this.params = params;
        this.room = room;
    }

    public String getExtCmd() {
        return extCmd;
    }

    public ISFSObject getParams() {
        return params;
    }

    public Room getRoom() {
        return room;
    }
}
