/*
 * Turns card strings such as "H#10" or "joker" into HandCardsView.Card objects, and renders them
 * to bitmaps through a temporary PlayCard. Parsing failures come out as unchecked exceptions, with
 * InvalidSuitException used for an unknown suit letter.
 */
package com.torbedor.rummy.customView.cards;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

public final class HandCardsUtil {

    /**
     * Matching is exact and case-sensitive, so "h" is rejected like any other letter outside C, D,
     * H and S.
     */
    public static HandCardsView.Suit getSuit(String suit) {
        if (suit == null) {
            throw new NullPointerException("Card suit cannot be null.");
        }
        switch (suit) {
            case "C":
                return HandCardsView.Suit.CLUB;
            case "D":
                return HandCardsView.Suit.DIAMOND;
            case "H":
                return HandCardsView.Suit.HEART;
            case "S":
                return HandCardsView.Suit.SPADE;
            default:
                throw new InvalidSuitException("Card suit cannot be other than {C, D, H, S}. Invalid card suit " + suit);
        }
    }

    /**
     * Null or empty input yields null, and "joker" in any case yields a suitless joker. Any other
     * string must have the form "suit#value": for example, "D#K" splits into "D" (DIAMOND) and
     * "K".
     */
    public static HandCardsView.Card createCard(String card) {
        HandCardsView.Card tempCard = null;
        if (!TextUtils.isEmpty(card)) {
            if (TextUtils.equals("JOKER",card.toUpperCase())) {
                tempCard = new HandCardsView.Card(null, "Joker");
                tempCard.setJoker(true);
            } else {
                String[] cardDetail = card.split("#");
                tempCard = new HandCardsView.Card(HandCardsUtil.getSuit(cardDetail[0]), cardDetail[1]);
            }
        }
        return tempCard;
    }

    /**
     * The PlayCard is built only to decode the drawable. isForBigCard sizes its draw area, but
     * getBitmap returns the full decoded image either way.
     */
    public static Bitmap getCardBitmap(Context context, String cardDetail,boolean isForBigCard) {
        HandCardsView.Card card = createCard(cardDetail);
        return new PlayCard(context, card,isForBigCard).getBitmap();
    }

    static class HandCardsException extends RuntimeException {
        HandCardsException(String detailMessage) {
            super(detailMessage);
        }
    }

    public static class InvalidSuitException extends HandCardsException {
        InvalidSuitException(String detailMessage) {
            super(detailMessage);
        }
    }
}
