/*
 * Builds a pager with one boarding pass fragment per boarding pass of each passenger. Pages follow
 * passenger order, then pass order within each passenger. All fragments are created eagerly in the
 * constructor and kept in a list that getItem and getCount read by index.
 */
package se.ixtalin.capp.adapters.boardingpass;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import se.ixtalin.capp.fragments.boardingpass.BoardingPassFragment;
import se.ixtalin.capp.presentation.common.mapper.booking.flight.BoardingPassMapper;
import se.ixtalin.capp.presentation.model.booking.flight.BoardingPass;
import se.ixtalin.capp.presentation.model.booking.flight.BoardingPassesConfig;
import se.ixtalin.capp.presentation.model.booking.flight.PassengerBoardingPass;

public class BoardingPassPageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> boardingPassFragments = new ArrayList<>();

    public BoardingPassPageAdapter(FragmentManager fm, BoardingPassesConfig boardingPassesConfig) {
        // With this behavior only the visible page is resumed; the other pages stop at the started
        // state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        for (PassengerBoardingPass passengerBoardingPass : boardingPassesConfig.getBoardingPasses().getPassengers()) {
            for (BoardingPass boardingPass : passengerBoardingPass.getBoardingPasses()) {
                // Each page receives the config, its passenger and one pass, mapped into a single
                // info object. Example: two passengers holding two passes and one pass give three
                // pages, with indices 0 and 1 for the first passenger and 2 for the second.
                boardingPassFragments.add(BoardingPassFragment.newInstance(BoardingPassMapper.toSingleBoardingPassInfo(boardingPassesConfig, passengerBoardingPass, boardingPass)));
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        return boardingPassFragments.get(position);
    }

    @Override
    public int getCount() {
        return boardingPassFragments.size();
    }
}
