package se.ixtalin.capp.presentation.ui.screen.base

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import travel.nltg.shared.graphql.GraphQLManager

/**
 * Base of the Kotlin fragments: holds the GraphQL manager and image loader the component injects.
 */
@AndroidEntryPoint
abstract class GenericBaseFragment : Hilt_GenericBaseFragment() {

    @Inject
    protected lateinit var graphQL: GraphQLManager

    @Inject
    protected lateinit var imageLoader: ImageLoader
}
