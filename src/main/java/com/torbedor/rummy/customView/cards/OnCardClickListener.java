package com.torbedor.rummy.customView.cards;

import android.view.View;

/**
 * Interface definition for callback when a card is clicked.
 */
public interface OnCardClickListener extends View.OnClickListener {
}
