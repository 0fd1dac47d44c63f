package com.torbedor.rummy;

/**
 * The older native client's game table for 21 and 27 cards; leaving, chat and the countdown work
 * as on the 13-card table.
 */
public class TwentyOneCard extends TorbeDorActivity {
}
