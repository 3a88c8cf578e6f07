/*
 * Turns a tab selection into an action wherever a (TabScreen) -> Unit callback is expected. Start
 * and Inspiration each launch free-text search seeded with their tab model's identifier, My Trips
 * navigates to the "MyProfile" route, and other tabs do nothing.
 */
package se.ixtalin.capp.presentation.composable

import android.content.Context
import androidx.navigation.NavController
import se.ixtalin.capp.activities.FreeTextSearchActivity
import se.ixtalin.capp.presentation.composable.navigation.TabScreen
import se.ixtalin.capp.presentation.viewmodel.MainScreenData

internal class CurrentMenuActionLambda(
    private val navController: NavController,
    val context: Context,
    private val data: MainScreenData
) : (TabScreen) -> Unit {
    override fun invoke(it: TabScreen) {
        when (it) {
            TabScreen.Start -> {
                // If the tab model is missing, a null identifier is still passed to getIntent.
                context.startActivity(
                    FreeTextSearchActivity.getIntent(context, data.startTabModel?.identifier)
                )
            }

            TabScreen.Inspiration -> {
                context.startActivity(
                    FreeTextSearchActivity.getIntent(context, data.inspirationTabModel?.identifier)
                )
            }

            TabScreen.MyTrips -> {
                navController.navigate("MyProfile")
            }
            else -> {}
        }
    }
}
