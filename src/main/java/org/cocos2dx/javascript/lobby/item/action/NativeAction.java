/*
 * Base for Java-side actions: string() returns the item name and perform() does nothing, so
 * subclasses' super calls add no work.
 */
package org.cocos2dx.javascript.lobby.item.action;

public class NativeAction implements Action {
    private final String itemName;

    public NativeAction(String itemName) {
        this.itemName = itemName;
    }

    @Override
    public String string() {
        return itemName;
    }

    @Override
    public void perform() {

    }
}
