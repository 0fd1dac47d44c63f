/*
 * Stand-in for the SmartFox 2X client's group subscribe request (sfs2x.client.requests.SubscribeRoomGroupRequest),
 * which no registry serves.
 */
package sfs2x.client.requests;

public class SubscribeRoomGroupRequest extends BaseRequest {
    private final String groupId;

    public SubscribeRoomGroupRequest(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
