// Stands in for the ad SDK's AdSlot (com.bytedance.sdk.openadsdk): what an ad request asks for.
package com.bytedance.sdk.openadsdk;

/**
 * These fields have no getters in this stub, unlike the SDK's AdSlot, which exposes them through
 * methods such as getCodeId().
 */
public class AdSlot {
    String codeId;
    boolean supportDeepLink;
    String rewardName;
    int rewardAmount;
    String userID;
    int imgAcceptedWidth;
    int imgAcceptedHeight;
    String mediaExtra;
    int orientation;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            slot.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imgAcceptedWidth = width;
            slot.imgAcceptedHeight = height;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            slot.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
