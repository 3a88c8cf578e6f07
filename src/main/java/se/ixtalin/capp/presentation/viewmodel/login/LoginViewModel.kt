/*
 * Loads the login page localizations through a GraphQL query when constructed, and exposes them as
 * Compose state together with the email, password, loading and error fields. Each keystroke clears
 * the errors. Submit validates locally, then collects the auth manager's login flow: a success
 * emits the credentials on loggedIn, and a failure is mapped to error text. Reset-password and
 * create-member write the typed email into the shared navigation bundle before navigating. Error
 * texts start as empty strings and are replaced only once the query delivers localizations.
 */
package se.ixtalin.capp.presentation.viewmodel.login

import android.util.Patterns
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import se.ixtalin.capp.domain.interactor.util.UrlItem
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import se.ixtalin.capp.presentation.composable.LoginStrings
import se.ixtalin.capp.presentation.composable.navigation.FullScreen
import se.ixtalin.capp.presentation.composable.navigation.Navigation
import se.ixtalin.capp.presentation.composable.navigation.TabScreen
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.auth.AuthManager
import travel.nltg.shared.auth.LoginException
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.LoginPageQuery
import travel.nltg.shared.graphql.fragment.LoginLocalizationsFragment
import travel.nltg.shared.graphql.type.LoginErrorCode

/**
 * The page title is a parameter because the caller passes the fragment's loginHeader, which is not
 * one of the fields mapped here.
 */
internal fun LoginLocalizationsFragment.toLoginEmailStrings(pageTitle: String): LoginStrings {
    return LoginStrings(
        pageTitle = pageTitle,
        buttonText = loginButtonText,
        helpTextsEmail = loginHelpTextsEmail,
        helpTextsPassword = loginHelpTextsPassword,
        blockText = loginBlockText,
        blockTitle = loginBlockTitle,
        createNewMemberLink = createNewMemberLink,
        resetPasswordLink = resetPasswordLink,
    )
}

class LoginViewModel @Inject constructor(
    private val navigation: Navigation,
    private val authManager: AuthManager,
    private val graphQL: GraphQLManager,
    networkMonitor: NetworkMonitor,
    private val urlItemUtil: UrlItemUtil,
) : ViewModel() {

    /**
     * Makes onFinished navigate away at most once per view model instance.
     */
    private var finished: Boolean = false

    private val log: TimberLogger by TimberLoggerProperty(null)

    /**
     * Stays null until the query delivers localizations. It remains null if the query fails.
     */
    var strings: LoginStrings? by mutableStateOf(null)
        private set

    /**
     * Set true at fetch and at login start, and cleared when localizations arrive or login fails.
     * A successful login leaves it true.
     */
    var loading: Boolean by mutableStateOf(false)
        private set

    val isOnline: StateFlow<Boolean> = networkMonitor.onlineState

    /**
     * Has no replay or buffer, so emit waits for the active collectors. If nothing collects, the
     * credentials are dropped.
     */
    private val _loggedIn = MutableSharedFlow<Pair<String, String>>()
    val loggedIn: SharedFlow<Pair<String, String>> = _loggedIn.asSharedFlow()

    /**
     * Resolves to the nested ErrorStrings declared below, so the defaults are empty strings.
     */
    private var errorString = ErrorStrings()

    var emailValue by mutableStateOf("")
        private set
    var passwordValue by mutableStateOf("")
        private set

    /**
     * Holds the general message, while the two fields below hold per-field messages. Unlike the
     * other state, these have public setters.
     */
    var errorState: String? by mutableStateOf(null)
    var emailErrorState: String? by mutableStateOf(null)
    var passwordErrorState: String? by mutableStateOf(null)

    var selectedUrlItem by mutableStateOf<UrlItem?>(null)
        private set

    init {
        fetchData()
    }

    /**
     * Clearing errors on every edit removes messages that no longer match the input.
     */
    fun onEmailInput(text: String) {
        resetErrors()
        emailValue = text
    }

    fun onPasswordInput(text: String) {
        resetErrors()
        passwordValue = text
    }

    /**
     * When validate fails it has already set the field errors, so nothing else happens here.
     */
    fun onSubmit() {
        if (validate())
            authenticate()
    }

    fun onResetPassword() {
        // The bundle entry is written before navigate, so it is already present when the
        // destination opens.
        navigation.navigationBundle.putString("resetPasswordPrefilledEmailArg", emailValue)
        navigation.navigate(FullScreen.ResetPassword)
    }

    fun onCreateMember() {
        navigation.navigationBundle.putString("createMemberPrefilledEmailArg", emailValue)
        navigation.navigate(FullScreen.CreateMember)
    }

    /**
     * Repeated calls, for example from several completion signals, only log.
     */
    fun onFinished() {
        if (!finished) {
            finished = true

            log.d("Login finished, closing")
            navigation.backOrNavigate(TabScreen.MyTrips)
        } else {
            log.d("Login already finished, ignoring")
        }
    }

    /**
     * flowOn moves only the query onto Dispatchers.Default, while collection stays in
     * viewModelScope. A thrown error goes back and leaves loading true. Each response toFlow emits
     * overwrites strings and errorString.
     */
    private fun fetchData() = viewModelScope.launch {
        selectedUrlItem = urlItemUtil.getUrlItem()
        loading = true
        graphQL.query(LoginPageQuery())
            .toFlow()
            .flowOn(Dispatchers.Default)
            .catch {
                log.w(it)
                navigation.back()
            }
            .collect {
                // A null at any step of the chain (data, localizations or fragment) takes the else
                // branch.
                val data = it.data?.localizations?.loginLocalizationsFragment
                if (data != null) {
                    strings = data.toLoginEmailStrings(data.loginHeader)
                    // Replaces the whole object, so any field the fragment lacks falls back to its
                    // empty default.
                    errorString = ErrorStrings(
                        unhandled = data.errorUnhandledError,
                        loginFailed = data.errorLoginFailed,
                        invalidEmail = data.errorInvalidEmail,
                        emptyTextField = data.loginEmptyTextFieldError,
                    )
                    loading = false
                } else {
                    log.w("No localizations found")
                    navigation.backOrNavigate(TabScreen.Start)
                }
            }
    }

    /**
     * The two email checks are exclusive: an empty email gets only emptyTextField, not
     * invalidEmail. For example, email "abc" with password "" sets invalidEmail and emptyTextField
     * and returns false.
     */
    private fun validate(): Boolean {
        resetErrors()
        var valid = true
        when {
            emailValue.isEmpty() -> {
                valid = false
                emailErrorState = errorString.emptyTextField
            }

            !Patterns.EMAIL_ADDRESS.matcher(emailValue).matches() -> {
                valid = false
                emailErrorState = errorString.invalidEmail
            }
        }
        if (passwordValue.isEmpty()) {
            valid = false
            passwordErrorState = errorString.emptyTextField
        }

        return valid
    }

    private fun resetErrors() {
        errorState = null
        emailErrorState = null
        passwordErrorState = null
    }

    /**
     * The outer coroutine sets loading, and the inner launch collects the login flow, which runs
     * upstream on Dispatchers.Default.
     */
    private fun authenticate() = viewModelScope.launch {
        loading = true
        launch {
            authManager.login(emailValue, passwordValue)
                .flowOn(Dispatchers.Default)
                .catch { throwable ->
                    val code = if (throwable is LoginException)
                        throwable.code ?: LoginErrorCode.UNKNOWN__
                    else
                        LoginErrorCode.UNKNOWN__
                    onAuthenticationWithEmailFailed(code)
                }
                .collect {
                    log.d("Login successfully, saving password")
                    // Emits the email and password as a pair on loggedIn. Loading is not reset on
                    // this path.
                    _loggedIn.emit(emailValue to passwordValue)
                }
        }
    }

    /**
     * LOGIN_FAILED shows loginFailed. Every other code shows the unhandled text.
     */
    private fun onAuthenticationWithEmailFailed(loginError: LoginErrorCode) {
        resetErrors()
        loading = false

        errorState = when (loginError) {
            LoginErrorCode.LOGIN_FAILED -> {
                // A non-null empty string puts the password field in its error state without text
                // of its own. The message itself goes to errorState.
                passwordErrorState = ""
                errorString.loginFailed
            }

            else -> errorString.unhandled
        }
    }

    /**
     * Mutable fields with empty defaults let the view model build an instance before the
     * localizations load.
     */
    data class ErrorStrings(
        var unhandled: String = "",
        var loginFailed: String = "",
        var emptyTextField: String = "",
        var invalidEmail: String = ""
    )
}
