package com.torbedor.rummy.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.torbedor.rummy.R;
import com.torbedor.rummy.utility.Utils;

import java.util.ArrayList;

/**
 * A seek bar whose steps are the amounts of the tables on offer (entry fees or bets), with the
 * chosen amount drawn above the knob; cash amounts (variant 1301) carry the currency.
 */
public class GameSeekBar extends AppCompatSeekBar {
    private ArrayList<Integer> tableList = new ArrayList<>();
    private int gameVarient;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GameSeekBar(Context context) {
        this(context, null);
    }

    public GameSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(getResources().getColor(R.color.white));
    }

    public void setGameVarient(int gameVarient) {
        this.gameVarient = gameVarient;
    }

    /**
     * The knob starts on the highest amount the wallet covers, or on the lowest amount.
     */
    public void setTableList(ArrayList<Integer> tableList, int walletAmount) {
        this.tableList = tableList;
        int position = 0;
        for (int i = 0; i < tableList.size(); i++) {
            if (tableList.get(i) <= walletAmount)
                position = i;
        }
        showList(position);
    }

    /**
     * The knob starts on the given amount when it is on offer, otherwise as above.
     */
    public void setTableList(ArrayList<Integer> tableList, String selectedValue, int walletAmount) {
        setTableList(tableList, walletAmount);
        try {
            int index = tableList.indexOf((int) Double.parseDouble(selectedValue));
            if (index >= 0)
                setProgress(index);
        } catch (NumberFormatException | NullPointerException e) {
            // An unreadable earlier choice keeps the default knob.
        }
    }

    private void showList(int position) {
        setMax(Math.max(tableList.size() - 1, 0));
        setProgress(position);
        setEnabled(tableList.size() > 1);
        invalidate();
    }

    /**
     * The chosen amount, or -1 when no amount is on offer.
     */
    public double getSelectedKnobValue() {
        if (tableList == null || tableList.isEmpty())
            return -1;
        return tableList.get(Math.min(getProgress(), tableList.size() - 1));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double value = getSelectedKnobValue();
        if (value == -1 || getThumb() == null)
            return;
        String text = Utils.getKhelDoubleValue(value);
        if (gameVarient == 1301)
            text = getResources().getString(R.string.Rs) + " " + text;
        float x = getPaddingLeft() + getThumb().getBounds().exactCenterX();
        canvas.drawText(text, x, getThumb().getBounds().top + textPaint.getTextSize(), textPaint);
    }
}
