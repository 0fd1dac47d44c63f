/*
 * Holds the version-control lookup for the splash screen. Setting a request makes switchMap fetch
 * it through the repository, and observers of the single exposed LiveData see the newest response.
 */
package org.cocos2dx.javascript.splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import org.cocos2dx.javascript.livedata.AbsentLiveData;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.model.request.AppDataRequest;
import org.cocos2dx.javascript.webapi.model.response.App;

public class VersionControlViewModel extends ViewModel {

    private final MutableLiveData<AppDataRequest> mRequest = new MutableLiveData<>();
    private final VersionControlDataRepository mRepository;
    private final LiveData<ApiResponse<App>> mVersionControlObservable;

    public VersionControlViewModel() {
        mRepository = new VersionControlDataRepository();
        // switchMap drops the previous source when a new request arrives, so a stale reply is not
        // delivered. A null request yields AbsentLiveData instead of a network call.
        mVersionControlObservable = Transformations.switchMap(mRequest, request -> {
            if(request == null){
                return AbsentLiveData.create();
            }else {
                return mRepository.getAppData(request);
            }
        });
    }

    public void setRequest(AppDataRequest request){
        // postValue may be called from any thread; if it is called twice before the main thread
        // runs, only the last request is fetched.
        mRequest.postValue(request);
    }

    LiveData<ApiResponse<App>> getVersionControlObservable(){
        return mVersionControlObservable;
    }
}
