/*
 * A top-level drawer entry holding a label key, an optional list of child DrawerItems, an arrow
 * icon resource and an Appearance of style resource ids. It counts as clickable only when it has
 * children, yet getAction still maps its own key through createAction, and it never has an action
 * id.
 */
package org.cocos2dx.javascript.lobby.item;

import java.util.List;

import org.cocos2dx.javascript.lobby.item.action.Action;

public class GroupItem extends ClickableItem {
	private Appearance appearance;
	private String text;
	private List<DrawerItem> drawerItems;
	/**
	 * Zero until set, so callers cannot tell an unset arrow from an explicit zero.
	 */
	private int arrowResId;

	public GroupItem(String text) {
		this.text = text;
	}

	public List<DrawerItem> getDrawerItems() {
		return drawerItems;
	}

	public void setDrawerItems(List<DrawerItem> drawerItems) {
		this.drawerItems = drawerItems;
	}

	public int getArrowResId() {
		return arrowResId;
	}

	public void setArrowResId(int arrowResId) {
		this.arrowResId = arrowResId;
	}

	/**
	 * A null list and an empty list both give false, so a group with no children is treated as not
	 * clickable.
	 */
	public boolean isClickable() {
		return drawerItems != null && drawerItems.size() > 0;
	}

	/**
	 * Plain holder of style resource ids and a text style; every field stays 0 until its setter is
	 * called.
	 */
	public static class Appearance {
		private int tintColorResId;
		private int drawableResId;
		private int backgroundColor;
		private int textStyle;

		public int getTintColorResId() {
			return tintColorResId;
		}

		public void setTintColorResId(int tintColorResId) {
			this.tintColorResId = tintColorResId;
		}

		public int getDrawableResId() {
			return drawableResId;
		}

		public void setDrawableResId(int drawableResId) {
			this.drawableResId = drawableResId;
		}

		public int getBackgroundColor() {
			return backgroundColor;
		}

		public void setBackgroundColor(int backgroundColor) {
			this.backgroundColor = backgroundColor;
		}

		public int getTextStyle() {
			return textStyle;
		}

		public void setTextStyle(int textStyle) {
			this.textStyle = textStyle;
		}
	}

	public Appearance getAppearance() {
		return appearance;
	}

	public void setAppearance(Appearance appearance) {
		this.appearance = appearance;
	}

	@Override
	public Action getAction() {
		return createAction(text);
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public String getActionId() {
		// Always null, unlike DrawerItem, whose id is assigned through setActionId.
		return null;
	}
}
