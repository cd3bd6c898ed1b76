// Stand-in for Facebook Audience Network's Ad: marks an ad object; no ad service runs here.
package com.facebook.ads;

public interface Ad {
}
