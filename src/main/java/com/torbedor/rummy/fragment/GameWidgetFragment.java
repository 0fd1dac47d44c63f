/*
 * Shows a widget inside a game screen in one of two modes chosen by fragType: a chat list or a
 * promotion banner pager. newInstance puts the mode and chat messages into the arguments, and
 * AndroidAnnotations injects them into the @FragmentArg fields of the generated
 * GameWidgetFragment_ subclass. setUpFragment runs once the view exists and sets up the chosen
 * mode. In chat mode the host calls updateChat and setChatEnabled; in banner mode a Handler loop
 * moves the pager one page each rotation interval.
 */
package com.torbedor.rummy.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torbedor.rummy.TorbeDorActivity;
import com.torbedor.rummy.R;
import com.torbedor.rummy.adapter.BannerAdapter_;
import com.torbedor.rummy.adapter.ChatAdapter_;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine;
import com.torbedor.rummy.logger.CrashlyticsLogger;
import com.torbedor.rummy.models.ChatMessage;
import com.torbedor.rummy.utility.Utils;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment
public class GameWidgetFragment extends Fragment {

    /**
     * removeMessages uses this code to cancel a pending rotation before a new loop is queued.
     */
    private static final int AUTOUPDATE_VIEWPAGER = 12345;
    private static final String GAMEWIDGET_FRAGTYPE = "Game_Widget_Frag_Type";
    private static final String TAG_CHATMSGLIST = "Chat_Msg_List";

    ListView lvChat;
    TextView tvChatDisabled;
    ViewPager bannerViewPager;
    @FragmentArg(TAG_CHATMSGLIST)
    ArrayList<ChatMessage> chatMsgList;
    @FragmentArg(GAMEWIDGET_FRAGTYPE)
    int fragType;
    @Bean
    public TorbeDorGameEngine mGEClient;
    ChatAdapter_ chatAdapter;

    /**
     * Each message carries the banner count in arg1 and queues the next one after it runs, so the
     * loop goes on until a message arrives while getView() is null.
     */
    Handler mAutoUpdateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == AUTOUPDATE_VIEWPAGER && getView() != null) {
                int numberOfBanners = msg.arg1;
                int currentItem = bannerViewPager.getCurrentItem();
                int nextItem = currentItem + 1;
                // Wraps back to the first page: with 3 banners, page 2 gives a next page of 3,
                // which equals the count, so page 0 is shown.
                currentItem = nextItem == numberOfBanners ? 0 : nextItem;
                bannerViewPager.setCurrentItem(currentItem, true);
                bannerViewPager.invalidate();
                mAutoUpdateHandler.sendMessageDelayed(Message.obtain(mAutoUpdateHandler, AUTOUPDATE_VIEWPAGER,
                        numberOfBanners, 0), mGEClient.getBannerRotationInterval());
            }
        }
    };

    public static GameWidgetFragment_ newInstance(int widgetFragType, ArrayList<ChatMessage> chatMessageList) {
        Bundle b = new Bundle();
        b.putInt(GAMEWIDGET_FRAGTYPE, widgetFragType);
        b.putParcelableArrayList(TAG_CHATMSGLIST, chatMessageList);
        GameWidgetFragment_ fragment = new GameWidgetFragment_();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashlyticsLogger.lastScreen(this.getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;
        // -1: chat widget, 1: promotions widget
        switch (fragType) {
            case -1:
                rootView = inflater.inflate(R.layout.dialog_chat, null);
                break;
            case 1:
                rootView = inflater.inflate(R.layout.frag_promotions, null);
                break;
        }
        return rootView;
    }

    @AfterViews
    void setUpFragment() {
        View rootView = getView();
        switch (fragType) {
            case -1:
                // Chat mode hides the close button and the message input and makes the background
                // transparent; tapping the list opens the full chat dialog on the activity.
                rootView.findViewById(R.id.layout_chat).setBackgroundColor(getResources().getColor(android.R.color.transparent));
                rootView.findViewById(R.id.img_closechat).setVisibility(View.GONE);
                rootView.findViewById(R.id.edt_chatmsg).setVisibility(View.GONE);
                tvChatDisabled = (TextView) rootView.findViewById(R.id.tv_chat_disabled);
                lvChat = (ListView) rootView.findViewById(R.id.lv_chat);
                chatAdapter = ChatAdapter_.getInstance_(getActivity());
                chatAdapter.updateDataSource(chatMsgList);
                lvChat.setAdapter(chatAdapter);
                // Selecting the last index keeps the newest message in view.
                lvChat.setSelection(chatAdapter.getCount() - 1);
                addChatListItemClickListener(lvChat);
                break;
            case 1:
                rootView.findViewById(R.id.btn_close_promotions).setVisibility(View.GONE);
                rootView.findViewById(R.id.rel_title).setVisibility(View.GONE);
                ArrayList<String> urlArray = mGEClient.getGamePlayPromotionUrlArray();
                ArrayList<String> lobbyBannerDeeplink = mGEClient.getDeeplinkForLobbyBanner();
                Utils.log("torbedor","LOBBY BANNER GameWidget"+mGEClient.getDeeplinkForLobbyBanner());
                bannerViewPager = (ViewPager) rootView.findViewById(R.id.promotion_banner_viewpager);
                BannerAdapter_ bannerAdapter = BannerAdapter_.getInstance_(getActivity());
                bannerAdapter.setDataSource(urlArray,lobbyBannerDeeplink, false);
                bannerViewPager.setAdapter(bannerAdapter);
                // Rotation starts only with two or more banners, and any pending message is
                // removed first so two loops never run at once.
                if (urlArray != null && urlArray.size() > 1) {
                    mAutoUpdateHandler.removeMessages(AUTOUPDATE_VIEWPAGER);
                    mAutoUpdateHandler.sendMessageDelayed(Message.obtain(mAutoUpdateHandler, AUTOUPDATE_VIEWPAGER,
                            urlArray.size(), 0), mGEClient.getBannerRotationInterval());
                }
                break;
        }
    }


    /**
     * Opens the chat dialog when an item of the chat list is tapped.
     */
    private void addChatListItemClickListener(ListView lvChat) {
        lvChat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                ((TorbeDorActivity) getActivity()).showChatDialog();
            }
        });
    }

    /**
     * Works only in chat mode, because lvChat and chatAdapter are assigned only in the -1 branch
     * of setUpFragment.
     */
    public void updateChat(ArrayList<ChatMessage> chatMessageList) {
        chatAdapter.updateDataSource(chatMessageList);
        lvChat.setSelection(chatAdapter.getCount() - 1);
    }

    /**
     * Also chat-only; INVISIBLE keeps the space of both views, so switching between the list and
     * the disabled text does not move the layout.
     */
    public void setChatEnabled(boolean isEnabled) {
        if (isEnabled) {
            lvChat.setVisibility(View.VISIBLE);
            tvChatDisabled.setVisibility(View.INVISIBLE);
        } else {
            lvChat.setVisibility(View.INVISIBLE);
            tvChatDisabled.setVisibility(View.VISIBLE);
        }
    }
}
