package se.ixtalin.capp.presentation.viewmodel.web

import androidx.lifecycle.LiveData

/**
 * ToolbarViewModel handles updates to the toolbar, like title and progress-bar
 */
data class WebViewToolbarViewModel(
        val screenTitle: LiveData<CharSequence>,
        val progress: LiveData<Int>
) {
    /**
     * Upper bound for the progress bar that progress values are drawn against.
     */
    val max: Int = 100
}
