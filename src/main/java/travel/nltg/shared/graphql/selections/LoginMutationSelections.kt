/*
 * Describes, as a tree of Apollo compiled selections, what the login mutation reads: the login
 * field takes email and password from the operation's variables and returns a result that is
 * either MemberLoggedIn or LoginMemberError. Each private list is the child selection set of one
 * field or fragment, and __root joins them into one tree. Apollo walks this tree when it writes a
 * response into its normalized cache or reads one back. Object properties initialise top to
 * bottom, so every list must be declared above the list that refers to it; moving __root higher
 * would leave it holding null children.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.fragment.selections.authTokenFragmentSelections
import travel.nltg.shared.graphql.type.AuthToken
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.LoginErrorCode
import travel.nltg.shared.graphql.type.LoginMemberResult
import travel.nltg.shared.graphql.type.Profile

object LoginMutationSelections {
    /**
     * Only the email of the customer profile is selected, so no other profile fields are read or
     * cached through this operation.
     */
    private val __customerProfile: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "email",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * __typename is read so the AuthToken fragment's type condition can be checked; the token's
     * own fields come from the shared fragment selections.
     */
    private val __authToken: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AuthToken",
            possibleTypes = listOf(
                "AuthToken"
            )
        ).selections(authTokenFragmentSelections.__root).build()
    )

    private val __onMemberLoggedIn: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "customerProfile",
            type = Profile.type.notNull()
        ).selections(__customerProfile).build(),
        CompiledField.Builder(
            name = "authToken",
            type = AuthToken.type.notNull()
        ).selections(__authToken).build(),
    )

    /**
     * Error branch: only the non-null errorCode is selected, so a failed login carries no profile
     * or token.
     */
    private val __onLoginMemberError: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "errorCode",
            type = LoginErrorCode.type.notNull()
        ).build()
    )

    /**
     * The result is polymorphic, so __typename decides which inline fragment applies: a value
     * typed MemberLoggedIn takes __onMemberLoggedIn, and one typed LoginMemberError takes
     * __onLoginMemberError.
     */
    private val __login: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "MemberLoggedIn",
            possibleTypes = listOf(
                "MemberLoggedIn"
            )
        ).selections(__onMemberLoggedIn).build(),
        CompiledFragment.Builder(
            typeCondition = "LoginMemberError",
            possibleTypes = listOf(
                "LoginMemberError"
            )
        ).selections(__onLoginMemberError).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "login",
            type = LoginMemberResult.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "email",
                    value = CompiledVariable("email")
                ).build(), 
                CompiledArgument.Builder(
                    name = "password",
                    value = CompiledVariable("password")
                ).build()
            )
        ).selections(__login).build()
    )
}
