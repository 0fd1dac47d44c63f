/*
 * Holds server events in arrival order. Add, remove and clear all go through one synchronized
 * method, so calls from different threads take turns on the list.
 */
package com.torbedor.rummy.utility;

import java.util.ArrayList;

import sfs2x.client.core.BaseEvent;

public class SfsQueue {
    private final ArrayList<BaseEvent> sfsQueue = new ArrayList<>();

    public SfsQueue() {
    }

    public boolean isEmpty() {
        return sfsQueue.size() <= 0;
    }

    public void add(BaseEvent event) {
        doAction(QueueAction.ADD, 0, event);
    }

    /**
     * Returns null when the queue is empty. An index at or beyond the size still throws
     * IndexOutOfBoundsException.
     */
    public BaseEvent remove(int index) {
        return doAction(QueueAction.REMOVE, index, null);
    }

    public void clear() {
        doAction(QueueAction.ClEAR, 0, null);
    }

    /**
     * REMOVE is the only action that uses index, and ADD is the only one that uses event.
     */
    private synchronized BaseEvent doAction(QueueAction action, int index,
                                            BaseEvent event) {
        switch (action) {
            case ADD:
                sfsQueue.add(event);
                break;
            case REMOVE:
                if (!isEmpty()) {
                    return sfsQueue.remove(index);
                }
                return null;
            case ClEAR:
                sfsQueue.clear();
                break;
        }
        return null;
    }

    private enum QueueAction {
        ADD, REMOVE, ClEAR
    }
}
