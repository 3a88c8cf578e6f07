/*
 * Base activity that Hilt fills with shared services and that routes alert-dialog button events to
 * stored callbacks. Callers register a lambda per button through the AlertDialogListenerHolder
 * methods. The observer from provideDialogEventsObserver later runs the lambda that matches each
 * DialogAction event. The class also sets a toolbar as the support action bar, treats the home
 * item as back, reports connectivity and offers offline-alert and keyboard helpers.
 */
package se.ixtalin.capp.presentation.ui.screen.base

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.ixtalin.capp.R
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.analytics.AnalyticsManager
import se.ixtalin.capp.domain.state.AppState
import se.ixtalin.capp.interactor.InteractorFactory
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import se.ixtalin.capp.presentation.common.helper.observer.DialogAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.platform.offline.OfflineStateDelegate
import se.ixtalin.capp.presentation.ui.dialog.AlertDialogListenerHolder
import se.ixtalin.capp.presentation.ui.dialog.alert
import travel.nltg.shared.graphql.GraphQLManager

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity(), AlertDialogListenerHolder, OfflineStateDelegate {
    @Inject
    protected lateinit var graphQL: GraphQLManager

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var imageLoader: ImageLoader
        protected set

    @Inject
    lateinit var analyticsManager: AnalyticsManager
        protected set

    @Inject
    lateinit var networkMonitor: NetworkMonitor
        protected set

    protected var mToolbar: Toolbar? = null

    /**
     * Each slot keeps only the latest listener, since registering again replaces it; while a slot
     * is null, that button's event does nothing.
     */
    private var positiveButtonCallback: (() -> Unit)? = null

    private var negativeButtonCallback: (() -> Unit)? = null
    private var neutralButtonCallback: (() -> Unit)? = null

    /**
     * Runs the action only when getContentIfNotHandled is non-null, so an event whose content was
     * already taken does not fire a button callback twice.
     */
    private val dialogObserver = Observer<Event<DialogAction>> { event ->
        event.getContentIfNotHandled()?.run(::handleDialogAction)
    }

    /**
     * Runs the stored callback for the pressed button and leaves it stored, so a later press of
     * the same button runs it again.
     */
    private fun handleDialogAction(action: DialogAction) {
        when (action) {
            is DialogAction.PositiveButtonPressed -> {
                positiveButtonCallback?.invoke()
            }
            is DialogAction.NegativeButtonPressed -> {
                negativeButtonCallback?.invoke()
            }
            is DialogAction.NeutralButtonPressed -> {
                neutralButtonCallback?.invoke()
            }
        }
    }

    /**
     * The toolbar navigation icon reports android.R.id.home. Passing it to the back dispatcher
     * lets registered back callbacks handle it, and true marks the item consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun alertDialogPositiveButton(listener: () -> Unit) {
        positiveButtonCallback = listener
    }

    override fun alertDialogNegativeButton(listener: () -> Unit) {
        negativeButtonCallback = listener
    }

    override fun alertDialogNeutralButton(listener: () -> Unit) {
        neutralButtonCallback = listener
    }

    override fun provideDialogEventsObserver(): Observer<Event<DialogAction>> {
        return dialogObserver
    }

    override fun isOnline(): Boolean {
        return networkMonitor.isOnline()
    }

    protected fun setupToolbar(root: View) {
        setupToolbar(root, R.drawable.arrow_back)
    }

    /**
     * Searches the activity's content view, so call this after setContentView; if no view has the
     * toolbar id, nothing is set. A view with that id that is not a Toolbar makes the cast throw.
     */
    protected fun setupToolbar(navIcon: Int) {
        findViewById<View>(R.id.toolbar)?.let { toolbar ->
            mToolbar = toolbar as Toolbar
            mToolbar?.setNavigationIcon(navIcon)
            setSupportActionBar(mToolbar)
        }
    }

    /**
     * Same steps as the public overload, but it searches only under root.
     */
    private fun setupToolbar(root: View, navIcon: Int) {
        root.findViewById<View>(R.id.toolbar)?.let { toolbar ->
            mToolbar = toolbar as Toolbar
            mToolbar?.setNavigationIcon(navIcon)
            setSupportActionBar(mToolbar)
        }
    }

    /**
     * A getter, so each access reads the factory from the application again.
     */
    val interactorFactory: InteractorFactory get() = getApp().interactorFactory


    /**
     * The cast throws ClassCastException unless the application object is a TcApplication.
     */
    fun getApp(): TcApplication = application as TcApplication

    fun showOfflineMessage() {
        val header = getString(R.string.tc_localized_error_offline_header)
        val text = getString(R.string.tc_localized_error_offline_text)
        alert(header, text) {

            // The OK button has an empty action.
            positiveButton(getString(R.string.tc_bundled_localized_general_ok)) {}
        }.show()
    }

    /**
     * First sets the soft-input state to hidden for later focus changes, then hides the keyboard
     * of the focused view. With no focused view or no window token, only the first step runs.
     */
    fun dismissKeyboard() {
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val view = this.currentFocus
        if (view != null && view.windowToken != null) {
            val manager: InputMethodManager =
                this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
        }
    }
}
