/*
 * Shared base for the reset-password screens. Subclasses supply a tag and a
 * ResetPasswordViewModel. This class adds or removes screens in the activity's content_frame,
 * passes messages and input errors to that view model, and handles the close and keyboard actions.
 */
package org.cocos2dx.javascript.reset_password

import android.view.ContextThemeWrapper
import android.view.LayoutInflater

import androidx.fragment.app.Fragment

import com.torbedor.rummy.R

import org.cocos2dx.javascript.splash.AppActivity
import org.cocos2dx.javascript.viewmodel.Clickable

abstract class AbstractResetPasswordFragment : Fragment(), Clickable {
    abstract fun tag(): String
    abstract val viewModel: ResetPasswordViewModel

    companion object {
        val IME_ACTION_DONE = 0x23
    }

    fun closeCurrentFragment() {
        requireActivity().supportFragmentManager.beginTransaction()
            .remove(this@AbstractResetPasswordFragment)
            .commit()
    }

    fun showFragment(fragment: Fragment) {
        // Adds rather than replaces, so the caller stays until it removes itself; the new fragment
        // is tagged with the caller's tag().
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.content_frame, fragment, tag()).commit()
    }

    fun showMessage(message: String) {
        viewModel.setMessage(message)
    }

    fun setError(errorMessage: String?) {
        // A null message leaves the current input error as it is.
        if (errorMessage == null) return
        viewModel.setInputError(errorMessage)
    }

    override fun onClick(id: Int) {
        when (id) {
            R.id.close -> {
                closeCurrentFragment()
            }
        }
        // Checked apart from the when, so this action id hides the keyboard through the shared
        // activity.
        if (id == IME_ACTION_DONE) {
            AppActivity.sActivity.hideKeyboard()
        }
    }

    fun styledInflater(inflater: LayoutInflater): LayoutInflater {
        return inflater.cloneInContext(
            ContextThemeWrapper(context, R.style.KprDialogThemeLight)
        )
    }

}
