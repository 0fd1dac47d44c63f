/*
 * Stand-in for the SmartFox 2X client's public message request (sfs2x.client.requests.PublicMessageRequest), which
 * no registry serves: a chat line for everyone in a room.
 */
package sfs2x.client.requests;

import com.smartfoxserver.v2.entities.data.ISFSObject;

import sfs2x.client.entities.Room;

public class PublicMessageRequest extends BaseRequest {
    private final String message;
    private final ISFSObject params;
    private final Room room;

    public PublicMessageRequest(String message, ISFSObject params, Room room) {
        this.message = message;
        this.params = params;
        this.room = room;
    }

    public String getMessage() {
        return message;
    }

    public ISFSObject getParams() {
        return params;
    }

    public Room getRoom() {
        return room;
    }
}
