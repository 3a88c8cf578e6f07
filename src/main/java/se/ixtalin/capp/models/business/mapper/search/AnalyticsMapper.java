/*
 * Converts an analytics entity into an Analytics value of action, category and label, returning
 * null when the entity is null or invalid. The search mappers use it for result items and
 * no-results blocks.
 */
package se.ixtalin.capp.models.business.mapper.search;

import se.ixtalin.capp.models.business.mapper.Mapper;
import se.ixtalin.capp.presentation.model.analytics.Analytics;
import se.ixtalin.data.api.entity.response.addbooking.AnalyticsEntity;

public class AnalyticsMapper implements Mapper<AnalyticsEntity, Analytics> {
    @Override
    public Analytics map(AnalyticsEntity model) {
        return model != null && model.isValid() ? new Analytics(model.getAction(), model.getCategory(), model.getLabel()) : null;
    }
}
