/*
 * Lays out banner images with a fixed-width spacer between each pair: even positions are banners
 * loaded by Picasso, and odd positions are gaps. Item count, view type and binding all rely on
 * this parity, and the banner at position p shows image p / 2. For three paths the positions are
 * banner 0, gap, banner 1, gap, banner 2.
 */
package org.cocos2dx.javascript.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbedor.rummy.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private List<String> mImagePaths;

  public HeaderAdapter(List<String> imagePaths) {
    mImagePaths = imagePaths;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // getItemViewType returns only 0 or 1, so an even type means a banner.
    if (viewType % 2 == 0) {
      return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_header_list, parent, false));
    } else {
      return new GapViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_header_list_2, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof BannerViewHolder && position % 2 == 0) {
      int width = getImageWidth(holder.itemView.getContext());
      int height = getImageHeight(width);
      // The image is resized to the computed size and shows banner1 until it loads. For example, a
      // 1080-pixel screen with a 48-pixel margin gives 1080 - 96 = 984 wide and 984 / 3.30 = 298
      // high.
      Picasso.get().load(mImagePaths.get(position / 2)).placeholder(R.drawable.banner1).resize(width, height).into(((BannerViewHolder) holder).bannerImageView);
    } else if (holder instanceof GapViewHolder) {
      ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
      // Each gap is exactly one large margin wide.
      layoutParams.width = (int) holder.itemView.getResources().getDimension(R.dimen.layout_margin_large);
      ((GapViewHolder) holder).itemView.setLayoutParams(layoutParams);
    }
  }

  private int getImageWidth(Context context) {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    float gap = context.getResources().getDimension(R.dimen.layout_margin_large);
    float dp = 2 * gap;
    return (int) (displayMetrics.widthPixels - dp);
  }

  // Banners alternate with gap items, so n banners need 2n - 1 positions
  @Override
  public int getItemCount() {
    // This guards the formula, which would give 0 * 2 - 1 = -1 for an empty list; the list itself
    // must not be null.
    if (mImagePaths.isEmpty())
      return 0;
    return mImagePaths.size() * 2 - 1;
  }

  @Override
  public int getItemViewType(int position) {
    if (position % 2 == 0)
      return 0;
    else
      return 1;
  }

  private int getImageHeight(int width) {
    // Truncating division keeps a fixed 3.30 width-to-height ratio.
    return (int) (width / 3.30f);
  }

  class BannerViewHolder extends RecyclerView.ViewHolder {
    private ImageView bannerImageView;

    BannerViewHolder(View itemView) {
      super(itemView);
      bannerImageView = itemView.findViewById(R.id.banner_image_view);
    }
  }

  class GapViewHolder extends RecyclerView.ViewHolder {
    GapViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }
}
