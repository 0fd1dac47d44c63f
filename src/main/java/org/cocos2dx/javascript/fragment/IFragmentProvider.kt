/*
 * Declares how callers show or hide fragments by tag, optionally with four animation ints, and
 * open a date picker that reports to the given listener.
 */
package org.cocos2dx.javascript.fragment

import android.app.DatePickerDialog
import androidx.fragment.app.Fragment

interface IFragmentProvider {
    fun provide(fragment: Fragment, tag: String?)
    fun provide(fragment: Fragment, tag: String?, enter: Int, exit: Int, popEnter: Int, popExit: Int)
    fun hide(tag: String?)
    fun provideDatePicker(
        year: Int,
        month: Int,
        day: Int,
        listener: DatePickerDialog.OnDateSetListener?
    )
}
