// Stand-in for Facebook's Audience Network SDK, which can't be had here: an ad that a listener is told about.
package com.facebook.ads;

public interface Ad {
}
