package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility;

import android.view.animation.Interpolator;

/**
 * A damped oscillation that settles at 1: amplitude sets how fast the bounce dies away, frequency
 * how many bounces there are.
 */
public class MyBounceInterpolator implements Interpolator {
    private final double mAmplitude;
    private final double mFrequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) * Math.cos(mFrequency * time) + 1);
    }
}
