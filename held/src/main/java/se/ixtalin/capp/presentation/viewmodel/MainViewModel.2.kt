package se.ixtalin.capp.presentation.viewmodel

import travel.nltg.shared.graphql.MainPageQuery
import travel.nltg.shared.graphql.fragment.TabMenuFragment

private const val switchTabDaysBeforeNextBooking = 120
private const val switchTabDayAfterNextBooking = 7

/**
 * Copies each string from the main-page localization fragment. The tab models come from fixed
 * positions in the menu.
 */
fun MainPageQuery.Data.toMainScreenData(): MainScreenData {
    val strings = MainScreenStrings(
        tabMenuPromotionsTitle = this.localizations.mainPageLocalizationsFragment.tabMenuPromotionsTitle,
        tabMenuLastMinuteTitle = this.localizations.mainPageLocalizationsFragment.tabMenuLastMinuteTitle,
        tabMenuInboxTitle = this.localizations.mainPageLocalizationsFragment.tabMenuInboxTitle,
        tabMenuBookTripTitle = this.localizations.mainPageLocalizationsFragment.tabMenuBookTripTitle,
        tabMenuInspirationTitle = this.localizations.mainPageLocalizationsFragment.tabMenuInspirationTitle,
        tabMenuMyTripsTitle = this.localizations.mainPageLocalizationsFragment.tabMenuMyTripsTitle,
        offlineMessage = this.localizations.mainPageLocalizationsFragment.offlineMessage,
        errorOfflineHeader= this.localizations.mainPageLocalizationsFragment.errorOfflineHeader,
        errorOfflineText= this.localizations.mainPageLocalizationsFragment.errorOfflineText,
        popUpOkButton= this.localizations.mainPageLocalizationsFragment.popUpOkButton,
        searchDescription= this.localizations.mainPageLocalizationsFragment.searchDescription,
        settingsDescription= this.localizations.mainPageLocalizationsFragment.settingsDescription
    )
    // The menu must hold at least five tabs. Indexing past the end throws, while a null entry at
    // index 0 or 4 just gives a null tab.
    return MainScreenData(
        strings = strings,
        linksData = this.menu.toLinkScreensData(),
        defaultScreenTab = this.menu.tab[0]?.tabMenuFragment?.toTabModel(),
        myTripsTab = this.menu.tab[4]?.tabMenuFragment?.toTabModel()
    )
}

/**
 * Keeps only the title and identifier of the fragment.
 */
fun TabMenuFragment.toTabModel(): TabModel {
    return TabModel(
        title = title,
        identifier = identifier
    )
}
