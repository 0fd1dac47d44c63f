/*
 * Static binding adapters used by data-binding layouts to attach listeners, adapters, backgrounds
 * and selections to views. Two weak maps, keyed by view, keep per-view state across rebinds. One
 * holds the text watcher each field got, so a rebind swaps it instead of stacking another. The
 * other holds the slide-up still pending for a message view, so a new message cancels the earlier
 * hide. The maps are static and shared by every view bound through this class.
 */
package org.cocos2dx.javascript.login;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.cocos2dx.javascript.adapter.HeaderAdapter;
import org.cocos2dx.javascript.anim.AnimationManager;
import org.cocos2dx.javascript.viewmodel.Clickable;

/*
 * This class contains general binding adapter functions
 * */
public class LoginBindingAdapter {

    /**
     * The key is held weakly, so a field that is no longer referenced elsewhere can drop out of
     * the map together with its watcher.
     */
    private static final Map<EditText, TextWatcher> textWatchers = new WeakHashMap<>();
    private static final Map<TextView, Runnable> pendingSlideUps = new WeakHashMap<>();

    @BindingAdapter("textListener")
    public static void onTextChange(final EditText editText, final TextWatcher textListener) {
        // Replaces the watcher attached by the previous bind of this field.
        TextWatcher previous = textWatchers.put(editText, textListener);
        // On a field's first bind there is no earlier watcher, so only the add runs.
        if (previous != null) {
            editText.removeTextChangedListener(previous);
        }
        editText.addTextChangedListener(textListener);
    }

    @BindingAdapter("clickListener")
    public static void onClick(final View currentView, final Clickable clickable) {
        // The clickable receives just the view's id, so one handler can tell its controls apart by
        // id.
        currentView.setOnClickListener(v -> clickable.onClick(v.getId()));
    }

    @BindingAdapter("backgroundSrc")
    public static void backgroundResource(final View view, final int resId) {
        view.setBackgroundResource(resId);
    }

    @BindingAdapter("animatedMsg")
    public static void showHideWithAnimation(final TextView textView, String message) {
        // Null and empty messages both hide the view as INVISIBLE rather than GONE, so it keeps
        // its space in the layout.
        if (!TextUtils.isEmpty(message)) {
            showMessage(textView, message);
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    @BindingAdapter("setHeaderAdapter")
    public static void setHeaderAdapter(final RecyclerView recyclerView, final HeaderAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    private static void showMessage(final TextView textView, String message) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(message);
        // The slide-up later passes these same two values in swapped order, for example -40 and 0
        // here and 0 and -40 there for a view 40 pixels high.
        AnimationManager.animateMessageView(textView, -textView.getHeight(), 0);
        // A hide still pending from an earlier message is cancelled, or it would slide this new
        // message away early.
        Runnable previous = pendingSlideUps.remove(textView);
        if (previous != null) {
            textView.removeCallbacks(previous);
        }
        // The entry goes when the slide-up runs, as its runnable holds the view.
        Runnable slideUp = () -> {
            pendingSlideUps.remove(textView);
            AnimationManager.animateMessageView(textView, 0, -textView.getHeight());
        };
        pendingSlideUps.put(textView, slideUp);
        // The message stays in place for 3000 ms before sliding up.
        textView.postDelayed(slideUp, 3000);
    }

    @BindingAdapter("focusListener")
    public static void addFocusChangeListener(final View view, final View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    @BindingAdapter("checkedChangeListener")
    public static void onCheckChangeListener(final CompoundButton view, final CompoundButton.OnCheckedChangeListener listener) {
        view.setOnCheckedChangeListener(listener);
    }

    @BindingAdapter("editorActionListener")
    public static void addOnEditorActionListener(final EditText editText, final TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    @BindingAdapter("adapter")
    public static void setAdapter(final RecyclerView layCountries, final RecyclerView.Adapter countriesAdapter) {
        layCountries.setAdapter(countriesAdapter);
    }

    /**
     * Both adapter overloads share one attribute; data binding picks between them by the type of
     * the view.
     */
    @BindingAdapter("adapter")
    public static void setAdapter(final AppCompatSpinner spinnerCountryPhone, final ArrayAdapter<String> adapter) {
        spinnerCountryPhone.setAdapter(adapter);
    }

    @BindingAdapter("itemSelectedListener")
    public static void setItemSelectedListener(final AppCompatSpinner spinnerCountryPhone, final AdapterView.OnItemSelectedListener listener) {
        // A null listener is skipped, so any listener set earlier stays on the spinner.
        if (listener == null) {
            return;
        }
        spinnerCountryPhone.setOnItemSelectedListener(listener);
    }

    @BindingAdapter("android:setSelection")
    public static void setSelection(final AppCompatSpinner spinnerCountryPhone, final int position) {
        spinnerCountryPhone.setSelection(position);
    }
}
