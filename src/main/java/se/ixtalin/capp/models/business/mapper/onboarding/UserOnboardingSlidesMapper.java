/*
 * Maps the whole onboarding slides response by running each slide through the single-slide mapper.
 * Both overloads return null for a null or invalid response; otherwise the result holds only the
 * slides that mapped to non-null.
 */
package se.ixtalin.capp.models.business.mapper.onboarding;

import se.ixtalin.capp.models.business.mapper.Mapper;
import se.ixtalin.capp.models.business.mapper.MappingFilter;
import se.ixtalin.capp.models.business.onboarding.UserOnboardingSlides;
import se.ixtalin.data.api.entity.response.UserOnboardingSlidesEntity;

public class UserOnboardingSlidesMapper implements Mapper<UserOnboardingSlidesEntity, UserOnboardingSlides> {

    private final UserOnboardingSlideMapper singleSlideMapper;

    public UserOnboardingSlidesMapper(UserOnboardingSlideMapper singleSlideMapper) {
        this.singleSlideMapper = singleSlideMapper;
    }

    @Override
    public UserOnboardingSlides map(UserOnboardingSlidesEntity slidesEntity) {
        // safeMapListItems turns a null slide list into an empty one and drops slides that map to
        // null.
        return slidesEntity != null && slidesEntity.isValid() ? new UserOnboardingSlides(
                singleSlideMapper.safeMapListItems(slidesEntity.getSlides())) : null;
    }

    /**
     * Goes through mapToList, which also drops slides the filter rejects; a null filter keeps
     * every valid slide.
     */
    public UserOnboardingSlides map(UserOnboardingSlidesEntity slidesEntity, MappingFilter<UserOnboardingSlidesEntity.OnboardingSlideEntity> filter) {
        return slidesEntity != null && slidesEntity.isValid() ? new UserOnboardingSlides(
                singleSlideMapper.mapToList(slidesEntity.getSlides(), filter)) : null;
    }
}
