/*
 * Stand-in for the SmartFox 2X client's room (sfs2x.client.entities.SFSRoom), which no registry serves: id, name,
 * group and room variables. The stand-in server keeps its own SFSRoom objects; the client keeps copies, updated
 * from the server's with copyVariablesFrom.
 */
package sfs2x.client.entities;

import java.util.LinkedHashMap;
import java.util.Map;

import sfs2x.client.entities.variables.RoomVariable;

public class SFSRoom implements Room {
    private final int id;
    private final String name;
    private final String groupId;
    private final Map<String, RoomVariable> variables = new LinkedHashMap<>();

    public SFSRoom(int id, String name, String groupId) {
        this.id = id;
        this.name = name;
        this.groupId = groupId;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    @Override
    public RoomVariable getVariable(String name) {
        return variables.get(name);
    }

    @Override
    public boolean containsVariable(String name) {
        return variables.containsKey(name);
    }

    public void setVariable(RoomVariable variable) {
        variables.put(variable.getName(), variable);
    }

    /** Replaces this room's variables with those of the given room (same id). */
    public void copyVariablesFrom(SFSRoom other) {
        variables.clear();
        variables.putAll(other.variables);
    }

    @Override
    public String toString() {
        return "Room{" + id + ", " + name + ", " + groupId + "}";
    }
}
