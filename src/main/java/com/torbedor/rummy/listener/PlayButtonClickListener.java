package com.torbedor.rummy.listener;

/**
 * Told when a table is chosen to play, with its room id and card count.
 */
public interface PlayButtonClickListener {
    void onPlayClick(int roomId, String numOfCards);
}
