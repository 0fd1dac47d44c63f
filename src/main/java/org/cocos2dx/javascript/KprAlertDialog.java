/*
 * Builds themed, fullscreen alert dialogs from a custom layout instead of the platform's default
 * dialog body. The Builder overrides the usual setters so they only store values in its own
 * fields. create() then inflates layout_dialog_generic with a locale-adjusted themed context,
 * fills in the title, message and buttons, and wraps the result in a new KprAlertDialog. Button
 * callbacks receive the Builder itself as the DialogInterface, and its cancel and dismiss forward
 * to the last dialog created, so create() must be called first.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torbedor.rummy.R;

import java.util.Objects;

public class KprAlertDialog extends AlertDialog {
  protected KprAlertDialog(Context context) {
    super(context);
  }

  protected KprAlertDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  protected KprAlertDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Window window = getWindow();
    // A transparent window background drops the default dialog frame, so only the inflated layout
    // is drawn.
    Common.setFullscreen(window);
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }

  public static class Builder extends AlertDialog.Builder implements DialogInterface {
    private OnClickListener mPosBtnListener;
    private int mPosTextId;
    private OnClickListener mNegBtnListener;
    private int mNegTextId;
    private int mTitleId;
    private int mMessageId;
    private CharSequence mTitle;
    private CharSequence sMessage;
    /**
     * Defaults to false, so a dialog cannot be cancelled unless setCancelable(true) is called.
     */
    private boolean mCancelable;
    /**
     * Kept because create() builds both the new dialog and the themed inflater context with this
     * same theme.
     */
    private int mThemeId;
    /**
     * Overwritten by each create() call, so cancel and dismiss reach only the latest dialog;
     * before the first call they throw NullPointerException.
     */
    private KprAlertDialog mAlertDialog;
    private OnClickListener mCloseListener;

    public Builder(Context context) {
      this(context, R.style.KprDialogThemeLight);
    }

    public Builder(Context context, int themeResId) {
      super(context, themeResId);
      mThemeId = themeResId;
    }

    @Override
    public Builder setPositiveButton(int textId, OnClickListener listener) {
      // Only stores the values; the base builder never sees them, because create() wires the
      // buttons itself.
      mPosTextId = textId;
      mPosBtnListener = listener;
      return this;
    }

    @Override
    public Builder setNegativeButton(int textId, OnClickListener listener) {
      mNegTextId = textId;
      mNegBtnListener = listener;
      return this;
    }

    @Override
    public Builder setTitle(int titleId) {
      mTitleId = titleId;
      // The two title setters clear each other, so whichever was called last wins.
      mTitle = null;
      return this;
    }

    @Override
    public Builder setTitle(CharSequence title) {
      mTitle = title;
      mTitleId = 0;
      return this;
    }

    @Override
    public Builder setMessage(int messageId) {
      // Unlike the titles, the message setters do not clear each other: a non-zero id wins over
      // text in create(), whatever the call order.
      mMessageId = messageId;
      return this;
    }

    @Override
    public Builder setMessage(CharSequence message) {
      sMessage = message;
      return this;
    }

    @Override
    public Builder setCancelable(boolean cancelable) {
      mCancelable = cancelable;
      return this;
    }

    public Builder setCloseListener(OnClickListener listener) {
      this.mCloseListener = listener;
      return this;
    }

    @Override
    public KprAlertDialog create() {
      mAlertDialog = new KprAlertDialog(getContext(), mThemeId);
      LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(LocaleHelper.onAttach(getContext()), mThemeId));
      View layout = inflater.inflate(R.layout.layout_dialog_generic, null, false);
      TextView title = layout.findViewById(R.id.title);
      // With neither an id nor non-empty text, the layout's own text stays in place.
      if (mTitleId != 0) {
        title.setText(mTitleId);
      } else if (!TextUtils.isEmpty(mTitle)) {
        title.setText(mTitle);
      }
      TextView message = layout.findViewById(R.id.message);
      if (mMessageId != 0) {
        message.setText(mMessageId);
      } else if (!TextUtils.isEmpty(sMessage)) {
        message.setText(sMessage);
      }
      TextView posBtn = layout.findViewById(R.id.positiveButton);
      if (mPosTextId != 0) {
        posBtn.setText(mPosTextId);
      } else {
        // A zero text id hides the button, but the click listener is still attached. Clicking a
        // button whose listener was never set throws NullPointerException.
        posBtn.setVisibility(View.GONE);
      }
      // Passing this hands over the Builder as the DialogInterface, so a listener that calls
      // dismiss() closes mAlertDialog.
      posBtn.setOnClickListener(v -> Objects.requireNonNull(mPosBtnListener).onClick(this, DialogInterface.BUTTON_POSITIVE));
      TextView negBtn = layout.findViewById(R.id.negativeButton);
      if (mNegTextId != 0) {
        negBtn.setText(mNegTextId);
      } else {
        negBtn.setVisibility(View.GONE);
      }
      negBtn.setOnClickListener(v -> Objects.requireNonNull(mNegBtnListener).onClick(this, DialogInterface.BUTTON_NEGATIVE));
      mAlertDialog.setCancelable(mCancelable);
      if (mCloseListener != null) {
        layout.findViewById(R.id.close).setVisibility(View.VISIBLE);
        // Close button reports its own "which" code
        layout.findViewById(R.id.close).setOnClickListener(v -> mCloseListener.onClick(this, -8));
      }
      mAlertDialog.setView(layout);
      return mAlertDialog;
    }

    @Override
    public void cancel() {
      Objects.requireNonNull(mAlertDialog).cancel();
    }

    @Override
    public void dismiss() {
      Objects.requireNonNull(mAlertDialog).dismiss();
    }
  }
}
