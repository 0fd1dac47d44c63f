/*
 * An entry inside a drawer group: it holds a label key, a colour resource that starts as the
 * selected-item colour, and an action id set by the caller. Each getAction call builds a new
 * action from the key.
 */
package org.cocos2dx.javascript.lobby.item;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.lobby.item.action.Action;

public class DrawerItem extends ClickableItem {
	private final String text;
	private int backgroundColor = R.color.color_drawer_item_selected;

	public DrawerItem(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(int color) {
		this.backgroundColor = color;
	}

	@Override
	public Action getAction() {
		return createAction(text);
	}

	/**
	 * Stays null until setActionId is called.
	 */
	private String actionId;

	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	@Override
	public String getActionId() {
		return actionId;
	}
}
