/*
 * Runs the password reset screen, keeping its state in Compose state properties. On creation it
 * prefills the email from the navigation bundle and loads localized texts with a GraphQL query.
 * Submitting checks the email locally first, then sends a reset mutation. The result sets either
 * showSuccessView or the error fields, and `loading` stays true while each request runs. Error
 * texts come only from the localization query, so any error set before that query succeeds is
 * null.
 */
package se.ixtalin.capp.presentation.viewmodel.login

import android.util.Patterns
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.ixtalin.capp.presentation.composable.ResetPasswordStringValues
import se.ixtalin.capp.presentation.composable.navigation.Navigation
import se.ixtalin.capp.presentation.composable.navigation.TabScreen
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.ResetPasswordLocalizationsQuery
import travel.nltg.shared.graphql.ResetPasswordMutation
import travel.nltg.shared.graphql.type.ResetPasswordErrorCode

class ResetPasswordViewModel @Inject constructor(
    private val graphQL: GraphQLManager,
    private val navigation: Navigation
) : ViewModel() {

    data class ErrorStrings(
        val noInternetText: String,
        val errorCouldNotResetPassword: String,
        val unhandledError: String,
        val errorInvalidEmail: String,
        val errorEmptyTextField: String,
    )

    val log: TimberLogger by TimberLoggerProperty()

    /**
     * Set only in fetchData, so until the query succeeds every message taken from it is null.
     */
    private var errorStrings: ErrorStrings? = null

    /**
     * Makes sure onFinish navigates only once, even if it is triggered more than once.
     */
    private var didFinish = false

    var strings by mutableStateOf<ResetPasswordStringValues?>(null)
        private set

    var emailInput: String by mutableStateOf("")
        private set

    var emailErrorState: String? by mutableStateOf(null)
        private set

    var errorState: String? by mutableStateOf(null)
        private set

    /**
     * Starts as true because init starts fetchData right away.
     */
    var loading: Boolean by mutableStateOf(true)
        private set

    var showSuccessView: Boolean by mutableStateOf(false)
        private set

    init {
        // Applied before fetchData starts, so the field shows the prefilled email while the texts
        // are loading.
        navigation.navigationBundle.getString(RESET_PASSWORD_PREFILLED_EMAIL_ARG)?.let {
            emailInput = it
        }
        fetchData()
    }

    fun onEmailInput(text: String) {
        emailInput = text
    }

    fun onSubmitButtonClicked() {
        if (validate()) {
            resetPassword()
        }
    }

    fun onFinish() {
        if (!didFinish) {
            didFinish = true
            navigation.backOrNavigate(TabScreen.MyTrips)
        }
    }

    private fun fetchData() {
        viewModelScope.launch {
            loading = true
            try {
                val response = graphQL.query(ResetPasswordLocalizationsQuery()).execute()
                // If any step of this chain is null, strings and errorStrings stay null and no
                // error is raised.
                response.data?.localizations?.resetPasswordLocalizationsFragment?.run {
                    strings = toPasswordStrings(resetPasswordHeader)
                    errorStrings = ErrorStrings(
                        noInternetText = generalTextsNoInternetConnection,
                        errorCouldNotResetPassword = errorCouldNotResetPassword,
                        unhandledError = errorUnhandledError,
                        errorInvalidEmail = errorInvalidEmail,
                        errorEmptyTextField = errorEmptyTextField
                    )
                }
            } catch (e: ApolloException) {
                log.w(e)
                // A failure to load the texts closes the screen instead of showing an error.
                onFinish()
            }
            loading = false
        }
    }

    private fun resetErrors() {
        errorState = null
        emailErrorState = null
    }

    private fun validate(): Boolean {
        // Clears both errors first, so an earlier failure does not stay visible after a valid
        // retry.
        resetErrors()
        return when {
            // Blank input is checked before the pattern, so empty or whitespace-only input gets
            // the empty-field message.
            emailInput.isBlank() -> {
                emailErrorState = errorStrings?.errorEmptyTextField
                false
            }
            !Patterns.EMAIL_ADDRESS.matcher(emailInput).matches() -> {
                emailErrorState = errorStrings?.errorInvalidEmail
                false
            }
            else -> {
                true
            }
        }
    }

    private fun resetPassword() {
        viewModelScope.launch {
            loading = true
            try {
                // The email is read when the coroutine runs, so the input as it stands at submit
                // time is sent.
                val response = graphQL.mutation(ResetPasswordMutation(emailInput)).execute()
                // A missing error code counts as success; a response with no data (GraphQL errors)
                // counts as an unexpected error.
                with(response.data?.resetPassword?.onResetPasswordError?.errorCode
                    ?: ResetPasswordErrorCode.UNEXPECTED_ERROR.takeIf { response.data?.resetPassword == null }) {
                    if (this == null) {
                        onResetPasswordCompleted()
                    } else {
                        when (this) {
                            ResetPasswordErrorCode.COULD_NOT_RESET_PASSWORD -> {
                                // An empty string marks the field as errored without text; the
                                // message itself goes to errorState.
                                emailErrorState = ""
                                onResetPasswordFailed(errorStrings?.errorCouldNotResetPassword)
                            }
                            else -> {
                                // Covers UNEXPECTED_ERROR, which is set when data is missing, and
                                // any other error code.
                                onResetPasswordFailed(errorStrings?.unhandledError)
                            }
                        }
                    }
                }
            } catch (e: ApolloException) {
                // Unlike fetchData, a failed request here keeps the screen open and shows the
                // unhandled-error text.
                onResetPasswordFailed(errorStrings?.unhandledError)
            }
            loading = false
        }
    }

    private fun onResetPasswordCompleted() {
        showSuccessView = true
    }

    private fun onResetPasswordFailed(msg: String?) {
        errorState = msg
    }
}
