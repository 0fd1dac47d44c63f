/*
 * Custom view that decodes a card's drawable, chosen by suit and value, and draws it scaled into a
 * destination rectangle. Its size comes either from a fraction of screen width (the programmatic
 * constructor) or from onMeasure capped at CARD_WIDTH (the XML constructor, which sets maxWidth).
 * The meld and result flags shrink the next measure pass once and then reset. clear() empties the
 * card but remembers its last size, so a later setCard can restore it.
 */
package com.torbedor.rummy.customView.cards;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import org.cocos2dx.javascript.KPRApp;
import com.torbedor.rummy.R;

/**
 * Draws the drawable image of a single card, darkened while the card is
 * selected.
 */
public class PlayCard extends View {
	private HandCardsView.Card card;
	private Paint bmpPaint;
	private Rect bmpSrc;
	private Rect bmpDest;
	private final Rect clearedDest = new Rect();
	private Bitmap bitmap;
	private static float density;
	public final static int CARD_WIDTH = 215;
	public final static int CARD_HEIGHT = 295;
	/**
	 * Width-to-height ratio of the card art, about 0.729. Heights are derived as width /
	 * cardResRatio.
	 */
	public final static float cardResRatio = CARD_WIDTH/(float)CARD_HEIGHT;
	/**
	 * Zero unless the XML constructor ran. onMeasure uses it to choose between constrained sizing
	 * and the preset bmpDest.
	 */
	private int maxWidth;
	private boolean isMeldView;
	private boolean isResultView;
	private final PorterDuffColorFilter filter;

	public PlayCard(Context context ,HandCardsView.Card playedCard,boolean isFoBigCard) {
		super(context);
		density = getResources().getDisplayMetrics().density;
		if (isInEditMode()) {
			density = 1;
		}
		bmpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		this.card = playedCard;

		bitmap = BitmapFactory.decodeResource(getResources(), getCardResID());
		// Big cards take 11% of screen width and others 9%. On a 1080 px screen a big card is 118
		// px wide and 161 px tall.
		int width = (int) (getResources().getDisplayMetrics().widthPixels*(isFoBigCard?0.11f:0.09f));
		int computedHeight = (int) (width / cardResRatio);
		setCardBmp(playedCard, width, computedHeight);
		// Semi-transparent black applied only over the card's own pixels, so selected cards darken
		// while transparent corners stay clear.
		filter = new PorterDuffColorFilter(Color.parseColor("#33000000"),
				PorterDuff.Mode.SRC_ATOP);
	}

	private int getCardResID() {
		String cardName;

		if(card.isJoker()){
			cardName = "joker_n";
		}else{
			// Drawable names follow "<suit name>_n_<lowercase value>", or "joker_n" for jokers.
			cardName = card.getSuit().getName() + "_n_" + card.getStringValue().toLowerCase();
		}
		return getResources().getIdentifier(cardName, "drawable", KPRApp.getAppContext().getPackageName());
	}

	public PlayCard(final Context context, @Nullable final AttributeSet attrs) {
		super(context, attrs);
		maxWidth = CARD_WIDTH;
		density = getResources().getDisplayMetrics().density;
		if (isInEditMode()) {
			density = 1;
		}
		bmpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		TypedArray typedAry = null;
		try {
			typedAry = context.obtainStyledAttributes(attrs,
					R.styleable.PlayCard);
			String cardStr = typedAry.getString(0);
			this.card = HandCardsUtil.createCard(cardStr);
		} finally {
			if (typedAry != null) {
				typedAry.recycle();
			}
		}

		// A layout with no card attribute leaves card null, so no bitmap is decoded and onDraw
		// draws nothing.
		if (card != null) {
			bitmap = BitmapFactory.decodeResource(getResources(), getCardResID());
		}

		filter = new PorterDuffColorFilter(Color.parseColor("#33000000"),
				PorterDuff.Mode.SRC_ATOP);
	}

	private void setCardBmp(HandCardsView.Card card, int width, int height) {
		bmpSrc = new Rect();
		bmpDest = new Rect();
		bmpSrc = calculateSrcRect(card);

		bmpDest.left = 0;
		bmpDest.top = 0;
		bmpDest.right = width;
		bmpDest.bottom = height;
	}

	private Rect calculateSrcRect(HandCardsView.Card card) {
		Rect bmpSrc = new Rect();
		bmpSrc.left = 0;
		bmpSrc.top = 0;
		bmpSrc.right = bitmap.getWidth();
		bmpSrc.bottom = bitmap.getHeight();
		return bmpSrc;
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (maxWidth > 0) {
			int width = Math
					.min(MeasureSpec.getSize(widthMeasureSpec), maxWidth);
			if (isMeldView || isResultView) {
				// Result cards shrink to 55% and meld cards to 80%. With width 215, a meld card
				// becomes 172 wide and 236 tall. The flags reset so the shrink applies to one
				// measure pass only.
				width *= !isMeldView ? 0.55f : 0.80f;
				isMeldView = isResultView = false;
			}
			int computedHeight = (int) (width / cardResRatio);
			if (card != null) {
				setCardBmp(card, width, computedHeight);
			}
			setMeasuredDimension(width, computedHeight);
		} else {
			// Without maxWidth, the size set by the constructor or setWidth is reused, scaled here
			// in the same way.
			if (isMeldView || isResultView) {
				bmpDest.right *= !isMeldView ? 0.55f : 0.80f;
				bmpDest.bottom = (int) (bmpDest.width() / cardResRatio);
				isMeldView = isResultView = false;
			}
			setMeasuredDimension(bmpDest.width(), bmpDest.height());
		}
	}

	protected void onDraw(Canvas canvas) {
		if(card == null)return;
		if (card.isSelected()) {
			bmpPaint.setColorFilter(filter);
		} else {
			bmpPaint.setColorFilter(null);
			invalidate();
		}
		canvas.drawBitmap(bitmap, bmpSrc, bmpDest, bmpPaint);
	}

	public String toString() {
		if(card == null)return "";
		return card.toString();
	}

	public HandCardsView.Card getCard() {
		return card;
	}

	public boolean performClick() {
		return super.performClick();
	}
	/**
	 * Crops bmpSrc from the decoded image. Since calculateSrcRect spans the whole bitmap, the
	 * result is the full-resolution card, not its on-screen size.
	 */
	public Bitmap getBitmap(){
		Bitmap newCardBmp = Bitmap.createBitmap(bitmap,
							bmpSrc.left,
							bmpSrc.top,
							bmpSrc.width(),
							bmpSrc.height());
		return newCardBmp;
	}

	public void setCard(HandCardsView.Card card) {
		this.card = card;
		bitmap = BitmapFactory.decodeResource(getResources(), getCardResID());
		// A cleared view has an empty bmpDest, so its size is restored from what clear() saved in
		// clearedDest.
		if (bmpDest != null && bmpDest.isEmpty()) {
			setCardBmp(card, clearedDest.width(), clearedDest.height());
		}
		requestLayout();
	}

	public void clear(){
		card = null;
		bmpSrc.setEmpty();
		// Guarding against an empty rect keeps repeated clear() calls from overwriting the
		// remembered size with zeros.
		if (!bmpDest.isEmpty())
			clearedDest.set(bmpDest);
		bmpDest.setEmpty();
		invalidate();
	}

	public boolean isEmpty() {
		return card == null;
	}

	public void setWidth(int cardWidth) {
		setCardBmp(card, cardWidth, (int) (cardWidth / cardResRatio));
		requestLayout();
	}

	public void setMeldView(boolean isMeldView) {
		this.isMeldView = isMeldView;
		requestLayout();
	}
	public void setResultView(boolean isResultView) {
		this.isResultView = isResultView;
		requestLayout();
	}

	@Override
	public void setSelected(final boolean selected) {
		card.setSelected(selected);
		invalidate();
	}

	public boolean isPicked() {
		return card.isSelected();
	}
}
