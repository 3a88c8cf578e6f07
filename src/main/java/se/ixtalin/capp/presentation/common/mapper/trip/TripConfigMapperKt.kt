/*
 * Extension functions copy domain trip models into presentation models field by field, with nested
 * calls: a tab maps its items to cards, each card maps its optional view properties and styles,
 * and view properties map their optional initial state and title. Any optional part that is absent
 * stays null and gets no default value. The JvmName annotation fixes the class name under which
 * Java code sees these top-level functions.
 */
@file:JvmName("TripConfigMapperKt")

package se.ixtalin.capp.presentation.common.mapper.trip

import se.ixtalin.capp.domain.model.trip.InitialStateModel
import se.ixtalin.capp.domain.model.trip.ItemModel
import se.ixtalin.capp.domain.model.trip.StylesModel
import se.ixtalin.capp.domain.model.trip.TabDetailModel
import se.ixtalin.capp.domain.model.trip.TitleStateModel
import se.ixtalin.capp.domain.model.trip.TopSectionDetailModel
import se.ixtalin.capp.domain.model.trip.ViewPropertiesModel
import se.ixtalin.capp.presentation.model.trip.Tab
import se.ixtalin.capp.presentation.model.trip.TopSection
import se.ixtalin.capp.presentation.model.trip.card.base.CardData
import se.ixtalin.capp.presentation.model.trip.card.base.CardStyles
import se.ixtalin.capp.presentation.model.trip.card.base.CardTitleState
import se.ixtalin.capp.presentation.model.trip.card.base.CardViewInitialState
import se.ixtalin.capp.presentation.model.trip.card.base.CardViewProperties

/**
 * Cards keep the order of the tab's items, and tabs with no cards are kept here because the
 * interval mapper filters them out.
 */
fun TabDetailModel.toTab(): Tab {
    return Tab(
        key = key,
        title = title,
        cards = items.map { it.toCardType() },
        analytics = analytics

    )
}

fun ItemModel.toCardType(): CardData {
    return CardData(
        key = key,
        type = type,
        dataId = dataId,
        viewProperties = viewProperties?.toViewProperties(),
        styles = styles?.toStyles()
    )
}

fun ViewPropertiesModel.toViewProperties(): CardViewProperties {
    return CardViewProperties(
        initialState = initialState?.toInitialState(),
        title = title?.toTitleState()
    )
}

fun InitialStateModel.toInitialState(): CardViewInitialState {
    return CardViewInitialState(expanded = expanded)
}

fun TitleStateModel.toTitleState(): CardTitleState {
    return CardTitleState(displayTitle = displayTitle)
}

/**
 * Both colour values are copied as they are, with no parsing or validation.
 */
fun StylesModel.toStyles(): CardStyles {
    return CardStyles(
        backgroundColor = backgroundColor,
        textColor = textColor
    )
}

/**
 * Only the image's href is carried over, flattened into imageHref.
 */
fun TopSectionDetailModel.toTopSection(): TopSection {
    return TopSection(
        title = title,
        collapsedTitle = collapsedTitle,
        imageHref = image.href,
        screenTitle = screenTitle
    )
}
