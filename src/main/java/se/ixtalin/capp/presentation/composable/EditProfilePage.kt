/*
 * Renders an editable profile form with Jetpack Compose, backed by EditProfileViewModel.
 * EditProfilePage reads the strings, form items and state from the view model and shows the
 * general error popup when the state becomes UNSOLVABLE_ERROR. It hands everything to EditProfile
 * once the strings are available. EditProfile shows an optional update-failure banner, then one
 * editor per FormItem chosen by its key: a date dialog, a country dropdown, gender radio buttons,
 * or a plain text field, followed by a Done button. Every editor reports edits as
 * onValueChange(index, newValue), so the index must match the item's position in the view model's
 * list.
 */
package se.ixtalin.capp.presentation.composable

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.widget.DatePicker
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.viewmodel.myProfile.EditProfileStrings
import se.ixtalin.capp.presentation.viewmodel.myProfile.EditProfileViewModel
import se.ixtalin.capp.presentation.viewmodel.myProfile.FormItem
import se.ixtalin.capp.presentation.viewmodel.myProfile.ItemKey
import se.ixtalin.capp.presentation.viewmodel.myProfile.ProfileState
import travel.nltg.common.composable.InputTextField
import travel.nltg.common.composable.LeftButtonTopBar
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.common.composable.theme.TextSize
import travel.nltg.shared.graphql.fragment.CountryFragment
import travel.nltg.shared.graphql.fragment.GenderFragment
import java.util.Locale

/**
 * Fixed sample strings for the previews and for the sample form items below; the two countries and
 * two genders are the only choices the previews offer.
 */
private val editProfileTestStrings = EditProfileStrings(
    buttonDone = "Done",
    fieldTitleBirthDate = "Birthday",
    fieldTitleCity = "City",
    fieldTitleCo = "C/O",
    fieldTitleCountry = "Country",
    fieldTitleEmail = "Email",
    fieldTitleName = "Given name",
    fieldTitlePhoneNumber = "Phonnumber",
    fieldTitleStreet = "Address",
    fieldTitleSurname = "Family name",
    fieldTitleZipCode = "Postal",
    fieldTitleGender = "Gender as in passport",
    messageInvalidFieldsSubtitle = "Invalid field",
    emptyFieldMsg = "This field is required",
    editProfileTitle = "Edit profile",
    countryList = listOf(
        CountryFragment(name = "Sverige", countryCode = "SE", phoneCode = "+46"),
        CountryFragment(name = "Norge", countryCode = "NO", phoneCode = "+47")
    ),
    gender = listOf(
        GenderFragment(title = "Man", value = "Guy"),
        GenderFragment(title = "Female", value = "Woman")
    ),
    emailNoEdit = "Go to travel.example to edit email",
    errorText = "Technical error, try again later"
)

/**
 * Sample form items in the order EditProfile renders them; their keys decide which editor each row
 * gets, so the list exercises every editor once.
 */
private val formItemListTest: List<FormItem> = listOf(
    FormItem(
        key = ItemKey.GIVEN_NAME,
        hint = editProfileTestStrings.fieldTitleName,
        value = "Test",
        keyboardType = KeyboardType.Text,
        hasError = false
    ),
    FormItem(
        key = ItemKey.FAMILY_NAME,
        hint = editProfileTestStrings.fieldTitleSurname,
        value = "Testare",
        keyboardType = KeyboardType.Text,
        hasError = false
    ),
    FormItem(
        key = ItemKey.DATE_OF_BIRTH,
        hint = editProfileTestStrings.fieldTitleBirthDate,
        value = "1991-04-02",
        keyboardType = KeyboardType.Text,
        hasError = false
    ),
    FormItem(
        key = ItemKey.EMAIL,
        hint = editProfileTestStrings.fieldTitleEmail,
        value = "email@emailaddress.com",
        keyboardType = KeyboardType.Text,
        hasError = false,
        errorText = ""
    ),
    FormItem(
        key = ItemKey.CARE_OF,
        hint = editProfileTestStrings.fieldTitleCo,
        value = "",
        keyboardType = KeyboardType.Text,
        hasError = false
    ),
    FormItem(
        key = ItemKey.ADDRESS,
        hint = editProfileTestStrings.fieldTitleStreet,
        value = "StreetRoad 12",
        keyboardType = KeyboardType.Text,
        hasError = false
    ),
    FormItem(
        key = ItemKey.POSTAL,
        hint = editProfileTestStrings.fieldTitleZipCode,
        value = "74142",
        keyboardType = KeyboardType.Text,
        hasError = false
    ),
    FormItem(
        key = ItemKey.CITY,
        hint = editProfileTestStrings.fieldTitleCity,
        value = "Uppsala",
        keyboardType = KeyboardType.Text,
        hasError = false
    ),
    FormItem(
        key = ItemKey.COUNTRY,
        hint = editProfileTestStrings.fieldTitleCountry,
        value = "Sweden",
        keyboardType = KeyboardType.Text,
        hasError = false
    ),
    FormItem(
        key = ItemKey.PHONE_NUMBER,
        hint = editProfileTestStrings.fieldTitlePhoneNumber,
        value = "070-xxxxx",
        keyboardType = KeyboardType.Text,
        hasError = false
    ),
    FormItem(
        key = ItemKey.GENDER,
        hint = "gender",
        value = "woman",
        keyboardType = KeyboardType.Text,
        hasError = false
    ),
)


/* Edit profile (view)
*
*/
@Composable
fun EditProfilePage(
    showPopUpGeneralError: (() -> Unit) -> Unit,
    viewModel: EditProfileViewModel = hiltViewModel(),
) {
    // Strings stay null until the view model has loaded its data; the top bar still renders then,
    // with a null title.
    val strings = viewModel.data?.strings
    val formItemList = viewModel.itemList
    val state = viewModel.state
    // Keyed on state, so the effect runs again only when the state changes. The popup receives
    // onDismiss as the callback it can invoke.
    LaunchedEffect(key1 = state, block = {
        if (state === ProfileState.UNSOLVABLE_ERROR) showPopUpGeneralError(viewModel::onDismiss)
    })
    Scaffold(
        topBar = {
            LeftButtonTopBar(strings?.editProfileTitle, Icons.Default.ArrowBack, viewModel::onBack)
        }
    ) { innerPadding ->
        Surface(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
        ) {
            // Until strings exist the surface stays empty, because every editor and the Done
            // button need them.
            if (strings != null) {
                EditProfile(
                    state = state,
                    strings = strings,
                    context = LocalContext.current,
                    formItemList = formItemList,
                    onSubmit = viewModel::onSubmit,
                    onValueChange = viewModel::onValueChanged
                )
            }
        }
    }
}

@Composable
fun EditProfile(
    state: ProfileState,
    strings: EditProfileStrings,
    context: Context,
    formItemList: List<FormItem>,
    onSubmit: () -> Unit = {},
    onValueChange: (Int, String) -> Unit = { _, _ -> },
) {
    // The banner is emitted before the list only while the last update failed; any other state
    // leaves it out.
    if (state === ProfileState.FAILED_TO_UPDATE) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Spacing.medium,
                    top = Spacing.large,
                    end = Spacing.medium
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                strings.errorText,
                color = NltgColors.cta,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(all = Spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The list index is passed to each editor unchanged, so every change is reported against
        // the same position the view model used to build the list.
        itemsIndexed(formItemList) { index, item ->
            when (item.key) {
                ItemKey.DATE_OF_BIRTH -> DateOfBirthPicker(index, item, context, onValueChange)
                // countryList may be null; orEmpty turns that into a dropdown with no entries
                // instead of a crash.
                ItemKey.COUNTRY -> CountrySelector(index, item, onValueChange, strings.countryList.orEmpty())
                ItemKey.GENDER -> GenderSelector(index, item, onValueChange, strings.gender)
                else -> FormItemRow(index, item, item.keyboardType, onValueChange)
            }
        }
        // The Done button is the last lazy item, so it scrolls with the form rather than staying
        // pinned.
        item {
            Column {
                Button(
                    onClick = onSubmit,
                ) {
                    Text(strings.buttonDone)
                }
            }
        }
    }
}

@Composable
fun DateOfBirthPicker(
    index: Int,
    item: FormItem,
    context: Context,
    onValueChange: (Int, String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    // The pattern matches what dateCorrector produces, so a date picked in the dialog parses back
    // on the next composition.
    val dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
    // An unparsable value, including an empty one, falls back to today for the dialog and clears
    // item.value, so the field shows its hint instead of the bad text.
    val joda =
        try {
            dateTimeFormatter.parseDateTime(item.value)

        } catch (e: IllegalArgumentException) {
            val now = DateTime.now()
            item.value = ""
            now
        }


    val year = joda.year
    // Joda months run from 1 to 12 but DatePickerDialog expects 0 to 11. For example, "1991-04-02"
    // has monthOfYear 4, which becomes 3 here.
    val month = joda.monthOfYear - 1
    val day = joda.dayOfMonth

    // Remembered per index and callback, so the listener object stays the same across
    // recompositions unless one of those changes.
    val datePickedListener: (DatePicker, year: Int, month: Int, day: Int) -> Unit =
        remember(index, onValueChange) {
            { _, aYear, aMonth, aDay ->
                val date = dateCorrector(aYear, aMonth, aDay)
                // The picked date goes back to the view model as a yyyy-MM-dd string; the view
                // model stores it, and the next composition parses it again.
                onValueChange(index, date)
            }
        }

    // Dialog starting at the current value, or today if it can't be parsed
    val datePickerDialog =
        DatePickerDialog(
            context,
            R.style.CalenderViewCustom,
            datePickedListener,
            year,
            month,
            day
        )


    // Which is clickable and shows a DatePickerDialog when clicked
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Dialog buttons exist only after show() has created the dialog, so the colour
                // changes must come after this call.
                datePickerDialog.show()
                datePickerDialog
                    .getButton(DatePickerDialog.BUTTON_NEGATIVE)
                    .setTextColor(Color.BLACK)


                datePickerDialog
                    .getButton(DatePickerDialog.BUTTON_POSITIVE)
                    .setTextColor(Color.BLACK)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Typing is also forwarded unformatted; only values chosen in the dialog go through
        // dateCorrector.
        InputTextField(
            text = item.value,
            hintText = item.hint,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onPreviewKeyEvent {
                    // Enter, Tab or down arrow on key down moves focus to the next field and
                    // consumes the event. Key up events and other keys pass through to the text
                    // field.
                    if (
                        it.type == KeyEventType.KeyDown &&
                        (it.key == Key.Enter || it.key == Key.Tab || it.key == Key.DirectionDown)
                    ) {
                        focusManager.moveFocus(FocusDirection.Down)
                        return@onPreviewKeyEvent true
                    }
                    return@onPreviewKeyEvent false
                },
            isValid = item.isValid,
            errorText = if (item.hasError) item.errorText else null,
            backgroundColor = MaterialTheme.colors.background,
            onValueChange = {
                onValueChange(index, it)
            },
        )
    }
    Spacer(modifier = Modifier.height(Spacing.medium))
}

/**
 * Corrects a date to be used in DatePicker and ISO format
 * @param year The year in normal yyyy format
 * @param month The month in the annoying format that starts at zero so January is 0
 * @param day The normal day
 * @return a nice and proper date in yyyy-MM-dd format
 */
fun dateCorrector(year: Int, month: Int, day: Int): String {
    // Adds one to the zero-based month and left-pads month and day to two digits. For example,
    // dateCorrector(1991, 3, 2) gives m = "4" then "04" and d = "02", so the result is
    // "1991-04-02".
    var m = "${month + 1}"
    var d = "$day"
    if (month + 1 < 10) m = "0$m"
    if (day < 10) d = "0$d"
    return "$year-$m-$d"
}

/**
 * ExposedDropdownMenuBox and exposedDropdownSize are experimental Material APIs, hence the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CountrySelector(
    index: Int,
    item: FormItem,
    onValueChange: (Int, String) -> Unit,
    countryList: List<CountryFragment>,
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Open or closed state of the menu, kept only in this composition; the view model never sees
    // it.
    var expanded by remember { mutableStateOf(false) }
    fun onExpandClick() {
        expanded = !expanded
    }
    // The error text is passed only while the item is flagged, so the field shows no error line
    // otherwise.
    val errorText = when (item.hasError) {
        true -> item.errorText
        else -> null
    }
    // item.value holds a country code, but the field shows the country name. With the sample list,
    // "NO" shows "Norge", and a code not in the list shows an empty string, which lets the hint
    // appear.
    val selected = countryList.find { it.countryCode == item.value }?.name ?: ""

    // Merged semantics give screen readers the selected country name, or the hint when nothing is
    // selected.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            onExpandClick()
        },
        modifier = Modifier.semantics(true) { contentDescription = selected.ifBlank { item.hint } }
    ) {
        // The text field ignores typing; the only way to change the country is by choosing from
        // the menu.
        InputTextField(
            text = selected,
            hintText = item.hint,
            modifier = Modifier
                .fillMaxWidth()
                .semantics { }
                .focusRequester(focusRequester)
                .onPreviewKeyEvent {
                    if (
                        it.type == KeyEventType.KeyDown &&
                        (it.key == Key.Enter || it.key == Key.Tab || it.key == Key.DirectionDown)
                    ) {
                        focusManager.moveFocus(FocusDirection.Down)
                        return@onPreviewKeyEvent true
                    }
                    return@onPreviewKeyEvent false
                },
            errorText = errorText,
            backgroundColor = MaterialTheme.colors.background,
            onValueChange = {}
        )
        // exposedDropdownSize makes the menu as wide as the anchoring text field.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .exposedDropdownSize()
        ) {
            // Choosing an entry reports the country code rather than the name, and closes the
            // menu.
            countryList.forEach { country ->
                DropdownMenuItem(
                    onClick = {
                        onValueChange(index, country.countryCode)
                        expanded = false
                    }
                ) {
                    Text(text = country.name)
                }
            }
        }
    }
    Spacer(modifier = Modifier.height(Spacing.medium))
}

@Composable
internal fun FormItemRow(
    index: Int,
    item: FormItem,
    keyboardType: KeyboardType,
    onValueChange: (Int, String) -> Unit,
) {
    // Keyboard focus moves between fields through the shared focus manager, using the same key
    // handling as the date and country editors.
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Email is shown but cannot be edited here.
    val enabled = item.key != ItemKey.EMAIL
    // Email always counts as showing an error, so its errorText is displayed whatever hasError
    // says. Its text colour is still exempted from the error colour below.
    val hasError = item.hasError || item.key == ItemKey.EMAIL
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each edit has its first character upper-cased with the root locale before it is
        // reported, so "anna" is sent as "Anna". An empty string stays empty, and this also
        // applies to numeric fields, where it changes nothing.
        InputTextField(
            text = item.value,
            hintText = item.hint,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onPreviewKeyEvent {
                    if (
                        it.type == KeyEventType.KeyDown &&
                        (it.key == Key.Enter || it.key == Key.Tab || it.key == Key.DirectionDown)
                    ) {
                        focusManager.moveFocus(FocusDirection.Down)
                        return@onPreviewKeyEvent true
                    }
                    return@onPreviewKeyEvent false
                },
            isValid = item.isValid,
            errorText = if (hasError) item.errorText else null,
            isEnabled = enabled,
            hintColor = if (item.key == ItemKey.EMAIL) NltgColors.gray
            else MaterialTheme.colors.onBackground,
            textColor = if (item.key == ItemKey.EMAIL || !item.hasError) MaterialTheme.colors.onBackground
            else
                MaterialTheme.colors.error,
            backgroundColor = MaterialTheme.colors.background,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            onValueChange = {
                val correctString = it.replaceFirstChar { v -> v.uppercase(Locale.ROOT) }
                onValueChange(index, correctString)
            }
        )
    }
    Spacer(modifier = Modifier.height(Spacing.medium))
}

@Composable
internal fun GenderSelector(
    index: Int,
    item: FormItem,
    onValueChange: (Int, String) -> Unit,
    genderList: List<GenderFragment>,
) {
    // The error text appears below the radio buttons only while the item is flagged.
    val errorText = when (item.hasError) {
        true -> item.errorText
        else -> null
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Spacing.medium, bottom = Spacing.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The hint acts as an upper-cased section label above the radio buttons rather than a
        // placeholder.
        Text(
            item.hint.uppercase(Locale.ROOT),
            color = NltgColors.gray,
            style = MaterialTheme.typography.subtitle1.merge(
                TextStyle(
                    fontSize = TextSize.xsmall,
                    fontWeight = FontWeight.Normal
                )
            )
        )
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Spacing.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An option counts as selected when item.value equals either its title or its value, so
        // data holding either form highlights it. With the sample list, both "Female" and "Woman"
        // select the second option. A click always stores gender.value.
        genderList.forEach { gender ->
            Row(
                modifier = Modifier.selectable(
                    selected = (gender.title == item.value || gender.value == item.value),
                    role = Role.RadioButton,
                    onClick = {
                        onValueChange(index, gender.value)
                    }
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onClick is null because the surrounding row's selectable handles clicks and
                // selection semantics; the radio button is only the visual.
                RadioButton(
                    selected = (gender.title == item.value || gender.value == item.value),
                    onClick = null,
                    modifier = Modifier.size(Spacing.medium),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = NltgColors.cta,
                    ),
                )
                // Only the first letter of the title is upper-cased for display; the stored value
                // is untouched.
                Text(
                    text = gender.title.replaceFirstChar { v -> v.uppercase(Locale.ROOT) },
                    modifier = Modifier.padding(start = Spacing.small),
                    style = MaterialTheme.typography.body1
                )
            }
            // Fixed gap after every option, including the last, so options sit side by side in one
            // row.
            Spacer(modifier = Modifier.width(Spacing.large))
        }
    }
    // Drawn under the options so the error message sits below the whole group.
    if (errorText != null) {
        Text(
            errorText,
            modifier = Modifier
                .padding(start = Spacing.medium)
                .fillMaxWidth(),
            color = MaterialTheme.colors.error,
            style = MaterialTheme.typography.caption
        )
    }
    // Same bottom gap as the other editors, so rows stay evenly spaced in the list.
    Spacer(modifier = Modifier.height(Spacing.medium))
}

/**
 * Phone-sized preview in the failed-update state, so the error banner is visible above the sample
 * form.
 */
@Preview(
    showBackground = true,
    device = Devices.PIXEL_3
)
@Composable
private fun MyProfilePreview() {
    // The theme supplies the colours and typography that the editors read from MaterialTheme.
    NltgTheme {
        EditProfile(
            state = ProfileState.FAILED_TO_UPDATE,
            strings = editProfileTestStrings,
            context = LocalContext.current,
            formItemList = formItemListTest
        )
    }
}

/**
 * Same content on a wide TV-sized screen, to check how the rows stretch to full width.
 */
@Preview(
    showBackground = true,
    device = Devices.TV_720p
)
@Composable
private fun MyProfileHorizontalPreview() {
    NltgTheme {
        // The default no-op callbacks are used here, so editing in the preview changes nothing.
        EditProfile(
            state = ProfileState.FAILED_TO_UPDATE,
            strings = editProfileTestStrings,
            context = LocalContext.current,
            formItemList = formItemListTest
        )
    }
}
