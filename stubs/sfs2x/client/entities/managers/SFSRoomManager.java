/*
 * Stand-in for the SmartFox 2X client's room manager (sfs2x.client.entities.managers.SFSRoomManager), which no
 * registry serves: the rooms this client knows (those of its subscribed groups and those it joined) and its
 * subscribed groups. SmartFox fills it from the events of the stand-in server.
 */
package sfs2x.client.entities.managers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sfs2x.client.entities.Room;
import sfs2x.client.entities.SFSRoom;

public class SFSRoomManager {
    private final Map<Integer, SFSRoom> rooms = new LinkedHashMap<>();
    private final Set<String> groups = new LinkedHashSet<>();
    private final Set<Integer> joined = new LinkedHashSet<>();

    public synchronized List<String> getRoomGroups() {
        return new ArrayList<>(groups);
    }

    /** This client's copy of the server's room, created or updated from it. */
    public synchronized SFSRoom merge(SFSRoom serverRoom) {
        SFSRoom room = rooms.get(serverRoom.getId());
        if (room == null) {
            room = new SFSRoom(serverRoom.getId(), serverRoom.getName(), serverRoom.getGroupId());
            rooms.put(room.getId(), room);
        }
        room.copyVariablesFrom(serverRoom);
        return room;
    }

    public synchronized void addGroup(String groupId) {
        groups.add(groupId);
    }

    /** Drops the group and its rooms, except the joined ones. */
    public synchronized void removeGroup(String groupId) {
        groups.remove(groupId);
        for (Iterator<SFSRoom> it = rooms.values().iterator(); it.hasNext(); ) {
            SFSRoom room = it.next();
            if (room.getGroupId().equals(groupId) && !joined.contains(room.getId())) it.remove();
        }
    }

    public synchronized void setJoined(Room room, boolean isJoined) {
        if (isJoined) {
            joined.add(room.getId());
        } else {
            joined.remove(room.getId());
            if (!groups.contains(room.getGroupId())) rooms.remove(room.getId());
        }
    }

    public synchronized void clear() {
        rooms.clear();
        groups.clear();
        joined.clear();
    }

    public synchronized Room getRoomById(int id) {
        return rooms.get(id);
    }

    public synchronized Room getRoomByName(String name) {
        for (SFSRoom room : rooms.values()) {
            if (room.getName().equals(name)) return room;
        }
        return null;
    }

    public synchronized List<Room> getRoomListFromGroup(String groupId) {
        List<Room> list = new ArrayList<>();
        for (SFSRoom room : rooms.values()) {
            if (room.getGroupId().equals(groupId)) list.add(room);
        }
        return list;
    }

    public synchronized List<Room> getJoinedRooms() {
        List<Room> list = new ArrayList<>();
        for (int id : joined) list.add(rooms.get(id));
        return list;
    }
}
