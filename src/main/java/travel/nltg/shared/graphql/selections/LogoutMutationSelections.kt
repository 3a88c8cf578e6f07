/*
 * Describes the selection tree of the logout mutation, which passes the refreshToken variable to
 * logout and reads back a non-null Success object.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.GraphQLBoolean
import travel.nltg.shared.graphql.type.Success

object LogoutMutationSelections {
    /**
     * success has no notNull wrapper, so null is a valid value here, and callers must handle it
     * alongside true and false.
     */
    private val __logout: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type
        ).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "logout",
            type = Success.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "refreshToken",
                    value = CompiledVariable("refreshToken")
                ).build()
            )
        ).selections(__logout).build()
    )
}
