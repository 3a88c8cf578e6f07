/*
 * Builds a fixed, in-memory StartUpLoggedOutQuery.Data tree without any network call.
 * startUpLoggedOutQueryData is the only public entry point. It calls the private builders for
 * promotions, onboarding, localizations and book-trip types, then builds the menu and settings
 * inline. Nearly every string is empty. The non-empty values are one book-trip website and image,
 * and two promotions with their texts, links and image. So code that reads the result sees
 * populated promotions but blank localizations and settings links. The object holds no state, and
 * each call constructs a new set of instances.
 */
package travel.nltg.shared.helpers.graphqlMockHelpers

import travel.nltg.shared.graphql.ApolloId
import travel.nltg.shared.graphql.StartUpLoggedOutQuery
import travel.nltg.shared.graphql.fragment.AddTripLocalizationsFragment
import travel.nltg.shared.graphql.fragment.AllErrorsLocalizationsFragment
import travel.nltg.shared.graphql.fragment.AllLocalizationsFragment
import travel.nltg.shared.graphql.fragment.BookTripFragment
import travel.nltg.shared.graphql.fragment.BookingDocumentLinkLocalizationsFragment
import travel.nltg.shared.graphql.fragment.CountryListFragment
import travel.nltg.shared.graphql.fragment.CreateMemberLocalizationsFragment
import travel.nltg.shared.graphql.fragment.EditProfileLocalizationsFragment
import travel.nltg.shared.graphql.fragment.FeedbackLocalizationsFragment
import travel.nltg.shared.graphql.fragment.FlightCardLocalizationsFragment
import travel.nltg.shared.graphql.fragment.ForecastLocalizationsFragment
import travel.nltg.shared.graphql.fragment.GeneralErrorsFragment
import travel.nltg.shared.graphql.fragment.ImageFragment
import travel.nltg.shared.graphql.fragment.LmsFragment
import travel.nltg.shared.graphql.fragment.LmsLocalizationsFragment
import travel.nltg.shared.graphql.fragment.LoginLocalizationsFragment
import travel.nltg.shared.graphql.fragment.MainPageLocalizationsFragment
import travel.nltg.shared.graphql.fragment.MessageInboxLocalizationsFragment
import travel.nltg.shared.graphql.fragment.MyProfileLocalizationsFragment
import travel.nltg.shared.graphql.fragment.MyTripsLocalizationsFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizeAnalyticsFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedSimpleFragment
import travel.nltg.shared.graphql.fragment.ResetPasswordLocalizationsFragment
import travel.nltg.shared.graphql.fragment.SettingsFragment
import travel.nltg.shared.graphql.fragment.StartPageNoContentFragment
import travel.nltg.shared.graphql.fragment.TrackingConsentLocalizationsFragment
import travel.nltg.shared.graphql.fragment.WeatherLocalizationsFragment
import travel.nltg.shared.graphql.fragment.WebsiteFragment

public object GraphQLMockData {
    /**
     * Gathers each top-level section from its own builder and passes it by name to Data. Repeated
     * calls return equal but distinct object trees.
     */
    public fun startUpLoggedOutQueryData(): StartUpLoggedOutQuery.Data {
        val promotions = promotionsData()
        val onboarding = appOnboardingData()
        val localizations = localizationsData()
        val bookTripTypes = bookTripTypes()
        // bookTripStart gets an empty image URL and the one-element list from bookTripTypes.
        // lmsStart gets an empty list and two nulls, and inspirationStartLinks is empty, so
        // nothing built from them has entries.
        val menu = StartUpLoggedOutQuery.Menu(
            bookTripStart = StartUpLoggedOutQuery.BookTripStart(
                StartUpLoggedOutQuery.Image1("", ImageFragment("")),
                "",
                BookTripFragment(bookTripTypes = bookTripTypes)
            ),
            lmsStart = StartUpLoggedOutQuery.LmsStart("", LmsFragment(emptyList(), null, null)),
            inspirationStartLinks = emptyList()
        )
        // Every settings link is a WebsiteFragment made of two empty strings. Code that opens
        // these links receives a blank value, not a missing one.
        val settings = StartUpLoggedOutQuery.Settings(
            __typename = "",
            settingsFragment = SettingsFragment(
                links = SettingsFragment.Links(
                    "",
                    privacyPolicy = SettingsFragment.PrivacyPolicy("", WebsiteFragment("", "")),
                    customerService = SettingsFragment.CustomerService("", WebsiteFragment("", "")),
                    bookTrip = SettingsFragment.BookTrip("", WebsiteFragment("", "")),
                )
            )
        )
        // Named arguments tie each section to its parameter, so reordering these lines does not
        // change the result.
        return StartUpLoggedOutQuery.Data(
            appOnboarding = onboarding,
            localizations = localizations,
            menu = menu,
            settings = settings,
            promotions = promotions
        )
    }

    /**
     * Returns exactly one book-trip type. Its website fragment holds a URL and the string
     * BookTrip, its second constructor argument is null, and its image fragment holds a single
     * image URL.
     */
    private fun bookTripTypes(): List<BookTripFragment.BookTripType> {
        val imageFragmentList =
            listOf(
                BookTripFragment.BookTripType(
                    BookTripFragment.Website(
                        "",
                        WebsiteFragment(
                            "https://www3.travelco.example/AppFiles/images/CAPP/BookTab",
                            "BookTrip"
                        )
                    ),
                    null,
                    BookTripFragment.Image(
                        "",
                        ImageFragment("https://www3.travelco.example/AppFiles/images/CAPP/BookTab/booktab_palmimage.jpg")
                    )
                )
            )
        return imageFragmentList
    }

    /**
     * The list order is fixed: the simple-variant entry comes first and the advanced-variant entry
     * second. Code or assertions that index into the promotions depend on this order.
     */
    private fun promotionsData(): StartUpLoggedOutQuery.Promotions {
        return StartUpLoggedOutQuery.Promotions(
            listOf(
                personalizedDataWithSimple(),
                personalizedDataWithAdvanced()
            )
        )
    }

    /**
     * Fills only the simple variant slot and leaves the advanced slot and the fourth slot null, so
     * a consumer that branches on the non-null variant takes the simple path. The shared fragment
     * has an empty promotion ID, an analytics fragment whose boolean is false, and a website URL
     * with tracking query parameters. That fragment is identical to the one built in
     * personalizedDataWithAdvanced.
     */
    private fun personalizedDataWithSimple(): StartUpLoggedOutQuery.Personalized {
        return StartUpLoggedOutQuery.Personalized(
            "",
            null, // onPromotionsPersonalizedAdvanced
            StartUpLoggedOutQuery.OnPromotionsPersonalizedSimple(
                "onPromotionsPersonalizedSimple",
                promotionSimple()
            ),
            null,
            promotionsPersonalizedFragment = PromotionsPersonalizedFragment(
                promotionId = ApolloId(""),
                analytics = PromotionsPersonalizedFragment.Analytics(
                    __typename = "",
                    promotionsPersonalizeAnalyticsFragment = PromotionsPersonalizeAnalyticsFragment(
                        "",
                        false,
                        ""
                    )
                ),
                website = PromotionsPersonalizedFragment.Website(
                    "WebsiteItem",
                    WebsiteFragment(
                        "https://www.travelco.example/resor/tryggt-resande/viktig-information?utm_source=companionapp&utm_medium=application&utm_campaign=&utm_content=promotion",
                        ""
                    )
                ),
            )
        )
    }

    /**
     * Kotlin allows positional arguments after the named onPromotionsPersonalizedAdvanced because
     * it sits in its own position. The two nulls therefore fill the third and fourth slots. The
     * typenames run opposite to the simple entry: here the outer typename is set and the inner one
     * is empty, while there the outer is empty and the inner is set.
     */
    private fun personalizedDataWithAdvanced(): StartUpLoggedOutQuery.Personalized {
        return StartUpLoggedOutQuery.Personalized(
            "OnPromotionsPersonalizedAdvanced",
            onPromotionsPersonalizedAdvanced = StartUpLoggedOutQuery.OnPromotionsPersonalizedAdvanced(
                "",
                promotionAdvance()
            ),
            null,
            null,
            promotionsPersonalizedFragment = PromotionsPersonalizedFragment(
                promotionId = ApolloId(""),
                analytics = PromotionsPersonalizedFragment.Analytics(
                    __typename = "",
                    promotionsPersonalizeAnalyticsFragment = PromotionsPersonalizeAnalyticsFragment(
                        "",
                        false,
                        ""
                    )
                ),
                website = PromotionsPersonalizedFragment.Website(
                    "WebsiteItem",
                    WebsiteFragment(
                        "https://www.travelco.example/resor/tryggt-resande/viktig-information?utm_source=companionapp&utm_medium=application&utm_campaign=&utm_content=promotion",
                        ""
                    )
                ),
            )
        )
    }

    /**
     * Passes six positional values: five strings followed by a two-item string list. Which field
     * each one fills is decided only by the generated constructor's parameter order, so a change
     * in that order silently moves the values between fields.
     */
    private fun promotionSimple(): PromotionsPersonalizedSimpleFragment {
        return PromotionsPersonalizedSimpleFragment(
            "#c0cba2",
            "Läs mer",
            "#202020",
            "",
            "#202020",
            listOf("Aktuella", "inresekrav")
        )
    }

    /**
     * The first argument and the last three are null. Only the two-line text list and the image
     * are given. The image URL carries crop and size parameters in its path.
     */
    private fun promotionAdvance(): PromotionsPersonalizedAdvancedFragment {
        return PromotionsPersonalizedAdvancedFragment(
            null,
            listOf("Vad vill du uppleva på semestern?", "Hitta en resa utifrån dina intressen!"),
            PromotionsPersonalizedAdvancedFragment.Image(
                "ImageItem",
                ImageFragment(
                    "https://img.travelgroup.example/f_auto,c_fill,h_132,w_414/media/31441/semhittare_advanced_push_large_se.jpg"
                )
            ),
            null,
            null,
            null
        )
    }

    /**
     * An empty onboarding list, so a caller that shows onboarding pages from this data gets none.
     */
    private fun appOnboardingData(): StartUpLoggedOutQuery.AppOnboarding {
        return StartUpLoggedOutQuery.AppOnboarding(emptyList())
    }

    /**
     * Wraps the full localization fragment with an empty typename.
     */
    private fun localizationsData(): StartUpLoggedOutQuery.Localizations {
        val allLocalizationsFragment = allLocalizationsFragment()
        return StartUpLoggedOutQuery.Localizations("", allLocalizationsFragment)
    }

    /**
     * Constructs every localization fragment with empty strings, passed positionally. Each
     * argument count must match the generated constructor exactly, so adding or removing a field
     * in the query's fragment fails compilation here until the count is updated.
     */
    private fun allLocalizationsFragment(): AllLocalizationsFragment {

        // The last argument is a nested LmsLocalizationsFragment. It is a separate instance from
        // the one built just below, although both hold six empty strings.
        val mainPageFragment = MainPageLocalizationsFragment(
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", LmsLocalizationsFragment(
                "",
                "",
                "",
                "",
                "",
                ""
            )
        )
        val generalErrorsFragment = GeneralErrorsFragment("", "", "")
        val lmsLocalizationsFragment = LmsLocalizationsFragment(
            "",
            "",
            "",
            "",
            "",
            ""
        )

        val resetPasswordLocalizationsFragment = ResetPasswordLocalizationsFragment(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )

        val myTripsLocalizationsFragment = MyTripsLocalizationsFragment(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )

        val createMemberLocalizationsFragment = CreateMemberLocalizationsFragment(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
        val loginLocalizationsFragment = LoginLocalizationsFragment(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )

        val addTripLocalizationsFragment = AddTripLocalizationsFragment(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )

        val flightCardLocalizationsFragment = FlightCardLocalizationsFragment(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
        val startPageNoContentFragment = StartPageNoContentFragment("", "")
        val myProfileLocalizationsFragment = MyProfileLocalizationsFragment(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
        // Besides empty strings, this fragment takes an empty list and a CountryListFragment with
        // a null value. Code that reads the country list from this data therefore gets null rather
        // than an empty collection.
        val editProfileLocalizationsFragment = EditProfileLocalizationsFragment(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            emptyList(),
            "",
            "",
            countryListFragment = CountryListFragment(null)
        )
        val feedbackLocalizationsFragment = FeedbackLocalizationsFragment(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
        val weatherLocalizationsFragment = WeatherLocalizationsFragment("", "", "")
        val forecastLocalizationsFragment = ForecastLocalizationsFragment("")
        val allErrorsLocalizationsFragment = AllErrorsLocalizationsFragment(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
        // Two empty strings. A consumer that builds a link from these has no URL to open.
        val bookingDocumentLinkLocalizationsFragment = BookingDocumentLinkLocalizationsFragment("", "")
        val messageInboxLocalizationsFragment = MessageInboxLocalizationsFragment(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
        val trackingConsentLocalizationsFragment = TrackingConsentLocalizationsFragment("", "", "", "")

        // The arguments are positional. Each fragment has a distinct type, so passing them in the
        // wrong order is a compile error rather than a silent swap. The first value is an empty
        // string, like the leading values in the other wrappers.
        return AllLocalizationsFragment(
            "",
            mainPageFragment,
            generalErrorsFragment,
            allErrorsLocalizationsFragment,
            lmsLocalizationsFragment,
            resetPasswordLocalizationsFragment,
            myTripsLocalizationsFragment,
            createMemberLocalizationsFragment,
            loginLocalizationsFragment,
            addTripLocalizationsFragment,
            flightCardLocalizationsFragment,
            startPageNoContentFragment,
            myProfileLocalizationsFragment,
            editProfileLocalizationsFragment,
            feedbackLocalizationsFragment,
            weatherLocalizationsFragment,
            forecastLocalizationsFragment,
            bookingDocumentLinkLocalizationsFragment,
            messageInboxLocalizationsFragment,
            trackingConsentLocalizationsFragment
        )
    }
}
