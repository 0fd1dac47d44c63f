package com.torbedor.rummy.models;

/**
 * The inbox answer the engine stores and reads back whole (TorbeDorGameEngine.setsInboxResponse).
 */
public class InboxResponseModel {
}
