/*
 * Fills a list with one row per promo code, showing the code, the comma-formatted bonus amount and
 * the expiry date. setDataList swaps the whole list and refreshes the view, and getView reuses
 * recycled rows, resetting each text on them.
 */
package com.torbedor.rummy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbedor.rummy.R;
import com.torbedor.rummy.models.PromoCodeList;
import com.torbedor.rummy.utility.Utils;

import java.util.ArrayList;

/**
 * Rows of the bonus profile: promo code, bonus amount and expiry.
 */
public class BonusAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts empty, so the list shows no rows before setDataList is called.
     */
    private ArrayList<PromoCodeList> dataList = new ArrayList<>();

    public BonusAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(ArrayList<PromoCodeList> dataList) {
        // The given list is kept by reference, not copied; changes made to it later show only
        // after another notify.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no recycled row; each text is set below, so a reused row
        // keeps nothing from its last promo code.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bonus, parent, false);
        PromoCodeList promoCode = dataList.get(position);
        ((TextView) convertView.findViewById(R.id.txt_promo_code)).setText(promoCode.getPromoCode());
        ((TextView) convertView.findViewById(R.id.txt_bonus_amount)).setText(Utils.getKhelCommaFormat(promoCode.getBonusAmount()));
        ((TextView) convertView.findViewById(R.id.txt_bonus_expiry)).setText(promoCode.getExpiryDate());
        return convertView;
    }
}
