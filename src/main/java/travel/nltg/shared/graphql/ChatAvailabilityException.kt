/*
 * Exception carrying an optional GraphQLManager.ErrorState code and a message, both null by
 * default.
 */
package travel.nltg.shared.graphql

class ChatAvailabilityException(val code: GraphQLManager.ErrorState? = null, message: String? = null) : Exception(message)
