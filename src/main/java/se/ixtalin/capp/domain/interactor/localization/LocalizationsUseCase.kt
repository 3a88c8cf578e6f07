/*
 * Loads localizations from local storage into a shared provider and offers lookups that load on
 * demand. perform sets the repository strategy, loads, hands the data to the provider and only
 * then sets the flag. The suspend variants run on the IO dispatcher, and each lookup calls perform
 * first while the flag is still false.
 */
package se.ixtalin.capp.domain.interactor.localization

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.interactor.usecase.NoArgUseCase
import se.ixtalin.data.repository.LocalizationRepository
import se.ixtalin.data.repository.strategy.LocalStorageStrategy

class LocalizationsUseCase(
  private val localizationRepository: LocalizationRepository,
  private val localizationProvider: LocalizationProvider
) : NoArgUseCase<Result<LocalizationProvider>> {

  private var isLocalizationsInitialized = false

  override fun perform(): Result<LocalizationProvider> = try {
    localizationRepository.setStrategy(LocalStorageStrategy())
    val localizations = localizationRepository.load()
    localizationProvider.setupLocalizations(localizations)
    isLocalizationsInitialized = true
    Result.Success(localizationProvider)
  } catch (e: IOException) {
    // Only IOException is caught here, and the flag stays false, so the next lookup tries the load
    // again.
    Result.Error("Failed to load localizations", e)
  }

  suspend fun performBlocking() = withContext(Dispatchers.IO) { perform() }

  suspend fun getLocalizationBlocking(key: String) = withContext(Dispatchers.IO) {
    checkLocalizationsSetup()
    localizationProvider.getLocalization(key)
  }

  suspend fun getLocalization(key: Int) = withContext(Dispatchers.IO) {
    checkLocalizationsSetup()
    localizationProvider.getLocalization(key)
  }

  private fun checkLocalizationsSetup() {
    // The Result of perform is discarded, so the lookup goes on to the provider whether or not
    // this load succeeded.
    if (!isLocalizationsInitialized) perform()
  }
}
