package com.torbedor.rummy.fragment;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.torbedor.rummy.R;

import java.util.Arrays;

/**
 * Spinner items of the address-proof dialog with the "select" hint after them: the hint is not
 * counted, so it is never listed, and selecting position getCount() shows it as no choice made.
 */
class DocTypeAdapter extends ArrayAdapter<String> {

    DocTypeAdapter(Context context, int layoutResId, int textViewResId) {
        super(context, layoutResId, textViewResId);
    }

    void setDataList(String[] items) {
        setNotifyOnChange(false);
        clear();
        addAll(Arrays.asList(items));
        add(getContext().getString(R.string.hint_spinner));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return Math.max(super.getCount() - 1, 0);
    }
}
