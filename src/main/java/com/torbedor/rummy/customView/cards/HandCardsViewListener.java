/*
 * Callbacks a hand-of-cards view uses to report sorting, show, drop, discard, animation and
 * reconnect events to its host.
 */
package com.torbedor.rummy.customView.cards;

public interface HandCardsViewListener {
    void sortAction();
    void setShowCardLayoutVisibility(int visibility);
    void onShowAction(int action);
    void onDropAction(boolean byUser);
    void onDiscardAction();
    void onAnimationStart();
    void onAnimationEnd();
    void reconnectAction();
}
