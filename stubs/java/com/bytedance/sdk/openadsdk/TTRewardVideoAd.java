// Stands in for the ad SDK's TTRewardVideoAd (com.bytedance.sdk.openadsdk): the video "plays" at once
// on show: shown, completed, reward verified, closed, on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    private final AdSlot adSlot;
    private RewardAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Kept, never told: the stand-in's ads download nothing. */
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes ritScenes, String scenes) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify(true, adSlot.rewardAmount, adSlot.rewardName);
                listener.onAdClose();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }
}
