/*
 * Checks AncillariesMapper and the card detail conversion on JSON written in the test. map()
 * parses the text with GsonFactory and maps it; only the "all" groups vary, and the three cards
 * are fixed. The test reads the cards through toAncillariesCardDetail and the groups through
 * toAllAncillariesDetails. It then maps again with null groups to check showLink.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import se.ixtalin.capp.data.api.booking.entity.response.booking.AncillariesEntity
import se.ixtalin.capp.data.common.gson.GsonFactory
import se.ixtalin.capp.data.common.mapper.booking.AncillariesMapper

/** The bookable extras' REST JSON, mapped as the extras card and screen read it (job 31). */
class AncillariesDetailModelTest {

    private fun tile(name: String) =
        """{"bookable":true,"booked":false,"image":{"href":"http://h/$name.png"},"title":"$name","web":{"href":"http://h/web/$name"}}"""

    /**
     * In the first card, the "2-horizontal" element lacks its right slot and "tiles" is not a
     * known layout, so only the 1-horizontal and 3-left-high elements survive. The second card has
     * an emptyImage and one element; the third has no elements.
     */
    private fun map(groups: String) = GsonFactory.fromFactory().fromJson(
        """{"_links":{"self":{"href":"http://h/anc"}},"all":{"groups":$groups},"cards":[
             {"id":"tiles","elements":[
               {"type":"1-horizontal","ancillaries":{"full":${tile("meals")}}},
               {"type":"2-horizontal","ancillaries":{"left":${tile("bag")}}},
               {"type":"tiles","ancillaries":{"full":${tile("trips")}}},
               {"type":"3-left-high","ancillaries":{"left":${tile("a")},"rightTop":${tile("b")},"rightBottom":${tile("c")}}}]},
             {"id":"empty","emptyImage":{"href":"http://h/none.png"},"elements":[{"type":"1-horizontal","ancillaries":{"full":${tile("x")}}}]},
             {"id":"bare"}]}""",
        AncillariesEntity::class.java
    ).let { AncillariesMapper().map(it) }

    @Test
    fun elementsWithAnUnknownLayoutOrAMissingSlotAreDroppedAndAnEmptyImageWins() {
        val model = map("""[{"id":"g","elements":[{"type":"2-horizontal","ancillaries":{"left":${tile("l")},"right":${tile("r")}}}]}]""")
        // Destructuring takes the three cards in order, and !! fails the test if any card converts
        // to null.
        val (tiles, empty, bare) = model.cards.map { it.toAncillariesCardDetail()!! }

        tiles as AncillariesCardDetailModel.TilesCard
        assertEquals(listOf(AncillaryType.ONE_HORIZONTAL, AncillaryType.THREE_LEFT_HIGH), tiles.elements.map { it.type })
        assertEquals("http://h/web/meals", (tiles.elements.first().ancillaries as TileModel.OneHorizontal).ancillary.webLink)
        assertEquals("http://h/none.png", (empty as AncillariesCardDetailModel.EmptyCard).emptyImage)
        assertTrue((bare as AncillariesCardDetailModel.TilesCard).elements.isEmpty())
        assertTrue(tiles.showLink)
        // The group's "2-horizontal" element has both slots, so unlike the card's element it is
        // kept.
        assertEquals(listOf(AncillaryType.TWO_HORIZONTAL), model.all.toAllAncillariesDetails().groups.single().elements.map { it.type })

        // Without groups there is no screen of all extras to link to
        assertFalse(map("null").cards.any { it.showLink })
    }
}
