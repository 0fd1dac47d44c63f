package com.torbedor.rummy.models;

/**
 * Per-room player information the engine keeps by room name (TorbeDorGameEngine.sRoomPlsList).
 */
public class RoomInfoModel {
}
