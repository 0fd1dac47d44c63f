package com.torbedor.rummy.khelplayclient;

/**
 * Told when the lobby room list changes: a room's values changed, or rooms were added or removed.
 */
public interface RoomListUpdateListner {
    void onRoomListUpdate();
    void onRoomAddDelete();
}
