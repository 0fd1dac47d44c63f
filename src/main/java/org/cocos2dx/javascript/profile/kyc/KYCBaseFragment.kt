/*
 * Collects identity-document images for a KYCViewModel, either from the camera or from a content
 * picker, and records each image's URI, display name and status string there. Before opening the
 * camera, callers use checkPermission; if the grant arrives later in onRequestPermissionsResult,
 * the subclass's handleOpenCamera runs. All results return through onActivityResult and are told
 * apart by the request codes in the companion object. Picker results go through
 * handleBrowseDocSelection and carry their own URI. Camera results read taxDocUri, firstDocUri or
 * secondDocUri, so that field must already hold the URI given to openCamera. Address proofs take
 * two steps: the front is marked SELECTED, then the back raises both sides to UPLOADING.
 */
package org.cocos2dx.javascript.profile.kyc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.torbedor.rummy.R

import java.io.File

import org.cocos2dx.javascript.Common
import org.cocos2dx.javascript.KPRApp
import org.cocos2dx.javascript.KprAlertDialog
import org.cocos2dx.javascript.fragment.KprFragment
import org.cocos2dx.javascript.local.data.Preferences
import org.cocos2dx.javascript.permission.IPermissionManager
import org.cocos2dx.javascript.permission.PermissionManagerFragment
import org.cocos2dx.javascript.profile.ProfileFragment
import org.cocos2dx.javascript.viewmodel.Clickable

abstract class KYCBaseFragment() : KprFragment(), ActivityCompat.OnRequestPermissionsResultCallback, Clickable {
    lateinit var permissionManager: IPermissionManager
    var clickButtonId: Int = 0
    /**
     * URI of the taxation image. The selfie capture result is also read from this field, so it
     * must hold the selfie's output URI before that capture is launched.
     */
    var taxDocUri: Uri? = null
    /**
     * Address front-page URI. Camera results read it as it was set before launch; picker results
     * overwrite it with the picked content URI.
     */
    var firstDocUri: Uri? = null
    /**
     * Address back-page URI. It is passed to the view model only after the front status is
     * SELECTED.
     */
    var secondDocUri: Uri? = null
    /**
     * Never assigned in this class. showLoader and hideLoader throw
     * UninitializedPropertyAccessException until a subclass sets it.
     */
    lateinit var progressBarVerifyDocuments: RelativeLayout

    lateinit var kycViewModel: KYCViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, so checkPermission cannot be used before the fragment reaches
        // onCreate.
        permissionManager = PermissionManagerFragment(this)
        // The factory receives this fragment, and the ViewModel is scoped to it: it survives
        // configuration changes and is cleared when the fragment is destroyed for good.
        kycViewModel = ViewModelProvider(
            this, KYCViewModel.KYCFactory(this)
        ).get(KYCViewModel::class.java)
    }
    abstract fun handleOpenCamera()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Returns true only when the permission is already held. False means a request or the settings
     * dialog was started, or the name is not CAMERA; nothing is requested for other names. A later
     * grant is reported through onRequestPermissionsResult, not through this return value.
     */
    fun checkPermission(permissionName : String) : Boolean{
        return when(permissionName){
            Manifest.permission.CAMERA -> {
                checkPermission(permissionName, REQUEST_CODE_CAMERA_PERMISSION, PREF_KEY_CAMERA_FIRST_PERMISSION_SHOWN)
            }
            else -> false
        }
    }

    // First request is made directly; afterwards the rationale or a settings dialog is shown
    private fun checkPermission(permissionName: String, requestCode: Int, prefKey: String): Boolean {
        var hasPermission = permissionManager.hasPermission(Manifest.permission.CAMERA)
        if(!hasPermission){
            // The preference records whether a request was ever made. Example: with no grant and
            // the key unset, the key is stored as true and a request goes out. After a denial the
            // key is true: if the system says to show a rationale, the request is made again;
            // otherwise the settings dialog is shown.
            hasPermission = if(Preferences.getBoolean(prefKey, false)){
                if(permissionManager.shouldShowRequestPermissionRationale(permissionName)){
                    permissionManager.requestPermissions(
                        arrayOf(permissionName), requestCode
                    )
                    false
                }else{
                    showRationaleDialog()
                    false
                }
            }else{
                Preferences.putBoolean(prefKey, true)
                permissionManager.requestPermissions(
                    arrayOf(permissionName), requestCode
                )
                false
            }
        }
        return hasPermission
    }
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        when(requestCode){
            REQUEST_CODE_CAMERA_PERMISSION -> {
                // An empty grantResults array, which happens when the request is interrupted,
                // counts as a denial and shows the toast.
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    handleOpenCamera()
                }else{
                    Common.showToast("Permission not granted")
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The dialog cannot be cancelled, so the user must choose Settings or Cancel. The cast holds
     * because onCreate always assigns a PermissionManagerFragment.
     */
    private fun showRationaleDialog() {
        KprAlertDialog.Builder(
            requireActivity(),
            R.style.KprDialogThemeLight
        ).setTitle(R.string.error_permission)
            .setMessage(R.string.read_permission_req)
            .setCancelable(false).setPositiveButton(R.string.text_settings) {
                    dialog, which -> run {
                dialog.dismiss()
                (permissionManager as PermissionManagerFragment).openSystemSettings()
            }
        }.setNegativeButton(R.string.text_cancel) {
                dialog, which -> run {
            dialog.dismiss()
        }
        }.create().show()

    }
    abstract fun showDialogForBackImage()

    /**
     * With EXTRA_OUTPUT set, the camera writes the image to contentUri and returns no image data.
     * That is why onActivityResult reads the URI fields instead of the result Intent.
     */
    fun openCamera(contentUri: Uri?, requestCode : Int){
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri)
        // Passes 1 for REQUEST_CODE_CLICK_SELFIE and 0 for every other code. Camera apps may
        // ignore this extra.
        intent.putExtra("android.intent.extras.CAMERA_FACING", if(requestCode == REQUEST_CODE_CLICK_SELFIE) 1 else 0)
        // Lets the camera app access the FileProvider URI so it can write the image there.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(intent, requestCode)
    }

    /**
     * requestCode picks which slot handleBrowseDocSelection fills: taxation, address front or
     * address back.
     */
    fun handleBrowseClick(requestCode: Int){
        val intent = Intent(
            Intent.ACTION_GET_CONTENT,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        intent.type = "image/*";
        startActivityForResult(Intent.createChooser(intent,
            resources.getString(R.string.text_complete_action_using)),  requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, including the user backing out, posts the invalid-file
        // message, whatever the request code.
        if(resultCode == Activity.RESULT_OK){
            when(requestCode) {
                REQUEST_CODE_BROWSE_TAXATION_DOC, REQUEST_CODE_BROWSE_ADDRESS_FRONT, REQUEST_CODE_BROWSE_ADDRESS_BACK -> {
                    handleBrowseDocSelection(data, requestCode)
                }

                REQUEST_CODE_CLICK_SELFIE -> {
                    // The selfie is published from taxDocUri, the same field the taxation capture
                    // uses.
                    kycViewModel.selfieUri.postValue(taxDocUri)
                }
                REQUEST_CODE_CLICK_TAXATION_DOC -> {
                    kycViewModel.taxationDocStatus.postValue("UPLOADING")
                    kycViewModel.taxationUri.postValue(taxDocUri)
                    // Camera output has no display name, so a fixed file name is shown.
                    kycViewModel.taxationName.set("PanCard.png")

                }

                REQUEST_CODE_CLICK_ADDRESS_FRONT -> {
                    // The !! throws if singleDocument has no value yet. true means the front page
                    // is the whole proof, so it goes straight to UPLOADING. false parks the URI in
                    // otherUri as SELECTED and asks for the back page.
                    if(kycViewModel.singleDocument.value!!){
                        kycViewModel.setStatusOfAddressDocuments(true, "UPLOADING")
                        kycViewModel.hideCheckBox.postValue(true)
                        kycViewModel.addressFrontUri.postValue(firstDocUri)
                        kycViewModel.observableMapAddressProof["addressFrontName"] = "FrontPageWithAddress.png"
                    }else{
                        kycViewModel.observableMapAddressProof["addressFrontName"] = "FrontPage.png"
                        kycViewModel.setStatusOfAddressDocuments(true, "SELECTED")
                        kycViewModel.otherUri = firstDocUri
                        showDialogForBackImage()
                    }
                }

                REQUEST_CODE_CLICK_ADDRESS_BACK -> {
                    kycViewModel.observableMapAddressProof["addressBackName"] = "BackPage.png"
                    // If the FRONT_DOC_STATUS entry is not SELECTED, only the back name is
                    // recorded, and secondDocUri is neither posted nor promoted to UPLOADING.
                    if(TextUtils.equals(kycViewModel.observableMapAddressProof.get("FRONT_DOC_STATUS"), "SELECTED")){
                        kycViewModel.setStatusOfAddressDocuments(true, "UPLOADING")
                        kycViewModel.setStatusOfAddressDocuments(false, "UPLOADING")
                        kycViewModel.hideCheckBox.postValue(true)
                        kycViewModel.addressBackUri.postValue(secondDocUri)
                    }
                }
            }
        }else{
            kycViewModel.message.postValue(getString(R.string.invalid_file_msg))
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A missing Intent or URI and a failed Common.validateFileType both post the same invalid-file
     * message. A valid picked URI is copied into the matching field, and its name comes from
     * Common.getNameFromURI.
     */
    private fun handleBrowseDocSelection(data: Intent?, requestCode: Int) {
        if (data != null && data.data != null) {
            if (Common.validateFileType(data.data)) {
                val name =  Common.getNameFromURI(data.data)
                when (requestCode) {
                    REQUEST_CODE_BROWSE_TAXATION_DOC -> {
                        kycViewModel.taxationDocStatus.postValue("UPLOADING")
                        // data.data was checked for null above, so the !! cannot throw here.
                        taxDocUri = data.data!!
                        kycViewModel.taxationName.set(name)
                        kycViewModel.taxationUri.postValue(taxDocUri)
                    }
                    REQUEST_CODE_BROWSE_ADDRESS_FRONT -> {
                        firstDocUri = data.data!!
                        kycViewModel.observableMapAddressProof["addressFrontName"] = name
                        // This picker path for the front page does not call
                        // showDialogForBackImage, unlike the camera path, when two pages are
                        // needed.
                        if (kycViewModel.singleDocument.value!!) {
                            kycViewModel.setStatusOfAddressDocuments(
                                true,
                                "UPLOADING"
                            )
                            kycViewModel.hideCheckBox.postValue(true)
                            kycViewModel.addressFrontUri.postValue(firstDocUri)

                        } else {
                            kycViewModel.setStatusOfAddressDocuments(
                                true,
                                "SELECTED"
                            )
                            kycViewModel.otherUri = firstDocUri
                        }
                    }
                    REQUEST_CODE_BROWSE_ADDRESS_BACK -> {
                        secondDocUri = data.data!!
                        kycViewModel.observableMapAddressProof["addressBackName"] = name

                        // Same rule as the camera back-page branch: both sides go to UPLOADING
                        // only if the front was left SELECTED.
                        if (TextUtils.equals(
                                kycViewModel.observableMapAddressProof.get(
                                    "FRONT_DOC_STATUS"
                                ), "SELECTED"
                            )
                        ) {
                            kycViewModel.setStatusOfAddressDocuments(
                                true,
                                "UPLOADING"
                            )
                            kycViewModel.setStatusOfAddressDocuments(
                                false,
                                "UPLOADING"
                            )
                            kycViewModel.hideCheckBox.postValue(true)
                            kycViewModel.addressBackUri.postValue(secondDocUri)
                        }
                    }
                }
            } else {
                kycViewModel.message.postValue(getString(R.string.invalid_file_msg))
            }
        } else {
            kycViewModel.message.postValue(getString(R.string.invalid_file_msg))
        }
    }

    /**
     * Points at a file in the root of the application's files directory; the file need not exist
     * yet. FileProvider throws IllegalArgumentException unless the provider's configured paths
     * cover that directory and the authority matches a declared provider.
     */
    fun getContentUri(fileName : String) : Uri {
        val filesPath: File = File(KPRApp.application.filesDir, "")
        val file: File = File(filesPath, fileName)
        return  FileProvider.getUriForFile(requireContext(),
            "com.torbedor.rummy.provider", file)
    }


    /**
     * Does nothing if no fragment has that tag. commit() runs asynchronously and throws
     * IllegalStateException if called after the host's state has been saved.
     */
    open fun closeFragment(tag: String){
        val fragment = parentFragmentManager.findFragmentByTag(tag)
        if(fragment != null){
            parentFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    fun showLoader(){
        progressBarVerifyDocuments.visibility = View.VISIBLE
    }

    fun hideLoader(){
        progressBarVerifyDocuments.visibility = View.GONE
    }

    fun replaceWithProfileFragment(){
        replaceFragment(ProfileFragment.newInstance(), "ProfileFragment")
    }

    /**
     * The early return avoids requireActivity throwing when the fragment is detached. The
     * replacement is not added to the back stack.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        if (activity == null) {
            return
        }
        requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment, tag).commit()
    }

    /**
     * Each document slot has separate camera and browse codes, so onActivityResult knows both the
     * target slot and whether to read a URI field or the result Intent.
     */
    companion object {
        const val REQUEST_CODE_CLICK_SELFIE = 66
        const val REQUEST_CODE_CLICK_TAXATION_DOC = 67
        const val REQUEST_CODE_BROWSE_TAXATION_DOC = 68
        const val REQUEST_CODE_CLICK_ADDRESS_FRONT = 69
        const val REQUEST_CODE_BROWSE_ADDRESS_FRONT = 70
        const val REQUEST_CODE_CLICK_ADDRESS_BACK = 71
        const val REQUEST_CODE_BROWSE_ADDRESS_BACK = 72
        val REQUEST_CODE_CAMERA_PERMISSION = 78
        val PREF_KEY_CAMERA_FIRST_PERMISSION_SHOWN = "PREF_KEY_CAMERA_FIRST_PERMISSION_SHOWN"
        val PREF_KEY_STORAGE_FIRST_PERMISSION_SHOWN = "PREF_KEY_STORAGE_FIRST_PERMISSION_SHOWN"
    }



}
