/*
 * Turns a business onboarding slide into its UI model, copying id, title parts and body and
 * flattening the image link to its href string.
 */
package se.ixtalin.capp.models.ui.mapper.onboarding;

import se.ixtalin.capp.models.business.onboarding.UserOnboardingSlide;
import se.ixtalin.capp.models.ui.mapper.UiMapper;
import se.ixtalin.capp.models.ui.onboarding.UserOnboardingSlideUi;

public class UserOnboardingSlideUiMapper
    implements UiMapper<UserOnboardingSlide, UserOnboardingSlideUi> {

    @Override
    public UserOnboardingSlideUi map(UserOnboardingSlide model) {
        UserOnboardingSlideUi result = null;
        // Null input or no image link gives null; a link whose href is null still produces a
        // model.
        if (model != null && model.getImageLink() != null) {
                result = new UserOnboardingSlideUi(model.getSlideId(), model.getTitleLine(),
                    model.getTitlePlaceHolder(), model.getBody(), model.getImageLink().getHref());
        }

        return result;
    }
}
