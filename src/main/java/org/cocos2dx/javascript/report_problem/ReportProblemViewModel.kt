/*
 * Backs a report-a-problem form. LiveData fields hold the chosen category position, the comment
 * text, the attached image and two error flags for the layout. Clicks are either forwarded to the
 * supplied Clickable or handled here. Picking or clearing an image flows through imageUri into
 * uriObserver, which derives the shown file name and the browse button label. Submission is driven
 * by setRequest: the request LiveData feeds a switchMap that enqueues the work with WorkManager
 * and exposes its Operation state as response.
 */
package org.cocos2dx.javascript.report_problem

import android.app.Application
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager

import com.torbedor.rummy.R

import java.io.File

import org.cocos2dx.javascript.livedata.AbsentLiveData
import org.cocos2dx.javascript.local.data.Preferences
import org.cocos2dx.javascript.repo.WelcomePlayerRepo
import org.cocos2dx.javascript.viewmodel.Clickable
import org.cocos2dx.javascript.viewmodel.KprAndroidViewModel

class ReportProblemViewModel(
    application: Application,
    val clickable: Clickable,
    val gameName: String,
    val tableId: String
) : KprAndroidViewModel(application), Clickable {

    val adapter = MutableLiveData<ArrayAdapter<String>>()
    val comments = MutableLiveData<CharSequence>()
    val imageUri = MutableLiveData<Uri>()
    val imageName = MutableLiveData<String>()
    /**
     * Starts at 0, so the first spinner entry counts as chosen before any callback; reset puts it
     * back there.
     */
    val selection = MutableLiveData<Int>(0)
    val showSpinnerError = MutableLiveData(false)
    val showCommentsError = MutableLiveData(false)

    val spinnerListener = MutableLiveData<AdapterView.OnItemSelectedListener>().apply {
        value = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Only real selections write the position; onNothingSelected keeps the last value.
                selection.value = position
            }
        }
    }

    private var request = MutableLiveData<OneTimeWorkRequest>()

    /**
     * A null URI clears the name and restores the browse label. A non-null URI shows the resolved
     * file name, or null when it cannot be resolved, and empties the label. For example, a data
     * column path ending in photo.jpg gives imageName photo.jpg and an empty browse label.
     */
    val uriObserver = Observer<Uri> {
        if (null == it) {
            imageName.value = ""
            browseButtonText.value = application.getString(R.string.text_browse)
        } else {
            imageName.value = getFileName(it)
            browseButtonText.value = ""
        }
    }
    val browseButtonText = MutableLiveData<String>(application.getString(R.string.text_browse))

    private lateinit var welcomePlayerRepo: WelcomePlayerRepo

    lateinit var response: LiveData<Operation.State>

    /**
     * Runs after every property declared above it, including browseButtonText, so uriObserver's
     * writes land on initialized fields.
     */
    init {
        // imageUri starts with no value, so observeForever alone dispatches nothing; assigning
        // null next fires uriObserver once to set the initial name and label.
        imageUri.observeForever(uriObserver)
        imageUri.value = null

        welcomePlayerRepo = WelcomePlayerRepo(Preferences.getRummyServerUrl())

        // switchMap listens to request only while response has an active observer. The work is
        // therefore enqueued once a request is set and response is observed. A null request maps
        // to an empty source.
        response = Transformations.switchMap(request) {
            if (null == it) {
                AbsentLiveData.create()
            } else {
                WorkManager.getInstance(application).enqueue(it).state
            }
        }
    }

    fun setAdapter(adapter: ArrayAdapter<String>) {
        // postValue lets this be called off the main thread; observers get the adapter later, and
        // of several quick posts only the last is delivered.
        this.adapter.postValue(adapter)
    }

    override fun onClick(id: Int) {
        when (id) {
            R.id.close -> clickable.onClick(id)
            R.id.submit -> clickable.onClick(id)
            R.id.browse -> clickable.onClick(id)
            // Edit reuses the browse flow so the host picks a replacement image.
            R.id.edit -> clickable.onClick(R.id.browse)
            // Clearing imageUri makes uriObserver reset the file name and browse label.
            R.id.delete -> imageUri.value = null
            R.id.reset -> clickable.onClick(id)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // observeForever is not bound to a lifecycle, so the observer stays registered on imageUri
        // unless it is removed here.
        imageUri.removeObserver(uriObserver)
    }

    /**
     * Returns only the last path segment of the file resolved by getFile.
     */
    private fun getFileName(uri: Uri): String? {
        val file = getFile(uri)
        file?.let {
            return it.name
        }
        return null
    }

    // Resolves the file path behind a content URI through its data column.
    fun getFile(uri: Uri?): File? {
        // Null comes back on every failure path: a null URI, no cursor, no data column, an empty
        // result or a null column value. The finally block closes the cursor whichever return is
        // taken.
        uri ?: return null
        val cr: ContentResolver = getApplication<Application>().contentResolver
        val projection = arrayOf<String>(MediaStore.Images.Media.DATA)
        val metaCursor: Cursor? = cr.query(uri, projection, null, null, null)
        if (metaCursor != null) {
            try {
                val columnIndex =
                    metaCursor.getColumnIndex(MediaStore.Images.Media.DATA)
                if (columnIndex < 0 || !metaCursor.moveToFirst()) return null
                val string = metaCursor.getString(columnIndex) ?: return null
                val file = File(string)
                return file
            } finally {
                metaCursor.close()
            }
        }
        return null
    }

    fun reset() {
        comments.value = ""
        // Clearing imageUri here also resets the shown file name and browse label through
        // uriObserver.
        imageUri.value = null
        selection.value = 0
    }

    fun setRequest(req: OneTimeWorkRequest) {
        // Each new value re-runs the switchMap built in init, so the request is enqueued and
        // response switches to its state.
        this.request.value = req
    }


    class Factory(
        val application: Application,
        val clickable: Clickable,
        val gameName: String,
        val tableId: String
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        /**
         * modelClass is not checked; the cast assumes ReportProblemViewModel was requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ReportProblemViewModel(application, clickable, gameName, tableId) as T
        }
    }

}
