/*
 * Holds one screen's link items with a background resource and an optional tab model.
 */
package se.ixtalin.capp.presentation.viewmodel

data class LinkListData(val background: Int, val tabData: TabModel?, val linkItems: List<LinkItem>)
