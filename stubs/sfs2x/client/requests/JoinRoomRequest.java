/*
 * Stand-in for the SmartFox 2X client's join request (sfs2x.client.requests.JoinRoomRequest), which no registry
 * serves. The room is named by id (Integer) or name (String); a negative roomIdToLeave leaves no room. The
 * stand-in's rooms have no password, and a joiner plays only by taking a seat, so both are unused.
 */
package sfs2x.client.requests;

public class JoinRoomRequest extends BaseRequest {
    private final Object idOrName;
    private final Integer roomIdToLeave;

    public JoinRoomRequest(Object idOrName, String password, Integer roomIdToLeave, boolean asSpectator) {
        this.idOrName = idOrName;
        this.roomIdToLeave = roomIdToLeave;
    }

    public Object getIdOrName() {
        return idOrName;
    }

    public Integer getRoomIdToLeave() {
        return roomIdToLeave;
    }
}
