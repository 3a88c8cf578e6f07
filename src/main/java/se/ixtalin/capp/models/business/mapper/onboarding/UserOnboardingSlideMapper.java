/*
 * Maps one onboarding slide from the API into a UserOnboardingSlide and hands its image link to
 * ResponseLinkMapper. A slide that is null or fails isValid maps to null, which the list helpers
 * then drop.
 */
package se.ixtalin.capp.models.business.mapper.onboarding;

import se.ixtalin.capp.models.business.mapper.FilteredMapper;
import se.ixtalin.capp.models.business.mapper.ResponseLinkMapper;
import se.ixtalin.capp.models.business.onboarding.UserOnboardingSlide;
import se.ixtalin.data.api.entity.response.UserOnboardingSlidesEntity;

public class UserOnboardingSlideMapper implements FilteredMapper<UserOnboardingSlidesEntity.OnboardingSlideEntity, UserOnboardingSlide> {

    private final ResponseLinkMapper linkMapper;

    public UserOnboardingSlideMapper(ResponseLinkMapper linkMapper) {
        this.linkMapper = linkMapper;
    }

    @Override
    public UserOnboardingSlide map(UserOnboardingSlidesEntity.OnboardingSlideEntity entity) {
        // Arguments go in constructor order: id, title line, title placeholder, body, image link;
        // a null image link becomes a null link.
        return entity != null && entity.isValid() ? new UserOnboardingSlide(
                entity.getId(),
                entity.getTitleLine(),
                entity.getTitlePlaceholder(),
                entity.getBody(),
                linkMapper.map(entity.getImageLink())) : null;
    }
}
