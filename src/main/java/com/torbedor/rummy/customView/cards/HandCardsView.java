package com.torbedor.rummy.customView.cards;

/**
 * The cards of a player's hand: a card is a suit and a value ("A", "2" … "K"), or a joker.
 */
public class HandCardsView {

    public enum Suit {
        CLUB("club", "C"), DIAMOND("diamond", "D"), HEART("heart", "H"), SPADE("spade", "S");

        private final String name;
        private final String code;

        Suit(String name, String code) {
            this.name = name;
            this.code = code;
        }

        /**
         * The name the card drawables start with, e.g. "heart" in "heart_n_10".
         */
        public String getName() {
            return name;
        }
    }

    public static class Card {
        private final Suit suit;
        private final String value;
        private boolean joker;
        private boolean selected;

        public Card(Suit suit, String value) {
            this.suit = suit;
            this.value = value;
        }

        public Suit getSuit() {
            return suit;
        }

        public String getStringValue() {
            return value;
        }

        public boolean isJoker() {
            return joker;
        }

        public void setJoker(boolean joker) {
            this.joker = joker;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * The server's form of the card: "H#10", or "JOKER".
         */
        @Override
        public String toString() {
            return joker || suit == null ? "JOKER" : suit.code + "#" + value;
        }
    }
}
