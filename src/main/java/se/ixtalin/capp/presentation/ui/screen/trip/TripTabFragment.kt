/*
 * Shows one tab of a trip as a scrolling list of cards, built from the card view models that its
 * tab view model publishes. The view model is made by a custom factory that reads the reservation
 * code and tab from the fragment arguments. It also takes the payment time and scroll target from
 * the activity-scoped TripViewModel and links the event streams of both models in each direction.
 * Once the view exists, the card list feeds a delegate-based adapter, a one-time layout listener
 * scrolls to a requested card, and error events can remove cards. Create instances through
 * newInstance, because the factory throws when either argument is missing.
 */
package se.ixtalin.capp.presentation.ui.screen.trip

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.ixtalin.capp.R
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.analytics.AnalyticsManager
import se.ixtalin.capp.databinding.NltgTripTabFragmentBinding
import se.ixtalin.capp.helpers.LocalizationProviderImpl
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.common.helper.observer.EventObserver
import se.ixtalin.capp.presentation.model.trip.Tab
import se.ixtalin.capp.presentation.ui.adapter.AncillariesCardAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.AdapterDelegatesManager
import se.ixtalin.capp.presentation.ui.adapter.BookingCardAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.BookingTextInfoCardAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.CardsAdapter
import se.ixtalin.capp.presentation.ui.adapter.ExcursionsLinkAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.FlightCardAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.HotelGalleryCardAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.HotelInfoCardAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.HotelLocationCardAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.HotelServiceLinkAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.HotelWebsiteCardAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.InviteCoPassengerAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.LegalInfoCardAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.LolloBernieCardAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.MyDestinationAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.MyDestinationGridCardDelegate
import se.ixtalin.capp.presentation.ui.adapter.PaymentCardAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.SpaBookingLinkAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.TakeAwayLinkAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.TransferInformationCardAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.WeatherCardAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.contact.ContactDestinationCardAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.contact.ContactHotelAddressCardAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.contact.ContactInsuranceCardAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.contact.ContactTourOperatorCardAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.link.StaticLinkCardAdapterDelegate
import se.ixtalin.capp.presentation.ui.adapter.link.StyledStaticLinkCardAdapterDelegate
import se.ixtalin.capp.presentation.viewmodel.trip.TripTabFragmentViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.TripViewModel
import timber.log.Timber

@AndroidEntryPoint
class TripTabFragment : Hilt_TripTabFragment<NltgTripTabFragmentBinding>() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    /**
     * Built on first access with no locking, which holds because the fragment's lifecycle
     * callbacks touch it on the main thread. The first access runs the factory below, so the
     * fragment must already be attached to an activity.
     */
    private val tripTabViewModel: TripTabFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast throws ClassCastException if the application is not a TcApplication,
                // because the factory needs its interactorFactory.
                val app = requireActivity().application as TcApplication
                // A missing reservation code or tab throws IllegalStateException here rather than
                // creating a half-configured view model. newInstance always supplies both.
                return TripTabFragmentViewModel(
                    arguments?.getString(reservation_code_key) ?: throw IllegalStateException("Reservation code should be provided"),
                    arguments?.getParcelable(tab_key) ?: throw IllegalStateException("Tab should be provided"),
                    app.interactorFactory,
                    LocalizationProviderImpl(resources),
                    analyticsManager,
                    (activity ?: throw IllegalStateException("Invalid Activity")).let {
                        // ViewModelProvider on the activity returns the same TripViewModel
                        // instance on every lookup, so all four lookups in this factory share one
                        // object, and so does every tab in that activity.
                        ViewModelProvider(it).get(TripViewModel::class.java).paymentTime
                    },
                    (activity ?: throw IllegalStateException("Invalid Activity")).let {
                        ViewModelProvider(it).get(TripViewModel::class.java).scrollToCard
                    },
                    imageLoader,
                    graphQL,
                    networkMonitor
                ).apply {
                    // Events flow both ways between this tab and the activity-scoped trip view model
                    addEventSource((activity ?: throw IllegalStateException("Invalid Activity")).let {
                        // The factory runs only when the fragment's store has no view model yet,
                        // so this link and the reverse link below are made once per retained view
                        // model, not again when the view is re-created.
                        ViewModelProvider(it).get(TripViewModel::class.java).outputEvents
                    })
                    (activity ?: throw IllegalStateException("Invalid Activity")).let {
                        // The activity model subscribes to this tab's outputEvents, so events
                        // raised in the tab reach the trip screen.
                        ViewModelProvider(it).get(TripViewModel::class.java).addEventSource(outputEvents)
                    }
                } as T
            }
        }).get(TripTabFragmentViewModel::class.java)
            .apply {
                // Attach or detach the observers the view model asks for on the fragment lifecycle
                provideLifecycleObservers().observe(this@TripTabFragment, Observer {
                    // The observation is tied to the fragment, not its view, so these observers
                    // follow the whole fragment lifecycle. LifecycleRegistry ignores an observer
                    // that has already been added, so a repeated add request does nothing.
                    it.forEach { item ->
                        if (item.addToLifecycle) {
                            lifecycle.addObserver(item.lifecycleObserver)
                        } else {
                            lifecycle.removeObserver(item.lifecycleObserver)
                        }
                    }
                })
            }
    }

    /**
     * The adapter is created once per fragment instance and outlives any one view, which is why
     * onViewCreated only attaches it. Each delegate lets the adapter render one kind of card view
     * model.
     */
    private val adapter = CardsAdapter(AdapterDelegatesManager()).apply {
        addDelegate(AncillariesCardAdapterDelegate())
        addDelegate(BookingCardAdapterDelegate())
        addDelegate(BookingTextInfoCardAdapterDelegate())
        addDelegate(ContactDestinationCardAdapterDelegate())
        addDelegate(ContactHotelAddressCardAdapterDelegate())
        addDelegate(ContactInsuranceCardAdapterDelegate())
        addDelegate(ContactTourOperatorCardAdapterDelegate())
        addDelegate(ExcursionsLinkAdapterDelegate())
        addDelegate(FlightCardAdapterDelegate())
        addDelegate(HotelGalleryCardAdapterDelegate())
        addDelegate(HotelInfoCardAdapterDelegate())
        addDelegate(HotelLocationCardAdapterDelegate())
        addDelegate(HotelWebsiteCardAdapterDelegate())
        addDelegate(HotelServiceLinkAdapterDelegate())
        addDelegate(InviteCoPassengerAdapterDelegate())
        addDelegate(LegalInfoCardAdapterDelegate())
        addDelegate(LolloBernieCardAdapterDelegate())
        addDelegate(MyDestinationAdapterDelegate())
        addDelegate(MyDestinationGridCardDelegate())
        addDelegate(PaymentCardAdapterDelegate())
        addDelegate(SpaBookingLinkAdapterDelegate())
        addDelegate(StaticLinkCardAdapterDelegate())
        addDelegate(StyledStaticLinkCardAdapterDelegate())
        addDelegate(TakeAwayLinkAdapterDelegate())
        addDelegate(TransferInformationCardAdapterDelegate())
        addDelegate(WeatherCardAdapterDelegate())
    }

    override val contentLayoutId: Int get() = R.layout.nltg_trip_tab_fragment
    override fun onBindingCreated(binding: NltgTripTabFragmentBinding) {
        // Reading tripTabViewModel here may be its first access, which runs the factory and the
        // activity lookups above.
        binding.viewModel = tripTabViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.cardList.adapter = adapter

        // One-shot: scroll to the requested card after the first layout
        viewBinding.cardList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself before doing anything, so a layout caused by the
                // scroll below cannot trigger it a second time.
                v?.removeOnLayoutChangeListener(this)

                if (tripTabViewModel.shouldScrollToCard) {
                    // The scroll happens only after the first layout, when the list has a size to
                    // scroll within.
                    viewBinding.cardList.scrollToPosition(tripTabViewModel.indexOfScrollToCard())

                    // Clearing the target stops a later view creation from jumping to the same
                    // card again.
                    tripTabViewModel.scrollToCard = null
                }
            }
        })

        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed
        // and re-creating the view does not stack observers. submitList hands each new list to the
        // adapter.
        tripTabViewModel.cardViewModels.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        tripTabViewModel.fragmentErrorEvents.observe(viewLifecycleOwner, EventObserver {
            onError(it)
        })
    }

    /**
     * A RemoveCard error drops that card from the view model, and the next cardViewModels emission
     * updates the list. Any error that has a reason is logged as a warning. Other kinds of error
     * are only logged.
     */
    private fun onError(error: ErrorAction) {
        if (error is ErrorAction.RemoveCard) {
            tripTabViewModel.removeCardViewModel(error.cardToRemove)
        }
        error.reason?.let { Timber.w(it) }
    }

    companion object {

        /**
         * The factory reads with these same keys, so renaming one key means renaming it in both
         * places.
         */
        const val reservation_code_key = "reservationCode"
        const val tab_key = "tab"

        /**
         * Every fragment created here gets both arguments the factory requires.
         */
        fun newInstance(reservationCode: String, tab: Tab): Fragment {
            val fragment = TripTabFragment()
            val args = Bundle().apply {
                putParcelable(tab_key, tab)
                putString(reservation_code_key, reservationCode)
            }
            fragment.arguments = args

            return fragment
        }
    }
}
