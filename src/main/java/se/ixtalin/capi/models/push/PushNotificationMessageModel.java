/*
 * Describes a push notification payload read by Gson: analytics fields plus separate content for
 * when the app is in the foreground and in the background. Each nested model checks its own
 * fields. The outer isValid combines only the two content parts.
 */
package se.ixtalin.capi.models.push;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushNotificationMessageModel implements Serializable {
    private static final long serialVersionUID = 9177672536119113873L;

    @SerializedName("analytics") private PushNotificationAnalyticsModel mAnalytics;
    @SerializedName("foreground") private PushNotificationContentModel mForeground;
    @SerializedName("background") private PushNotificationContentModel mBackground;

    public PushNotificationAnalyticsModel getAnalytics() {
        return mAnalytics;
    }

    public PushNotificationContentModel getForeground() {
        return mForeground;
    }

    public PushNotificationContentModel getBackground() {
        return mBackground;
    }

    /**
     * A missing part counts as valid, and only a present part that fails its own check makes the
     * message invalid. A payload with neither part therefore passes, and analytics is not checked
     * here.
     */
    public boolean isValid() {
        return !(mForeground != null && !mForeground.isValid())
                && !(mBackground != null && !mBackground.isValid());
    }

    public static class PushNotificationAnalyticsModel implements Serializable {
        private static final long serialVersionUID = -7553609888423930182L;

        @SerializedName("pcUserSegment") private String mPCUserSegment;
        @SerializedName("pcUserTriggerType") private String mPCUserTriggerType;
        @SerializedName("pcPushDate") private String mPCPushDate;

        public String getPCUserSegment() {
            return mPCUserSegment;
        }

        public String getPCUserTriggerType() {
            return mPCUserTriggerType;
        }

        public String getPCPushDate() {
            return mPCPushDate;
        }

        /**
         * Requires a non-empty trigger type and a non-empty segment. The push date is not checked.
         */
        public boolean isValid() {
            return !(TextUtils.isEmpty(getPCUserTriggerType())
                    || TextUtils.isEmpty(getPCUserSegment()));
        }
    }


    public static class PushNotificationContentModel implements Serializable {
        private static final long serialVersionUID = -568783497680585890L;

        /**
         * Stays false when the key is absent from the payload.
         */
        @SerializedName("show") private boolean mShow;
        @SerializedName("title") private String mTitle;
        @SerializedName("text") private String mText;

        public boolean shouldShow() {
            return mShow;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getText() {
            return mText;
        }

        /**
         * Valid when at least one of title and text is non-empty. For example, a null title with
         * text "Hi" passes, while an empty title with empty text fails.
         */
        public boolean isValid() {
            return !(TextUtils.isEmpty(getTitle()) && TextUtils.isEmpty(getText()));
        }
    }
}
