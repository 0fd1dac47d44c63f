/*
 * Implements IFragmentProvider with methods that only log the tag or the date values and show
 * nothing. Because the class is open, a subclass can override these methods to do the real work.
 */
package org.cocos2dx.javascript.fragment

import android.app.DatePickerDialog
import android.util.Log
import androidx.fragment.app.Fragment

open class FragmentProvider : IFragmentProvider {
    val TAG = "FragmentProvider"
    override fun provide(fragment: Fragment, tag: String?) {
        Log.d(TAG, "Providing Fragment: TAG{$tag}")
    }

    /**
     * The four animation values are ignored here, and the log line is the same as for the plain
     * overload.
     */
    override fun provide(
        fragment: Fragment,
        tag: String?,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int
    ) {
        Log.d(TAG, "Providing Fragment: TAG{$tag}")
    }

    override fun hide(tag: String?) {
        Log.d(TAG, "Hiding Fragment: TAG{$tag}")
    }

    override fun provideDatePicker(
        year: Int,
        month: Int,
        day: Int,
        listener: DatePickerDialog.OnDateSetListener?
    ) {
        Log.d(TAG, "Providing Fragment: DatePicker{year: $year, month: $month, day: $day}")
    }
}
