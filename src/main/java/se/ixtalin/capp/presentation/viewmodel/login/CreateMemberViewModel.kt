/*
 * Backs a create-member screen. Construction prefills the email from the navigation bundle and
 * starts a GraphQL page query, which loads the screen strings and error strings. Submitting
 * validates the email locally, then sends a create-member mutation and maps its result to state
 * and error messages. State goes LOADING to READY once page data arrives, back to LOADING while
 * submitting, then READY on failure or SUCCESS.
 */
package se.ixtalin.capp.presentation.viewmodel.login

import android.util.Patterns
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import se.ixtalin.capp.presentation.composable.navigation.Navigation
import se.ixtalin.capp.presentation.viewmodel.base.BaseViewModel
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.graphql.CreateMemberMutation
import travel.nltg.shared.graphql.CreateMemberPageQuery
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.type.CreateMemberErrorCode

class CreateMemberViewModel @Inject constructor(
    val networkMonitor: NetworkMonitor,
    val navigation: Navigation,
    private val graphQL: GraphQLManager
) : BaseViewModel() {
    val log: TimberLogger by TimberLoggerProperty(null)

    /**
     * Stays null until the page query returns data.
     */
    var strings: CreateMemberStringValues? by mutableStateOf(null)
    var state by mutableStateOf(CreateMemberState.LOADING)
    var emailInput by mutableStateOf("")
    /**
     * Plain field, not Compose state, so changing it does not trigger recomposition.
     */
    var privacyPolicyHref: String? = null
    var errorState: String? by mutableStateOf(null)
    var errorInputState: String? by mutableStateOf(null)

    /**
     * Filled only by fetchData; until then every error message lookup yields null.
     */
    private var errorStrings: ErrorStrings? = null

    init {
        // A missing key leaves the input as the empty string.
        navigation.navigationBundle.getString(CREATE_MEMBER_PREFILLED_EMAIL_ARG)
            ?.let { emailInput = it }
        fetchData()
    }

    fun onEmailInput(text: String) {
        emailInput = text
    }

    fun onSubmitButtonClicked() {
        if (validate()) createNewMember()
    }

    /**
     * Any exception in the query flow ends in UNSOLVABLE_ERROR; a response with null data is
     * ignored and leaves the state as it was.
     */
    private fun fetchData() = viewModelScope.launch {
        graphQL.query(CreateMemberPageQuery())
            .toFlow()
            .catch { log.w(it); state = CreateMemberState.UNSOLVABLE_ERROR }
            .collect { response ->
                response.data?.let {
                    privacyPolicyHref = it.settings.links.privacyPolicy.websiteFragment.href
                    strings = it.toCreateMemberStrings()
                    errorStrings = it.localizations.createMemberLocalizationsFragment.toErrorStrings()
                    state = CreateMemberState.READY
                }
            }
    }

    private fun resetErrors() {
        errorInputState = null
        errorState = null
    }

    private fun validate(): Boolean {
        resetErrors()
        when {
            // Blank input is checked first, so " " gets the empty-field message rather than the
            // invalid-email one.
            emailInput.isBlank() -> errorInputState = errorStrings?.emptyTextField
            !Patterns.EMAIL_ADDRESS.matcher(emailInput).matches() -> {
                errorInputState = errorStrings?.invalidEmail
            }
            else -> return true
        }
        return false
    }

    private fun createNewMember() = viewModelScope.launch {
        state = CreateMemberState.LOADING
        resetErrors()
        // In catch, a transport failure shows the exception message directly rather than a
        // localized string.
        graphQL.mutation(CreateMemberMutation(emailInput))
            .toFlow()
            .catch { state = CreateMemberState.READY; onCreateMemberFailed(it.message) }
            .collect { response ->
                (response.data?.createMember?.onMemberError?.errorCode
                    ?: CreateMemberErrorCode.UNEXPECTED_ERROR.takeIf { response.data?.createMember == null })?.let { errorCode ->
                    state = CreateMemberState.READY
                    when (errorCode) {
                        CreateMemberErrorCode.ALREADY_EXISTS -> {
                            // An empty string flags the field as invalid without text, while the
                            // message itself goes to errorState.
                            errorInputState = ""
                            onCreateMemberFailed(errorStrings?.memberAlreadyExist)
                        }
                        CreateMemberErrorCode.INVALID_EMAIL -> {
                            errorInputState = ""
                            onCreateMemberFailed(errorStrings?.invalidEmail)
                        }
                        CreateMemberErrorCode.UNEXPECTED_ERROR -> {
                            onCreateMemberFailed(errorStrings?.unhandledError)
                        }
                        else -> {
                            onCreateMemberFailed(errorStrings?.couldNotCreateMember)
                        }
                    }
                    // Skips onCreateMemberCompleted, so only a response with a member result and
                    // no member error code is treated as success; one with no result (null data,
                    // GraphQL errors) counts as an unexpected error.
                    return@collect
                }

                onCreateMemberCompleted()
            }
    }

    private fun onCreateMemberCompleted() {
        // Success is only a state change; the email input and error fields keep their values.
        state = CreateMemberState.SUCCESS
    }

    private fun onCreateMemberFailed(errorMsg: String?) {
        errorState = errorMsg
    }
}
