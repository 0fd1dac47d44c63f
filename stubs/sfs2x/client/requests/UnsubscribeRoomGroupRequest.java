/*
 * Stand-in for the SmartFox 2X client's group unsubscribe request
 * (sfs2x.client.requests.UnsubscribeRoomGroupRequest), which no registry serves.
 */
package sfs2x.client.requests;

public class UnsubscribeRoomGroupRequest extends BaseRequest {
    private final String groupId;

    public UnsubscribeRoomGroupRequest(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
