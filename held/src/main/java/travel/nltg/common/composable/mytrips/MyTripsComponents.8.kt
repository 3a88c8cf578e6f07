package travel.nltg.common.composable.mytrips

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import se.ixtalin.capp.presentation.platform.images.loadPicture
import travel.nltg.common.R
import travel.nltg.common.composable.theme.ShimmerBox

@Composable
private fun ImageRow(data: MyTripData, shimmer: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Width over height is 1.66, so a 360dp row gives a box about 217dp tall, even when no
        // image is drawn.
        Box(modifier = Modifier.aspectRatio(1.66f), contentAlignment = Alignment.TopStart) {
            val painter = loadPicture(data.imageUrl, painterResource(R.drawable.no_upcoming_trips_background))
            // Nothing is drawn for a null painter. Crop fills the frame and trims any overflow.
            painter?.let { bgPainter -> Image(painter = bgPainter, modifier = Modifier.aspectRatio(1.66f), contentDescription = null, contentScale = ContentScale.Crop) }
            // Declared last so it stacks above the image and covers the whole box.
            ShimmerBox(shimmer, Modifier.fillMaxSize())
        }
    }
}
