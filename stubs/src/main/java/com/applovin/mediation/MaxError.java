// Stand-in for AppLovin MAX (not served here): the error a failed load or display reports; it carries nothing the app reads.
package com.applovin.mediation;

public interface MaxError {
}
