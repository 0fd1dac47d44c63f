/*
 * Creates the game widget fragment through FragmentBuilder_, which puts the builder's argument
 * bundle on a new GameWidgetFragment_. In onCreate, with this instance's notifier made current,
 * init_ registers the listener, copies the chat message list and fragment type out of the
 * arguments, and fetches the game engine bean. After onViewCreated the notifier calls
 * onViewChanged, which only hands over to setUpFragment. contentView_ backs internalFindViewById
 * and is cleared when the view is destroyed.
 */
package com.torbedor.rummy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass that reads the fragment arguments into their fields, injects the engine
 * bean, and calls setUpFragment once the view exists.
 */
public final class GameWidgetFragment_ extends GameWidgetFragment implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped only for the length of init_ and super.onCreate, so the
        // registration in init_ attaches to this instance and the previous notifier comes back
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This returns null outside the view's lifetime.
        return (T) (contentView_ == null ? null : contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout for its fragment type; there is no default layout.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The arguments are read before super.onCreate, so the superclass already sees chatMsgList
        // and fragType there.
        injectFragmentArguments_();
        mGEClient = TorbeDorGameEngine_.getInstance_(getActivity());
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // Each key is read only if present. A bundle holding only "Game_Widget_Frag_Type" sets
            // fragType and leaves chatMsgList as it was.
            if (args_.containsKey("Chat_Msg_List")) {
                chatMsgList = args_.getParcelableArrayList("Chat_Msg_List");
            }
            if (args_.containsKey("Game_Widget_Frag_Type")) {
                fragType = args_.getInt("Game_Widget_Frag_Type");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // No views are bound here; the superclass finds its own views in setUpFragment.
        setUpFragment();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, GameWidgetFragment> {

        @Override
        public GameWidgetFragment build() {
            GameWidgetFragment_ fragment_ = new GameWidgetFragment_();
            // injectFragmentArguments_ reads this bundle back in onCreate, so the keys put into
            // the builder must be "Chat_Msg_List" and "Game_Widget_Frag_Type".
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
