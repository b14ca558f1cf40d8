package unnamed;

/**
 * What is known of the ad that a loader serves.
 */
public class AdInfo {
    private final String adId;

    public AdInfo(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
