package org.cocos2dx.javascript.viewmodel;

/**
 * Click handler bound to views through LoginBindingAdapter.onClick: it gets the clicked view's id.
 */
public interface Clickable {
    void onClick(int id);
}
