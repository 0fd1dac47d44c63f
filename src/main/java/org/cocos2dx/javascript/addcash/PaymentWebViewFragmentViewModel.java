/*
 * ViewModel for the payment web view screen; it only forwards the Application to
 * KprAndroidViewModel.
 */
package org.cocos2dx.javascript.addcash;

import android.app.Application;

import androidx.annotation.NonNull;

import org.cocos2dx.javascript.viewmodel.KprAndroidViewModel;

public class PaymentWebViewFragmentViewModel extends KprAndroidViewModel {
    /**
     * Constructor of ViewModel
     */
    public PaymentWebViewFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
