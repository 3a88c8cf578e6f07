/*
 * Shows one boarding pass and lets the user enlarge its barcode in a full-screen dialog or open
 * web check-in. The pass info comes in through the fragment arguments and builds a
 * BoardingPassViewModel in onCreate, and onCreateView binds that model into the layout. While
 * resumed, the fragment is registered as the view model's delegate, so the maximize, minimize and
 * check-in callbacks are handled here. The barcode dialog is built on first use, reused after
 * that, and dismissed when the fragment is destroyed.
 */
package se.ixtalin.capp.fragments.boardingpass;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import se.ixtalin.capp.R;
import se.ixtalin.capp.fragments.BaseFragment;
import se.ixtalin.capp.presentation.model.booking.flight.SingleBoardingPassInfo;
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity;
import se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassViewModel;

import travel.nltg.shared.analytics.AnalyticsTag;

/**
 * This fragment shows a boarding pass.
 */
public class BoardingPassFragment extends BaseFragment implements BoardingPassViewModel.BoardingPassDelegate {

    /**
     * Argument key for the SingleBoardingPassInfo parcelable written by newInstance and read back
     * in onCreate.
     */
    private static final String ARG_BP_SINGLE_CONFIG = "se.ixtalin.arg_bp_single_config";

    private BoardingPassViewModel mBoardingPassViewModel;

    /**
     * Built on the first maximizeBarcode call and then reused, so it shares the one view model
     * with the main layout.
     */
    private Dialog mBarcodeDialog;

    /**
     * Creating the fragment any other way leaves it without arguments, and onCreate then throws
     * from requireArguments.
     */
    public static BoardingPassFragment newInstance(final SingleBoardingPassInfo bpViewConfig) {
        final Bundle args = new Bundle();
        args.putParcelable(ARG_BP_SINGLE_CONFIG, bpViewConfig);
        final BoardingPassFragment fragment = new BoardingPassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle arguments = requireArguments();
        // Fails fast with a NullPointerException if the arguments hold no pass info, instead of
        // building a view model with null data.
        final SingleBoardingPassInfo boardingPassInfo = Objects.requireNonNull(arguments.getParcelable(ARG_BP_SINGLE_CONFIG));
        mBoardingPassViewModel = new BoardingPassViewModel(boardingPassInfo, getImageLoader());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.nltg_fragment_boarding_pass, container, false);
        // 39 is the generated data binding id of the view model variable
        binding.setVariable(39, mBoardingPassViewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment registers itself only while resumed, so barcode and check-in callbacks are
        // not handled here while it is paused.
        mBoardingPassViewModel.setBoardingPassDelegate(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBoardingPassViewModel.setBoardingPassDelegate(null);
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog from outliving the fragment's context.
        if (mBarcodeDialog != null) {
            mBarcodeDialog.dismiss();
            mBarcodeDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void maximizeBarcode() {

        if (mBarcodeDialog == null) {
            mBarcodeDialog = new Dialog(requireContext(), R.style.AppTheme_NoActionBar);
            // The view is inflated with no parent because the dialog becomes its container through
            // setContentView.
            final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.nltg_fragment_qrcode, null, false);
            binding.setVariable(39, mBoardingPassViewModel);
            mBarcodeDialog.setContentView(binding.getRoot());
        }
        mBarcodeDialog.show();
    }

    @Override
    public void minimizeBarcode() {
        // The dialog is hidden but kept, so the next maximize shows it again without inflating it
        // again.
        if (mBarcodeDialog != null) {
            mBarcodeDialog.dismiss();
        }
    }

    @Override
    public void openCheckIn(SingleBoardingPassInfo boardingPassInfo) {
        // An empty check-in URL is handled the same way as being offline, so both cases show the
        // offline message.
        if (!isOnline() || TextUtils.isEmpty(boardingPassInfo.getCheckinUrl())) {
            showOfflineMessage();
        } else {
            startActivityForResult(
                    WebViewActivity.getIntent(
                            requireContext(),
                            boardingPassInfo.getCheckinUrl(),
                            AnalyticsTag.MY_TRIPS__TRIP_VIEW__CHECK_IN.getTag(),
                            boardingPassInfo.getReservationCode(),
                            boardingPassInfo.getWebCheckInBPConfig()),
                    11
            );
        }
    }

}
