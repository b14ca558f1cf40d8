package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * A download listener for an ad's app download that does nothing with what it hears.
 */
public class SimpleDownloadListener implements TTAppDownloadListener {
}
