package unnamed;

/**
 * Hears what happens to an ad, from its load to its close.
 */
public interface AdEventListener {

    void onAdLoaded();

    void onAdFailed(String message);

    void onAdShowed();

    void onAdClicked();

    void onVideoFinish();

    void onSkippedVideo();

    void onRewardFinish();

    void onAdClosed();
}
