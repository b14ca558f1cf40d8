package com.yao.guang.adcore.ad.loader;

import unnamed.AdLoadRequest;

/**
 * A loader of ads for one request.
 */
public abstract class AdLoader {
    private final AdLoadRequest adParams;

    protected AdLoader(AdLoadRequest adParams) {
        this.adParams = adParams;
    }

    public AdLoadRequest getAdParams() {
        return adParams;
    }
}
