/*
 * Stand-in for the SmartFox 2X client's leave request (sfs2x.client.requests.LeaveRoomRequest), which no registry
 * serves.
 */
package sfs2x.client.requests;

import sfs2x.client.entities.Room;

public class LeaveRoomRequest extends BaseRequest {
    private final Room room;

    public LeaveRoomRequest(Room room) {
        this.room = room;
    }

    public Room getRoom() {
        return room;
    }
}
