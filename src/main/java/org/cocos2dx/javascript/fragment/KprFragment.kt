/*
 * Base fragment that routes back presses through an activity-scoped BackPressConsumer view model
 * and applies a stored locale to the views it inflates. Once the activity is created, each
 * instance observes the shared backPress value. When that value is true, the press goes to the
 * fragment at the top of the activity back stack if it is a KprFragment, otherwise to this
 * fragment while it is visible. The press is then marked consumed. isTop tells a subclass whether
 * it is the top entry of its own fragment manager.
 */
package org.cocos2dx.javascript.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.torbedor.rummy.R
import org.cocos2dx.javascript.Common
import org.cocos2dx.javascript.LocaleHelper
import org.cocos2dx.javascript.bridge.JsBridge
import org.cocos2dx.javascript.local.data.Preferences
import org.cocos2dx.javascript.viewmodel.BackPressConsumer

abstract class KprFragment : Fragment() {
    /**
     * Reading this field before onActivityCreated throws UninitializedPropertyAccessException.
     */
    lateinit var backPressConsumer: BackPressConsumer

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // activityViewModels returns the same instance to every fragment of one activity, so all
        // of them observe one backPress event.
        val backPressConsumerDelegate: BackPressConsumer by activityViewModels()
        // Observation is bound to the view lifecycle, so it stops when this fragment's view is
        // destroyed.
        backPressConsumerDelegate.backPress.observe(viewLifecycleOwner,
            Observer<Boolean?> { consumed: Boolean? ->
                if (consumed!!) {
                    dispatchToTopFragment()
                    backPressConsumerDelegate.isBackPressConsumed.value = true
                }
            })
        backPressConsumer = backPressConsumerDelegate
    }

    private fun dispatchToTopFragment() {
        val fragmentManager = requireActivity().supportFragmentManager
        // With an empty back stack and this fragment hidden, there is no target.
        if (fragmentManager.backStackEntryCount == 0 && !isVisible) {
            return
        }
        // The top entry's name is looked up as a fragment tag, so this only finds fragments pushed
        // with the same string for both, as RegisterFragment.TAG is used in DeepLinkHandler.
        val topFragment: Fragment? =
            if (fragmentManager.backStackEntryCount != 0) fragmentManager.findFragmentByTag(
                fragmentManager.getBackStackEntryAt(
                    fragmentManager.backStackEntryCount - 1
                ).name
            ) else null
        // If the lookup gives null or a non-KprFragment, the press falls back to this fragment,
        // but only while it is visible.
        if (topFragment is KprFragment) {
            (topFragment as KprFragment?)!!.onBackPressed()
        } else if (isVisible) {
            onBackPressed()
        }
    }

    abstract fun onBackPressed()
    val isTop: Boolean
        get() {
            val top: Boolean
            // A top-level fragment checks the activity's manager, and a nested one checks its
            // parent's child manager.
            top = if (parentFragment == null) {
                val fragmentManager = requireActivity().supportFragmentManager
                isTop(fragmentManager)
            } else {
                val fragmentManager = requireParentFragment().childFragmentManager
                isTop(fragmentManager)
            }
            return top
        }

    private fun isTop(fragmentManager: FragmentManager): Boolean {
        val backStackEntryCount = fragmentManager.backStackEntryCount
        // An empty back stack counts as top; otherwise the last entry's name must equal this tag,
        // and TextUtils.equals treats two nulls as equal.
        return if (backStackEntryCount == 0) {
            true
        } else TextUtils.equals(
            fragmentManager.getBackStackEntryAt(backStackEntryCount - 1).name,
            tag
        )
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater: LayoutInflater
        // When the locale flag is set, views are inflated from a locale-wrapped context with
        // KprBaseTheme so that layouts use that locale's resources.
        if (Preferences.getApplyLocale()) {
            layoutInflater = LayoutInflater.from(
                ContextThemeWrapper(
                    LocaleHelper.onAttach(requireContext()), R.style.KprBaseTheme
                )
            )
        } else {
            layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        }
        return layoutInflater
    }

    private fun showAccountInactiveDialog(msg: String) {
        Common.showErrorMessage(R.string.title_alert, msg, this)
    }

    /**
     * Calls r only when input is non-null, passing it as non-null T.
     */
    private fun <T> whenNotNull(input: T?, r: (T) -> Unit) {
        if (input != null) {
            r(input)
        }
    }

    fun showSessionOutPopup(msg: String) {
        JsBridge.showSessionOutPopup(msg)
    }
}
