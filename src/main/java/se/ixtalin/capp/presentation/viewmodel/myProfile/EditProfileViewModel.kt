/*
 * Drives an edit-profile form. On creation it queries the profile page over GraphQL, turns the
 * response into view data and a list of form items, and moves the state from LOADING to READY or
 * UNSOLVABLE_ERROR. The UI edits items through onValueChanged. onSubmit checks each item by its
 * key, marks errors or validity in place, and sends an update mutation only if every required item
 * passes. A returned error code or an ApolloException sets FAILED_TO_UPDATE; success emits
 * PROFILE_UPDATED and leaves the page.
 */
package se.ixtalin.capp.presentation.viewmodel.myProfile

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import se.ixtalin.capp.domain.state.AppEvent
import se.ixtalin.capp.domain.state.AppState
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import se.ixtalin.capp.presentation.composable.navigation.Navigation

import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.graphql.EditProfilePageQuery
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.UpdateProfileMutation
import travel.nltg.shared.graphql.type.AddressInput
import travel.nltg.shared.graphql.type.MyAccountUpdate

class EditProfileViewModel @Inject constructor(
    private val graphQL: GraphQLManager,
    networkMonitor: NetworkMonitor,
    val navigation: Navigation,
    private val appState: AppState
) : ViewModel() {

    private val log: TimberLogger by TimberLoggerProperty(null)

    var isOnline: StateFlow<Boolean> = networkMonitor.onlineState

    private val _itemList = mutableStateListOf<FormItem>()
    /**
     * A read-only view of the same snapshot list, so the UI sees each replacement but cannot
     * change items itself.
     */
    val itemList: List<FormItem> = _itemList

    var state by mutableStateOf(ProfileState.LOADING)

    var data by mutableStateOf<EditProfileData?>(null)

    init {
        viewModelScope.launch {
            loadData()
        }
    }

    private suspend fun loadData() {
        // On a query failure, catch logs the error and sets UNSOLVABLE_ERROR; the flow then ends,
        // so collect below returns without emitting.
        val dataFlow = graphQL
            .query(EditProfilePageQuery())
            .toFlow()
            .catch {
                log.e(it)
                state = ProfileState.UNSOLVABLE_ERROR
            }

        dataFlow
            .map { it.data }
            .collect {
                val viewData = it?.toEditProfileData()
                if (viewData != null) {
                    data = viewData
                    val items = viewData.toFormItemList()
                    _itemList.addAll(items)
                    state = ProfileState.READY
                } else {
                    state = ProfileState.UNSOLVABLE_ERROR
                }
            }
    }

    /**
     * The index must be in range of the list. Items are replaced with copies rather than changed
     * in place, which is what makes Compose recompose. The defaults reset hasError and isValid to
     * false, so a plain edit clears an earlier mark.
     */
    fun onValueChanged(index: Int, value: String, hasError: Boolean = false, isValid: Boolean? = false) {
        val item = _itemList[index]
        _itemList[index] = item.copy(value = value, hasError = hasError, isValid = isValid)
    }

    fun onBack() {
        navigation.controller().popBackStack()
    }

    /**
     * Closing the pop-up of an unsolvable error leaves the page.
     */
    fun onDismiss() = onBack()

    /**
     * State stays LOADING while checking. successFlag starts true and only ever becomes false, so
     * a single failing item blocks the mutation.
     */
    fun onSubmit() = viewModelScope.launch {
        state = ProfileState.LOADING
        var successFlag = true
        for (i in _itemList.indices) {
            val item = _itemList[i]

            when (item.key) {
                ItemKey.GENDER -> {
                    // The flag is passed in so that a valid gender returns the earlier result and
                    // does not undo a failure found before it.
                    successFlag = validateGender(item, i, successFlag)
                }

                ItemKey.PHONE_NUMBER, ItemKey.CITY, ItemKey.ADDRESS, ItemKey.EMAIL -> {
                    // items not required, so no business logic
                    // let the user submit whatever they may have entered
                }

                // An empty value is left unmarked and never blocks submission.
                ItemKey.CARE_OF -> {
                    // validate only if a value is entered
                    if (item.value.isNotEmpty()) {
                        _itemList[i] = item.copy(isValid = true)
                    }
                }

                else -> {
                    // Every other key is required. For example, an empty GIVEN_NAME gets hasError,
                    // clears successFlag, and the state goes back to READY with no mutation sent.
                    if (item.value.isEmpty()) {
                        _itemList[i] = item.copy(hasError = true)
                        successFlag = false
                    } else {
                        _itemList[i] = item.copy(isValid = true)
                    }
                }
            }
        }
        if (successFlag) {
            sendFormMutation()
        } else {
            state = ProfileState.READY
        }
    }

    private fun findValue(key: ItemKey): String? {
        // Returns null when no item has the key, and presentIfNotNull then leaves that field
        // absent from the update. An empty string is still sent as present.
        return itemList.firstOrNull { it.key == key }?.value
    }

    private suspend fun sendFormMutation() {
        // The address is always present, because the AddressInput is never null; only its inner
        // fields can be absent.
        val mutation = UpdateProfileMutation(
            profile = MyAccountUpdate(
                givenName = Optional.presentIfNotNull(findValue(ItemKey.GIVEN_NAME)),
                familyName = Optional.presentIfNotNull(findValue(ItemKey.FAMILY_NAME)),
                birthday = Optional.presentIfNotNull(findValue(ItemKey.DATE_OF_BIRTH)),
                gender = Optional.presentIfNotNull(findValue(ItemKey.GENDER)),
                address = Optional.presentIfNotNull(
                    AddressInput(
                        careOf = Optional.presentIfNotNull(findValue(ItemKey.CARE_OF)),
                        countryCode = Optional.presentIfNotNull(findValue(ItemKey.COUNTRY)),
                        city = Optional.presentIfNotNull(findValue(ItemKey.CITY)),
                        postalCode = Optional.presentIfNotNull(findValue(ItemKey.POSTAL)),
                        streetAddress = Optional.presentIfNotNull(findValue(ItemKey.ADDRESS))
                    )
                ),
                mobile = Optional.presentIfNotNull(findValue(ItemKey.PHONE_NUMBER))
            )
        )
        try {
            val response = graphQL.mutation(mutation).execute()
            // Non-null only when the response carries the error branch of the account update.
            val errorCode = response.data?.myAccount?.onMyAccountUpdateError?.errorCode
            if (errorCode != null) {
                log.i("there were errors, error: %s", errorCode)
                state = ProfileState.FAILED_TO_UPDATE
                // Returning here keeps the user on the page with the failed state.
                return
            }

            appState.emitEvent(AppEvent.PROFILE_UPDATED)
            navigation.controller().popBackStack()
        } catch (e: ApolloException) {
            log.e(e, "Failed to update profile")
            state = ProfileState.FAILED_TO_UPDATE
        }
    }

    private fun validateGender(
        item: FormItem,
        i: Int,
        previouslyApproved: Boolean,
    ): Boolean {
        // The allowed values come from the loaded strings. If data or its gender list is null, the
        // list is empty and every value fails.
        val validGenders = data?.strings?.gender?.map { it.value } ?: listOf()
        return if ((item.value.isEmpty() || !validGenders.contains(item.value))) {
            // Falls back to an empty message when the strings have none.
            val emptyFieldMsg = data?.strings?.emptyFieldMsg ?: ""

            _itemList[i] = item.copy(
                errorText = emptyFieldMsg,
                hasError = true
            )
            false
        } else {
            _itemList[i] = item.copy(isValid = true)
            previouslyApproved
        }
    }
}
