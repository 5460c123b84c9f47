/*
 * Stand-in for the ad SDK's string decoder (an ad service, not rebuilt here). It decodes nothing:
 * every call throws, and the splash runs on as after any failed decoding.
 */
package com.pesonal.adsdk;

public class Decryptor {
    public static String decrypt(String hidden) throws Exception {
        throw new Exception("not decoded");
    }
}
