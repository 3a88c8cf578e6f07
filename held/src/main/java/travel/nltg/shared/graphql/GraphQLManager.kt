package travel.nltg.shared.graphql

import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext
import com.apollographql.apollo3.cache.normalized.api.TypePolicyCacheKeyGenerator

/**
 * 10 * 1024 * 1024 = 10,485,760 bytes.
 */
private const val TEN_MB = 10 * 1024 * 1024

// Keys objects by their ApolloId when present, otherwise falls back to the type policies.
private val customCacheKeyGenerator = object : CacheKeyGenerator {
    override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? {
        // Only an "id" of type ApolloId with a non-null value produces this key. A plain String id
        // or a null value falls through to the type policies.
        return (obj["id"] as? ApolloId)?.value?.let {
            CacheKey(
                it
            )
        } ?: TypePolicyCacheKeyGenerator.cacheKeyForObject(obj, context)
    }
}

/**
 * Copies the three fields unchanged.
 */
fun PuzzelChatAvailabilityQuery.PuzzelChatAvailability.toData(): ChatAvailabilityData {
    return ChatAvailabilityData(
        available = available,
        header = header,
        body = body,
    )
}
