/*
 * Data-binding adapters for lobby drawer and profile views. They resolve color, drawable and style
 * resource ids against the view's context before applying them. They also render text as HTML for
 * weight, format the cash balance, map loyalty level names to badges, route clicks to the running
 * AppActivity, and drive a two-image gender radio pair from a single boolean.
 */
package org.cocos2dx.javascript.binding;

import android.animation.ValueAnimator;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.torbedor.rummy.R;

import java.util.Locale;

import org.cocos2dx.javascript.lobby.item.GroupItem;
import org.cocos2dx.javascript.lobby.item.action.Action;
import org.cocos2dx.javascript.splash.AppActivity;

public class LobbyDrawerBindingAdapter {

    /**
     * The bound value is a color resource id, not an ARGB color; it is resolved through the view's
     * context.
     */
    @BindingAdapter("rowColor")
    public static void setRowColor(View rowView, int backgroundColor) {
        rowView.setBackgroundColor(ContextCompat.getColor(rowView.getContext(), backgroundColor));
    }

    @BindingAdapter("arrowIcon")
    public static void setArrowIcon(ImageView arrowIcon, GroupItem item) {
        // Non-clickable items get resource 0, which clears any arrow left from an earlier binding.
        if (item.isClickable()) {
            VectorDrawableCompat drawableCompat = VectorDrawableCompat.create(arrowIcon.getResources(), item.getArrowResId(), null);
            Drawable drawable = DrawableCompat.wrap(drawableCompat);
            DrawableCompat.setTint(drawable, ContextCompat.getColor(arrowIcon.getContext(), item.getAppearance().getTintColorResId()));
            arrowIcon.setImageDrawable(drawable);
        } else arrowIcon.setImageResource(0);
    }

    @BindingAdapter("textColor")
    public static void setTextColor(TextView textView, int colorResourceId) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorResourceId));
    }

    @BindingAdapter("textStyle")
    public static void setTextStyle(TextView textView, int textStyle) {
        // The text currently shown is wrapped in <b> or <body> and reparsed as HTML; on API 24+
        // the legacy flag is passed, which the older overload does not take.
        if (textStyle == Typeface.BOLD)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                textView.setText(Html.fromHtml("<b>" + textView.getText() + "</b>", Html.FROM_HTML_MODE_LEGACY));
            else textView.setText(Html.fromHtml("<b>" + textView.getText() + "</b>"));
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            textView.setText(Html.fromHtml("<body>" + textView.getText() + "</body>", Html.FROM_HTML_MODE_LEGACY));
        else textView.setText(Html.fromHtml("<body>" + textView.getText() + "</body>"));
    }

    @BindingAdapter("imageAppearance")
    public static void setImageAppearance(ImageView imageView, GroupItem.Appearance appearance) {
        Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), appearance.getDrawableResId());
        // If the drawable can't be loaded, null is set and the image is cleared rather than
        // tinted.
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(drawable, ContextCompat.getColor(imageView.getContext(), appearance.getTintColorResId()));
        }
        imageView.setImageDrawable(drawable);
    }

    @BindingAdapter("image")
    public static void setImage(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }

    @BindingAdapter("cashBalance")
    public static void setCashBalance(TextView textView, float cashBalance) {
        // One decimal place in the default locale, e.g. 1234.56f gives "1234.6", or "1234,6" where
        // the comma is the decimal separator.
        textView.setText(String.format(Locale.getDefault(), "%.1f", cashBalance));
    }

    @BindingAdapter("loyalty")
    public static void setLoyaltyBadge(ImageView imageView, String loyaltyLevel) {
        // Null, empty or unrecognized levels leave the current image unchanged, since
        // levelResourceId stays 0.
        if (TextUtils.isEmpty(loyaltyLevel)) return;
        int levelResourceId = 0;
        switch (loyaltyLevel) {
            case "bronze":
                levelResourceId = R.drawable.bronze;
                break;
            case "silver":
                levelResourceId = R.drawable.silver;
                break;
            case "gold":
                levelResourceId = R.drawable.gold;
                break;
            case "diamond":
                levelResourceId = R.drawable.diamond;
                break;
            case "platinum":
                levelResourceId = R.drawable.platinum;
                break;
        }
        if (levelResourceId != 0) {
            imageView.setImageResource(levelResourceId);
        }
    }

    @BindingAdapter("roundedImage")
    public static void setRoundedImage(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @BindingAdapter("action")
    public static void performDrawerAction(View view, Action action) {
        // The action is captured at bind time; the handler is looked up on the static activity
        // only when clicked.
        view.setOnClickListener(v -> AppActivity.sActivity.handleLobbyDrawerItem(action));
    }

    @BindingAdapter( value = {"imageSelected"})
    public static void addRadioButton(ImageView imageView, boolean isSelected) {
        // The two images mirror each other, so binding both to one boolean fills exactly one. For
        // example, true fills radio_male and leaves radio_female empty.
        boolean isRadioMale = imageView.getId() == R.id.radio_male;
        imageView.setImageResource(isRadioMale? (isSelected ? R.drawable.radio_filled : R.drawable.radio)
                : (isSelected ? R.drawable.radio : R.drawable.radio_filled));
        // It only animates after layout (width above 0), and only the image that becomes filled,
        // scaling it from 0 to 1.
        if (imageView.getWidth() > 0 && (isRadioMale && isSelected || imageView.getId() == R.id.radio_female && !isSelected)) {
            ValueAnimator animator = ValueAnimator.ofFloat(0F, 1F);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(valueAnimator -> {
                float value = (float) valueAnimator.getAnimatedValue();
                imageView.setScaleX(value);
                imageView.setScaleY(value);
            });
            animator.start();
        }
        imageView.setImageResource(isRadioMale ? (isSelected ? R.drawable.radio_filled : R.drawable.radio)
                : (isSelected ? R.drawable.radio : R.drawable.radio_filled));
    }

    @BindingAdapter("style")
    public static void setStyle(TextView textView, boolean isKycPending) {
        // The style decides the button's background tint through its colorButtonNormal attribute.
        // The TypedArray is recycled only after the color list is read.
        int styleResId = isKycPending ? R.style.ButtonProfileVerifyKycEnableStyle : R.style.ButtonProfileVerifyKycDisableStyle;
        TypedArray styleAttrs = textView.getContext().obtainStyledAttributes(styleResId, new int[]{R.attr.colorButtonNormal});
        ViewCompat.setBackgroundTintList(textView, styleAttrs.getColorStateList(0));
        styleAttrs.recycle();
    }

    @BindingAdapter("text")
    public static void setText(TextView textView, String text) {

        // Sets the string as given, without HTML parsing.
        textView.setText(text);
    }

}
