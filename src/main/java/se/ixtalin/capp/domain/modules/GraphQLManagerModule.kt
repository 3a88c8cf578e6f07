/*
 * Provides the GraphQLManager stored in ServiceLocator as a Dagger singleton.
 */
package se.ixtalin.capp.domain.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import travel.nltg.common.api.ApiConfig
import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.graphql.GraphQLManager

@Module
class GraphQLManagerModule {
    val graphQLManager: GraphQLManager by lazy {
        ServiceLocator[GraphQLManager::class]
    }

    /**
     * Depending on ApiConfig makes Dagger run providesApiConfig first, which initialises
     * ServiceLocator before the lazy lookup.
     */
    @Provides
    @Singleton
    fun providesGraphQLManager(apiConfig: ApiConfig) = graphQLManager
}
