/*
 * Stand-in for the ad network, which is not rebuilt here. It shows no ads: each request is logged
 * as one line. The network check is real: it looks for a network interface that is up and is not
 * loopback.
 */
package com.pelvino.shooter.stubs;

import com.pelvino.shooter.Tools.AdService;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class StubAdService implements AdService {
    @Override
    public boolean isNetworkConnected() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isUp() && !ni.isLoopback()) return true;
            }
        } catch (SocketException e) {
            return false;
        }
        return false;
    }

    @Override
    public void showInterstitial() {
        System.out.println("ad stand-in: interstitial requested");
    }

    @Override
    public void showRewarded() {
        System.out.println("ad stand-in: rewarded ad requested");
    }
}
