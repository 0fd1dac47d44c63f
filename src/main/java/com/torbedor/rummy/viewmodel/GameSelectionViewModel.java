/*
 * Links a game-selection screen to the shared game engine client. requestSubscribe passes a room
 * group name to the engine, and observers watch subscribeRequest for lists of games. This class
 * never sets a value on subscribeRequest.
 */
package com.torbedor.rummy.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.cocos2dx.javascript.KPRApp;
import com.torbedor.rummy.gameData.GameInfo;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine_;

import java.util.concurrent.CopyOnWriteArrayList;

public class GameSelectionViewModel extends ViewModel {

    private TorbeDorGameEngine mGEClient;
    private MutableLiveData<CopyOnWriteArrayList<GameInfo>> subscribeRequest;

    public GameSelectionViewModel() {
        // The engine instance is looked up with the application context, so this ViewModel keeps
        // no reference to a screen's context.
        mGEClient = TorbeDorGameEngine_.getInstance_(KPRApp.getAppContext());
        subscribeRequest = new MutableLiveData<>();
    }


    public MutableLiveData<CopyOnWriteArrayList<GameInfo>> getSubscribeRequest() {
        return subscribeRequest;
    }

    public void requestSubscribe(String roomGroup) {
        mGEClient.subscribeRoomGroup(roomGroup);
    }


}
