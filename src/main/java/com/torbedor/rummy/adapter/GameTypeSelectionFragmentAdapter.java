package com.torbedor.rummy.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torbedor.rummy.fragment.GameTypeDealFragment;
import com.torbedor.rummy.fragment.GameTypePointFragment;
import com.torbedor.rummy.fragment.GameTypePoolFragment;

/**
 * The game-type tabs in the order of the selection screen: Deal, Point, Pool. The page the screen
 * was opened for gets the incoming extras, the others the variant alone. A data change rebuilds
 * every page, so new balances show.
 */
public class GameTypeSelectionFragmentAdapter extends FragmentStatePagerAdapter {
    private final int gameVariant;
    private final Bundle extras;

    public GameTypeSelectionFragmentAdapter(FragmentManager fragmentManager, int gameVariant, Bundle extras) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.gameVariant = gameVariant;
        this.extras = extras;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        boolean withExtras = extras != null && extras.containsKey("COMMON_ID") && extras.getInt("KEY_TABLE_TYPE_POSITION", 0) == position;
        switch (position) {
            case 0:
                return withExtras ? GameTypeDealFragment.newInstance(extras) : GameTypeDealFragment.newInstance(gameVariant);
            case 1:
                return withExtras ? GameTypePointFragment.newInstance(extras) : GameTypePointFragment.newInstance(gameVariant);
            default:
                return withExtras ? GameTypePoolFragment.newInstance(extras) : GameTypePoolFragment.newInstance(gameVariant);
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
