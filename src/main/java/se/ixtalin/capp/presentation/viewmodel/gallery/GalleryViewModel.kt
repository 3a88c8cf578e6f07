/*
 * Holds a gallery screen's state: two plain nullable strings, and three LiveData values that
 * observers receive updates from.
 */
package se.ixtalin.capp.presentation.viewmodel.gallery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GalleryViewModel : ViewModel() {
    var reservationCode: String? = null
    var analyticsScreenId: String? = null

    /**
     * No value until first set, so observers receive nothing before then.
     */
    val imgUrls: MutableLiveData<Array<String>> = MutableLiveData()
    val pageIndicator = MutableLiveData<String>()
    val offlineText = MutableLiveData<String>()
}
