/*
 * Shows a dialog-themed screen with an old and a new address and lets the user cancel the pending
 * address change. Arguments from newInstance are copied into the view model, and the cancel button
 * sends the request. The observer on cancelResponse clears loading. On errorCode 0 it reports
 * RESULT_OK to the target fragment and removes itself. A server error offers retry or close, and
 * any other response shows a network error.
 */
package org.cocos2dx.javascript.profile

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.torbedor.rummy.R
import com.torbedor.rummy.databinding.LayoutCancelAddressRequestBinding

import org.cocos2dx.javascript.Common
import org.cocos2dx.javascript.webapi.ApiSuccessResponse
import org.cocos2dx.javascript.webapi.model.response.BasicResponse

class CancelAddressRequestFragment : Fragment(), View.OnClickListener {

    lateinit var viewModel: CancelAddressReqViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model lives in this fragment's own store, so it survives configuration changes
        // but not removal of the fragment.
        viewModel = ViewModelProvider(
            this as ViewModelStoreOwner,
            CancelAddressReqViewModel.Factory(requireActivity().application)
        )[CancelAddressReqViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // container!! requires the fragment to be added into a container view; adding it without
        // one throws here.
        val context = ContextThemeWrapper(container!!.context, R.style.KprDialogThemeLight)
        val  binding = LayoutCancelAddressRequestBinding.inflate(inflater.cloneInContext(context))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.clickListener = this
        binding.viewModel = this.viewModel

        // Tying the observer to viewLifecycleOwner drops it with the view; an observer registered
        // on a recreated view is handed the last response again.
        viewModel.cancelResponse.observe(viewLifecycleOwner)
        { response ->
            viewModel.mLoading.value = false
            if (response is ApiSuccessResponse) {
                val resp = response.body as BasicResponse
                if(resp.errorCode == 0) {
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
                    closeFragment()
                } else {
                    // The context here is the themed wrapper built above. The first listener
                    // retries the cancel request and the second closes the screen.
                    Common.showApiErrorDialog(context, resp.respMsg, { dialog, _ ->
                        dialog.dismiss()
                        cancelAddressRequest()
                    }) { dialog, _ ->
                        dialog.dismiss()
                        closeFragment()
                    }
                }
            } else {
                // Any response that is not an ApiSuccessResponse ends up here as a network error.
                Common.showErrorMessage(R.string.title_alert, getString(R.string.error_network), this)
            }
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireArguments throws when no bundle was set, so the fragment has to be built through
        // newInstance or given the same keys.
        viewModel.oldAddress.value = requireArguments().getString(KEY_OLD_ADDRESS)
        viewModel.newAddress.value = requireArguments().getString(KEY_NEW_ADDRESS)
    }

    private fun cancelAddressRequest() {
        viewModel.cancelAddressRequest()
    }

    private fun closeFragment() {
        // The commit is asynchronous, so removal happens on a later main-thread pass, and it goes
        // through the activity's fragment manager.
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonCancelAddressRequest -> cancelAddressRequest()
            R.id.close -> closeFragment()
        }
    }

    companion object {
        val TAG = "CancelAddressRequestFragment"
        val KEY_OLD_ADDRESS = "KEY_OLD_ADDRESS"
        val KEY_NEW_ADDRESS = "KEY_NEW_ADDRESS"
        fun newInstance(
            oldCurrentAddress: String,
            newCurrentAddress: String
        ): CancelAddressRequestFragment {
            val bundle = Bundle().apply {
                putString(KEY_OLD_ADDRESS, oldCurrentAddress)
                putString(KEY_NEW_ADDRESS, newCurrentAddress)
            }
            return CancelAddressRequestFragment().apply { arguments = bundle }
        }
    }

}
