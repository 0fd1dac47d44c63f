package org.cocos2dx.javascript.splash.update_fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.torbedor.rummy.R
import com.torbedor.rummy.databinding.LayoutUpdateFragmentBinding

import org.cocos2dx.javascript.KPRApp
import org.cocos2dx.javascript.local.data.Preferences
import org.cocos2dx.javascript.splash.AppActivity

/**
 * The app-update screen: offers the new build (mandatory, or with "not now"), downloads and
 * installs it through AppUpdateViewModel. "Not now" closes it and hands the version data to the
 * script side, as if no update had been offered.
 */
class UpdateFragment : Fragment() {
    private lateinit var viewModel: AppUpdateViewModel

    private val writePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                viewModel.downloadUpdate()
            } else {
                Toast.makeText(requireContext(), R.string.error_permission_req, Toast.LENGTH_LONG).show()
            }
        }

    private val unknownSources =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && requireContext().packageManager.canRequestPackageInstalls()
            ) {
                viewModel.installUpdateForXiaomi()
            }
        }

    /** InstallReceiver deletes a file that failed to install and says so here. */
    private val fileDeleted = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.setHasUpdateFile()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The build on offer (url, mandatory, message) is the one in the version response that
        // AppActivity stored before opening this screen. Preferences writes it on the disk thread
        // from a task that queues the write again, so two turns of that thread let it land.
        repeat(2) { KPRApp.diskIO().submit {}.get() }
        viewModel = ViewModelProvider(
            this,
            AppUpdateViewModel.Factory(requireActivity().application, Preferences.getAppData().buildDetails)
        ).get(AppUpdateViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutUpdateFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.clickListener.observe(viewLifecycleOwner) {
            if (it == AppUpdateViewModel.CLICK_LATER) {
                parentFragmentManager.beginTransaction().remove(this).commit()
                (requireActivity() as AppActivity).sendVersionControlData(Preferences.getAppData())
            }
        }
        viewModel.writePermissionRequest.observe(viewLifecycleOwner) {
            if (it) {
                writePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        viewModel.installFromUnknownSourcesPermission.observe(viewLifecycleOwner) {
            if (it) {
                unknownSources.launch(
                    Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + requireContext().packageName)
                    )
                )
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(fileDeleted, IntentFilter("com.torbedor.rummy.file_del"))
    }

    /** Back from the installer (or started with a file already there): install may run again. */
    override fun onResume() {
        super.onResume()
        viewModel.setHasUpdateFile()
        viewModel.enableInstall(true)
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(fileDeleted)
        super.onStop()
    }

    companion object {
        /** url and mandatory are those of the stored build details, which onCreate reads. */
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(url: String, mandatory: Boolean) = UpdateFragment()
    }
}
