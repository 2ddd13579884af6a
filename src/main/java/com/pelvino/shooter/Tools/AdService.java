/*
 * Declares the network check and the interstitial and rewarded ad calls.
 */
package com.pelvino.shooter.Tools;

public interface AdService {
    boolean isNetworkConnected();
    void showInterstitial();
    void showRewarded();
}
