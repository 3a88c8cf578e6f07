/*
 * Describes the selection tree for reading the main page bookings: the id, startDate and endDate
 * of each booking in a non-null list, with both dates typed as plain strings rather than a date
 * type.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.Booking
import travel.nltg.shared.graphql.type.GraphQLID
import travel.nltg.shared.graphql.type.GraphQLString

object MainPageBookingsCacheOnlyQuerySelections {
    private val __bookings: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(), 
        CompiledField.Builder(
            name = "startDate",
            type = GraphQLString.type.notNull()
        ).build(), 
        CompiledField.Builder(
            name = "endDate",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * forceReload is the literal false rather than a variable. Apollo's normalized cache keys a
     * field by its arguments, so this selection only matches bookings stored under forceReload
     * false. Only the list itself is notNull, so its entries may be null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "bookings",
            type = Booking.type.list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "forceReload",
                    value = false
                ).build()
            )
        ).selections(__bookings).build()
    )
}
