package com.torbedor.rummy.khelplayclient;

/**
 * Told when the session ends while no screen listener handles it.
 */
public interface ShowListner {
    void sessionOut(boolean showDialog);
}
