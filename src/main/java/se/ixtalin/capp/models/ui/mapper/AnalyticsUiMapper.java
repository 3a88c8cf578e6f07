/*
 * Copies action, category and label from a presentation Analytics model into a new
 * AnalyticsUiModel through its builder, and maps a null input to null.
 */
package se.ixtalin.capp.models.ui.mapper;

import se.ixtalin.capp.models.ui.common.AnalyticsUiModel;
import se.ixtalin.capp.presentation.model.analytics.Analytics;

public class AnalyticsUiMapper implements UiMapper<Analytics, AnalyticsUiModel> {

    @Override
    public AnalyticsUiModel map(Analytics model) {
        return model != null ?
                new AnalyticsUiModel.Builder()
                    .action(model.getAction())
                    .category(model.getCategory())
                    .label(model.getLabel())
                    .build()
                : null;
    }
}
