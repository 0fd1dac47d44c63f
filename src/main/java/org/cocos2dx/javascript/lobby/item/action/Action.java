/*
 * Contract for lobby item actions: a describing string and a run step.
 */
package org.cocos2dx.javascript.lobby.item.action;

public interface Action {
    String string();

    void perform();
}
