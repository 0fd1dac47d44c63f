/*
 * Supplies the table chat list with one row per message, showing the sender and the text.
 * updateDataSource replaces the list, treating null as empty, and refreshes the view. Rows are
 * inflated with the root context, so that context has to be set before getView runs.
 */
package com.torbedor.rummy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbedor.rummy.R;
import com.torbedor.rummy.models.ChatMessage;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import java.util.ArrayList;

/**
 * The table chat's lines: sender and message.
 */
@EBean
public class ChatAdapter extends BaseAdapter {
    @RootContext
    Context context;
    private ArrayList<ChatMessage> chatMessages = new ArrayList<>();

    public void updateDataSource(ArrayList<ChatMessage> chatMessages) {
        // Null becomes an empty list, so getCount returns 0 instead of failing.
        this.chatMessages = chatMessages == null ? new ArrayList<ChatMessage>() : chatMessages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return chatMessages.size();
    }

    @Override
    public Object getItem(int position) {
        return chatMessages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow a message when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, and both texts are overwritten on each bind.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false);
        ChatMessage chatMessage = chatMessages.get(position);
        ((TextView) convertView.findViewById(R.id.txt_chat_sender)).setText(chatMessage.getSender());
        ((TextView) convertView.findViewById(R.id.txt_chat_message)).setText(chatMessage.getMessage());
        return convertView;
    }
}
