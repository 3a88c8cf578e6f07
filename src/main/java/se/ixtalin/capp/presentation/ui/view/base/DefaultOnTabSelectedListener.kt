/*
 * Gives all three tab callbacks empty default bodies, so implementers override only the events
 * they handle.
 */
package se.ixtalin.capp.presentation.ui.view.base

import com.google.android.material.tabs.TabLayout

interface DefaultOnTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {}
    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabSelected(tab: TabLayout.Tab) {}
}
