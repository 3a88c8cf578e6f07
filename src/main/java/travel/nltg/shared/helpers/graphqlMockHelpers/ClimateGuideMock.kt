/*
 * Builds a fixed ClimateGuideQuery.Data from hard-coded values: twelve monthly guides plus the
 * localized labels that go with them. data() calls guides() and climateLocalizations(), and
 * guides() calls destinations() once per month. Each month therefore gets its own list holding the
 * same two destinations with the same figures. Because every month repeats those figures, no
 * difference between months in the output can come from this data.
 */
package travel.nltg.shared.helpers.graphqlMockHelpers

import travel.nltg.shared.graphql.ClimateGuideQuery
import travel.nltg.shared.graphql.fragment.ClimateGuideDestinationFragment
import travel.nltg.shared.graphql.fragment.ClimateGuideFragment
import travel.nltg.shared.graphql.fragment.ClimateGuideLocalizationsFragment
import travel.nltg.shared.graphql.fragment.WebsiteFragment

class ClimateGuideMock {
    /**
     * Guides come first and localizations second, following the positional order of the Data
     * constructor.
     */
    fun data(): ClimateGuideQuery.Data {
        return ClimateGuideQuery.Data(guides(), climateLocalizations())
    }

    private fun climateLocalizations(): ClimateGuideQuery.Localizations {
        // The three labels are passed positionally, so their order must follow
        // ClimateGuideLocalizationsFragment's parameters.
        return ClimateGuideQuery.Localizations(
            "climateguideLocalization",
            ClimateGuideLocalizationsFragment(
                "Climate guide",
                "Sunshine hours",
                "water temperature"
            )
        )
    }

    private fun guides(): List<ClimateGuideQuery.ClimateGuide> {
        // Exactly twelve entries in calendar order with Swedish month names, so indexing by
        // zero-based month number finds Januari at index 0 and December at index 11.
        return listOf(
            ClimateGuideQuery.ClimateGuide("ClimateGuide", ClimateGuideFragment("Januari", destinations())),
            ClimateGuideQuery.ClimateGuide("ClimateGuide", ClimateGuideFragment("Februari", destinations())),
            ClimateGuideQuery.ClimateGuide("ClimateGuide", ClimateGuideFragment("Mars", destinations())),
            ClimateGuideQuery.ClimateGuide("ClimateGuide", ClimateGuideFragment("April", destinations())),
            ClimateGuideQuery.ClimateGuide("ClimateGuide", ClimateGuideFragment("Maj", destinations())),
            ClimateGuideQuery.ClimateGuide("ClimateGuide", ClimateGuideFragment("Juni", destinations())),
            ClimateGuideQuery.ClimateGuide("ClimateGuide", ClimateGuideFragment("Juli", destinations())),
            ClimateGuideQuery.ClimateGuide("ClimateGuide", ClimateGuideFragment("Augusti", destinations())),
            ClimateGuideQuery.ClimateGuide("ClimateGuide", ClimateGuideFragment("September", destinations())),
            ClimateGuideQuery.ClimateGuide("ClimateGuide", ClimateGuideFragment("Oktober", destinations())),
            ClimateGuideQuery.ClimateGuide("ClimateGuide", ClimateGuideFragment("November", destinations())),
            ClimateGuideQuery.ClimateGuide("ClimateGuide", ClimateGuideFragment("December", destinations())),
        )
    }

    private fun destinations(): List<ClimateGuideFragment.Destination> {
        // Two destinations, Aruba and Bali, each with four integer figures and a wrapped website
        // fragment. Each call builds new instances, so the twelve months share equal values but
        // not the same objects.
        return listOf(
            ClimateGuideFragment.Destination(
                "ClimateGuideDestination",
                ClimateGuideDestinationFragment(
                    "Aruba",
                    21,
                    28,
                    8,
                    25,
                    ClimateGuideDestinationFragment.Website(
                        "WebsiteItem",
                        WebsiteFragment(
                            "https://www.example/aruba?utm_source=companionapp&utm_medium=application&utm_campaign=discover&utm_content=heatguide&utm_term=Aruba&isMobileApp=1",
                            ""
                        )
                    )
                )
            ),
            ClimateGuideFragment.Destination(
                "ClimateGuideDestination",
                ClimateGuideDestinationFragment(
                    "Bali",
                    26,
                    31,
                    6,
                    28,
                    ClimateGuideDestinationFragment.Website(
                        "WebsiteItem",
                        WebsiteFragment(
                            "https://www.example/bali?utm_source=companionapp&utm_medium=application&utm_campaign=discover&utm_content=heatguide&utm_term=Bali&isMobileApp=1",
                            ""
                        )
                    )
                )
            )
        )
    }
}
