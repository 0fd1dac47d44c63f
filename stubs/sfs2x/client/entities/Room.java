/*
 * Stand-in for the SmartFox 2X client's room (sfs2x.client.entities.Room), which no registry serves; SFSRoom
 * implements it.
 */
package sfs2x.client.entities;

import sfs2x.client.entities.variables.RoomVariable;

public interface Room {
    int getId();

    String getName();

    String getGroupId();

    RoomVariable getVariable(String name);

    boolean containsVariable(String name);
}
