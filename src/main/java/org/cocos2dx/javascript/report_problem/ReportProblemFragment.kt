/*
 * Shows a bug-report screen where the user picks a category, writes a comment and can attach an
 * image. The fragment must be created through newInstance with a table id and a game name; without
 * them it removes itself in onCreate and onCreateView returns an empty View. Layout clicks come
 * back through a Clickable passed to ReportProblemViewModel, which holds the form state. On submit
 * the form is validated, packed into WorkManager Data for UploadWorker, and handed to the view
 * model. When the view model's response emits, the fragment shows a toast and closes. Below
 * Android 13, picking an image first goes through a storage-permission flow that can show a
 * rationale dialog.
 */
package org.cocos2dx.javascript.report_problem

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import com.torbedor.rummy.R
import com.torbedor.rummy.databinding.LayoutReportProblemBinding
import org.cocos2dx.javascript.KprAlertDialog
import org.cocos2dx.javascript.local.data.Preferences
import org.cocos2dx.javascript.permission.IPermissionManager
import org.cocos2dx.javascript.permission.PermissionManagerFragment
import org.cocos2dx.javascript.viewmodel.Clickable

class ReportProblemFragment : Fragment () {
    private lateinit var clickable:Clickable

    private lateinit var viewModel: ReportProblemViewModel
    private lateinit var adapter: ArrayAdapter<String>
    private lateinit var permissionManager: IPermissionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dispatches on the clicked view id, and ids not listed here are ignored; the view model
        // receives this object through its factory.
        clickable = Clickable{
            when(it){
                R.id.browse -> browseMedia()
                R.id.close -> closeFragment()
                R.id.reset -> reset()
                R.id.submit -> submitProblem()
            }
        }
        val bundle = arguments
        val gameName = bundle?.getString(KEY_GAME_NAME)
        val tableId = bundle?.getString(KEY_TABLE_ID)
        // TextUtils.isEmpty is true for null, so the !! on the next line cannot fail. If either
        // argument is missing, the lateinit fields stay unset and the fragment removes itself.
        if (!TextUtils.isEmpty(gameName) && !TextUtils.isEmpty(tableId)){
            val viewModelFactory = ReportProblemViewModel.Factory(requireActivity().application,clickable,gameName!!,tableId!!)
            viewModel = ViewModelProvider(this,viewModelFactory)[ReportProblemViewModel::class.java]
            // The adapter and submitProblem read the same bug_list array, so the spinner position
            // maps straight to a category string.
            adapter = ArrayAdapter(requireContext(),R.layout.item_bug_spinner, com.facebook.R.id.text,resources.getStringArray(R.array.bug_list))
            viewModel.setAdapter(adapter)
            permissionManager = PermissionManagerFragment(this)
        }else{
            closeFragment()
        }
    }

    private fun submitProblem(){
        // Clears the previous error flags first so that valid() only shows errors for the current
        // input.
        resetError()
        if (valid()){
            // The selection is an index into bug_list, so selection 2 sends the third entry.
            // "file" is null when no image was picked.
            val request = Data.Builder()
                .putString("rummy_path", Preferences.getRummyServerUrl())
                .putString("playerID", Preferences.getPlayerId().toString())
                .putString("roomId",viewModel.tableId)
                .putString("gameName",viewModel.gameName)
                .putString("category",resources.getStringArray(R.array.bug_list)[viewModel.selection.value!!])
                .putString("msg",viewModel.comments.value.toString())
                .putString("file",viewModel.getFile(viewModel.imageUri.value)?.path)
                .build().run {
                    OneTimeWorkRequest.Builder(UploadWorker::class.java).setInputData(this).build()
                }
            // The fragment does not enqueue the work itself; the request is only passed to the
            // view model.
            viewModel.setRequest(request)
        }
    }

    private fun resetError(){
        viewModel.showSpinnerError.value = false
        viewModel.showCommentsError.value = false
    }
    /**
     * Both checks always run, so a missing category and an empty comment are flagged together.
     * Position 0 counts as no category chosen.
     */
    private fun valid():Boolean{
        var isValid = true
        if (viewModel.selection.value == 0){
            viewModel.showSpinnerError.value = true
            isValid = false
        }
        if (TextUtils.isEmpty(viewModel.comments.value)){
            viewModel.showCommentsError.value = true
            isValid = false
        }
        return isValid
    }
    private fun reset(){
        viewModel.reset()
    }
    private fun browseMedia(){
        // From Android 13 the system photo picker is used, which needs no storage permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (!permissionManager.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The dialog is shown only after an earlier denial has saved the flag and the
                // system also reports that a rationale is due. Otherwise the permission is
                // requested directly.
                if (showRationale()) {
                    if (permissionManager.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showRationaleDialog()
                        return
                    }
                }
                requestReadPermission()
            } else {
                openImageSelector()
            }
        }else{
            openImageSelector()
        }
    }

    private fun requestReadPermission(){
        permissionManager.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),REQUEST_READ_STORAGE)
    }

    private fun openImageSelector(){
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent(MediaStore.ACTION_PICK_IMAGES)
        }else{
            Intent(Intent.ACTION_PICK)
        }
        intent.type = "image/*"
        // The result comes back to onActivityResult under REQUEST_CODE_PIC.
        activity?.startActivityFromFragment(this@ReportProblemFragment,intent, REQUEST_CODE_PIC)
    }

    private fun closeFragment(){
        activity?.supportFragmentManager!!.beginTransaction().remove(this@ReportProblemFragment).commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Covers the case where onCreate closed the fragment because of missing arguments.
        if (!::viewModel.isInitialized) return View(inflater.context)
        val binding = LayoutReportProblemBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Any emission closes the form; its content is only logged.
        viewModel.response.observe(viewLifecycleOwner){
            Toast.makeText(requireActivity().applicationContext, getString(R.string.text_bug_report_upload), Toast.LENGTH_LONG).show()
            Log.d(TAG,it.toString())
            closeFragment()
        }
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PIC){
            // A cancelled pick gives null data, which readSelectedFile ignores.
            readSelectedFile(data?.data)
        }
    }

    private fun readSelectedFile(data:Uri?){
        data?.let {
            viewModel.imageUri.postValue(it)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant opens the picker right away. Any other result saves the flag, so the next browse
        // can show the rationale dialog.
        if (requestCode == REQUEST_READ_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            openImageSelector()
        }else{
            saveShowRationale(true)
        }
    }

    private fun showRationale():Boolean{
        return Preferences.getBoolean(KEY_SHOW_RATIONALE, false)
    }

    private fun saveShowRationale(showRationale:Boolean){
        Preferences.putBoolean(KEY_SHOW_RATIONALE,showRationale)
    }

    private fun showRationaleDialog(){
        KprAlertDialog.Builder(requireActivity(), R.style.KprDialogThemeLight)
            .setTitle(R.string.error_permission)
            .setMessage(R.string.read_permission_req)
            .setCancelable(false)
            .setPositiveButton(R.string.text_settings){ dialog, _ ->
                dialog.dismiss()
                // The cast holds because onCreate always assigns a PermissionManagerFragment.
                val permissionManagerFragment = permissionManager as PermissionManagerFragment
                permissionManagerFragment.openSystemSettings()
            }
            .setNegativeButton(R.string.text_cancel){ dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    companion object {
        const val TAG = "ReportProblemFragment"
        /**
         * These request codes separate the picker result from the permission result.
         */
        const val REQUEST_CODE_PIC = 234
        const val REQUEST_READ_STORAGE = 235
        const val KEY_SHOW_RATIONALE = "should_show_read_storage_rationale"
        const val KEY_TABLE_ID = "table_id"
        const val KEY_GAME_NAME = "game_name"

        /**
         * Supplies both arguments that onCreate requires before it will set up the view model.
         */
        fun newInstance(tableId:String,gameName:String):ReportProblemFragment{
            return ReportProblemFragment().apply {
                val args = Bundle()
                args.putString(KEY_TABLE_ID,tableId)
                args.putString(KEY_GAME_NAME,gameName)
                arguments = args
            }
        }
    }
}
