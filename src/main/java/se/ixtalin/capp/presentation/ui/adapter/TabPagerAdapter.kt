/*
 * Builds the trip screen's tab pages from a live TripConfig, one TripTabFragment per configured
 * tab, each given the reservation code. The adapter watches the config through its own lifecycle,
 * which is borrowed from the parent owner. Each new config replaces the stored one and makes the
 * pager rebuild. Until the first config arrives there are no pages.
 */
package se.ixtalin.capp.presentation.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import se.ixtalin.capp.presentation.model.trip.TripConfig
import se.ixtalin.capp.presentation.ui.screen.trip.TripTabFragment
import timber.log.Timber

class TabPagerAdapter constructor(
	fm: FragmentManager,
	tripConfig: LiveData<TripConfig>,
	private val parentLifecycleOwner: LifecycleOwner,
	private val reservationCode: String
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), LifecycleOwner {
	
	private var tripUIConfig: TripConfig? = null
	
	init {
		// Runs after the constructor properties are set, so the borrowed lifecycle is ready; each
		// emission must be non-null because it is asserted with !!.
		tripConfig.observe(this, { setupBookingConfigs(it!!) })
	}
	
	private fun setupBookingConfigs(tripConfig: TripConfig) {
		tripUIConfig = tripConfig
		Timber.i("Updated Trip Tabs: ${tripConfig.tabs.map { tab -> tab.analytics.label }}")
		notifyDataSetChanged()
	}
	
	override fun getItem(position: Int): Fragment {
		// A missing config or an out-of-range position both reach the throw, e.g. position 3 with
		// three tabs.
		return tripUIConfig?.tabs?.getOrNull(position)?.run {
			TripTabFragment.newInstance(reservationCode, this)
		} ?: throw IllegalStateException("Please provide Booking UI Configuration.")
	}
	
	override fun getPageTitle(position: Int): String? {
		return tripUIConfig?.tabs?.getOrNull(position)?.title
	}
	
	/**
	 * Zero before the first config keeps the pager from asking for items it cannot build.
	 */
	override fun getCount(): Int = tripUIConfig?.tabs?.size ?: 0
	
	/**
	 * Observation ends with the parent's lifecycle, not the adapter's.
	 */
	override val lifecycle: Lifecycle get() = parentLifecycleOwner.lifecycle

}
