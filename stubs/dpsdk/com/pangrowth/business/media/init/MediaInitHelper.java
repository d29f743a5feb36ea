// Stand-in for the Pangle drama (DP) SDK (plain: the SDK never starts; its widgets only say that dramas are unavailable).
package com.pangrowth.business.media.init;

public class MediaInitHelper {
    public static boolean isDPStarted() {
        return false;
    }
}
