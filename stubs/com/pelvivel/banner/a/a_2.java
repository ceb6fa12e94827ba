// Stand-in for the banner library's item interface behind the obfuscated name com.pelvivel.banner.a.a_2:
// an item gives the path of its image and the text of its indicator.
package com.pelvivel.banner.a;

public interface a_2<T> {
    T getBannerPath();

    String getIndicatorText();
}
