/*
 * Backs a ViewPager with one image page per banner URL. setDataSource replaces both lists and the
 * click flag, then refreshes the pager. instantiateItem builds an ImageView, loads its URL with
 * Picasso and, when banners are clickable and a matching link exists, opens that link inside this
 * app. Each page's view is also its key object, which isViewFromObject and destroyItem rely on.
 */
package com.torbedor.rummy.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.torbedor.rummy.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import java.util.ArrayList;

/**
 * Pages of promotion banners loaded from their URLs. When clickable, a tap opens the banner's
 * deep link (same position in the deep-link list).
 */
@EBean
public class BannerAdapter extends PagerAdapter {
    @RootContext
    Context context;
    private ArrayList<String> bannerUrls = new ArrayList<>();
    private ArrayList<String> deeplinks = new ArrayList<>();
    private boolean isClickable;

    public void setDataSource(ArrayList<String> bannerUrls, ArrayList<String> deeplinks, boolean isClickable) {
        // Null lists become empty ones, so getCount and the link check never meet null; a null URL
        // list gives zero pages.
        this.bannerUrls = bannerUrls == null ? new ArrayList<String>() : bannerUrls;
        this.deeplinks = deeplinks == null ? new ArrayList<String>() : deeplinks;
        this.isClickable = isClickable;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The page count follows the URLs alone, so there may be fewer deep links than pages.
        return bannerUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the view itself, so identity is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ImageView banner = new ImageView(context);
        banner.setScaleType(ImageView.ScaleType.FIT_XY);
        Picasso.get().load(bannerUrls.get(position)).placeholder(R.drawable.placeholder_icon).into(banner);
        // Links past the URL count are ignored, and a missing or empty link leaves its page
        // without a click; with 3 URLs and 2 links, the third page cannot be tapped.
        if (isClickable && position < deeplinks.size() && !TextUtils.isEmpty(deeplinks.get(position))) {
            banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinks.get(position)));
                    // setPackage keeps the view intent inside this app; NEW_TASK lets
                    // startActivity work when the root context is not an Activity.
                    intent.setPackage(context.getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
        container.addView(banner);
        return banner;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view that instantiateItem added and returned as the key.
        container.removeView((View) object);
    }
}
