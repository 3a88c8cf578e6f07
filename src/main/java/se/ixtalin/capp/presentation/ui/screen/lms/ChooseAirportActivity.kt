package se.ixtalin.capp.presentation.ui.screen.lms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity

/**
 * The airport picker of last-minute sales. It hosts ChooseAirportFragment, which sets the title
 * and keeps the chosen airports in AppState; the toolbar's up arrow closes the picker.
 */
class ChooseAirportActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // After recreation the fragment manager restores the fragment it already holds.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ChooseAirportFragment.newInstance())
                .commit()
        }
    }

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, ChooseAirportActivity::class.java)
    }
}
