/*
 * Stand-in for the SmartFox 2X Java client (sfs2x.client.SmartFox), which no registry serves. There is no game
 * server to reach: the client talks in-process to the stand-in server sfsstandin.GameServer. Requests are handed to
 * it on the main thread once that thread has no work pending (as an answer over a network comes after the screen
 * has done what it was doing), and its events are applied to this client's room manager and dispatched to the
 * listeners on the main thread, as the engine's listeners touch views.
 */
package sfs2x.client;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sfs2x.client.core.BaseEvent;
import sfs2x.client.core.IEventListener;
import sfs2x.client.entities.Room;
import sfs2x.client.entities.SFSRoom;
import sfs2x.client.entities.User;
import sfs2x.client.entities.managers.SFSRoomManager;
import sfs2x.client.requests.BaseRequest;
import sfs2x.client.util.ConfigData;
import sfsstandin.GameServer;

public class SmartFox {
    private static final String TAG = "SmartFox";
    private final boolean debug;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, List<IEventListener>> listeners = new HashMap<>();
    private final SFSRoomManager roomManager = new SFSRoomManager();
    private volatile boolean connected;
    private User mySelf;

    public SmartFox(boolean debug) {
        this.debug = debug;
    }

    public synchronized void addEventListener(String eventType, IEventListener listener) {
        List<IEventListener> list = listeners.get(eventType);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(eventType, list);
        }
        if (!list.contains(listener)) list.add(listener);
    }

    public synchronized void removeAllEventListeners() {
        listeners.clear();
    }

    public void connect(ConfigData config) {
        Log.i(TAG, "connect " + config + " (to the in-process stand-in server)");
        viaNetwork(() -> GameServer.get().connect(this));
    }

    public void disconnect() {
        viaNetwork(() -> GameServer.get().disconnect(this));
    }

    public boolean isConnected() {
        return connected;
    }

    public void send(BaseRequest request) {
        viaNetwork(() -> GameServer.get().handle(this, request));
    }

    private void viaNetwork(Runnable toServer) {
        mainHandler.post(() -> Looper.myQueue().addIdleHandler(() -> {
            toServer.run();
            return false;
        }));
    }

    /** Nothing travels over a network here, so there is nothing to encrypt: it succeeds while connected. */
    public void initCrypto() {
        mainHandler.post(() -> {
            Map<String, Object> args = new HashMap<>();
            args.put("success", connected);
            dispatch("cryptoInit", args);
        });
    }

    /** There is no network round trip to measure in-process, so no pingPong events are raised. */
    public void enableLagMonitor(boolean enabled) {
    }

    public Room getRoomById(int id) {
        return roomManager.getRoomById(id);
    }

    public Room getRoomByName(String name) {
        return roomManager.getRoomByName(name);
    }

    public List<Room> getRoomListFromGroup(String groupId) {
        return roomManager.getRoomListFromGroup(groupId);
    }

    public List<Room> getJoinedRooms() {
        return roomManager.getJoinedRooms();
    }

    public SFSRoomManager getRoomManager() {
        return roomManager;
    }

    /**
     * Called by the stand-in server, on the main thread, for each event it sends this client: the server's rooms in
     * the arguments are replaced by this client's copies, the room manager follows the event, then the listeners of
     * the event's type get it.
     */
    @SuppressWarnings("unchecked")
    public void serverEvent(String type, Map<String, Object> args) {
        for (Map.Entry<String, Object> entry : args.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof SFSRoom) {
                entry.setValue(roomManager.merge((SFSRoom) value));
            } else if (value instanceof List && !((List<?>) value).isEmpty() && ((List<?>) value).get(0) instanceof SFSRoom) {
                List<Room> copies = new ArrayList<>();
                for (SFSRoom room : (List<SFSRoom>) value) copies.add(roomManager.merge(room));
                entry.setValue(copies);
            }
        }
        Room room = (Room) args.get("room");
        switch (type) {
            case "connection":
                connected = Boolean.TRUE.equals(args.get("success"));
                break;
            case "connectionLost":
                connected = false;
                mySelf = null;
                roomManager.clear();
                break;
            case "login":
                mySelf = (User) args.get("user");
                for (Room defaultRoom : (List<Room>) args.get("roomList")) roomManager.addGroup(defaultRoom.getGroupId());
                break;
            case "roomGroupSubscribe":
                roomManager.addGroup((String) args.get("groupId"));
                break;
            case "roomGroupUnsubscribe":
                roomManager.removeGroup((String) args.get("groupId"));
                break;
            case "roomJoin":
                roomManager.setJoined(room, true);
                break;
            case "userExitRoom":
                if (mySelf != null && ((User) args.get("user")).getId() == mySelf.getId()) roomManager.setJoined(room, false);
                break;
        }
        dispatch(type, args);
    }

    private void dispatch(String type, Map<String, Object> args) {
        List<IEventListener> targets;
        synchronized (this) {
            List<IEventListener> list = listeners.get(type);
            targets = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        if (debug) Log.d(TAG, type + " " + args);
        BaseEvent event = new BaseEvent(type, args);
        for (IEventListener listener : targets) listener.dispatch(event);
    }
}
