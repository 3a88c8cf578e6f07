/*
 * Reads the stored trip feature settings from local storage and reduces their price-specification
 * part to two flags, native use and PDF display. The flags are returned in a success result, or an
 * error result is returned when no such settings are found.
 */
package se.ixtalin.capp.domain.interactor.booking

import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationFeaturesModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.interactor.usecase.NoArgUseCase
import se.ixtalin.data.repository.FeaturesRepository
import se.ixtalin.data.repository.strategy.LocalStorageStrategy

class PriceSpecificationFeaturesUseCase(
    private val featuresRepository: FeaturesRepository
) : NoArgUseCase<Result<PriceSpecificationFeaturesModel>> {

    override fun perform(): Result<PriceSpecificationFeaturesModel> {
        // This sets the strategy on the injected repository before every load, and the strategy
        // stays set on that instance after the call returns.
        featuresRepository.setStrategy(LocalStorageStrategy())
        val priceSpecIntegrationFeatureModel = featuresRepository
            .load()
            ?.let { it.tripFeaturesModel.priceSpecFeaturesModel }
        return if (priceSpecIntegrationFeatureModel != null) {
            Result.Success(
                PriceSpecificationFeaturesModel(
                    priceSpecIntegrationFeatureModel.useNative(),
                    priceSpecIntegrationFeatureModel.showPdf()
                )
            )
        } else {
            Result.Error("Failed to fetch features model")
        }
    }
}
