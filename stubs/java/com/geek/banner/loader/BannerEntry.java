// Stand-in for the geek banner library: one banner entry; its path is handed to the loader.
package com.geek.banner.loader;

public interface BannerEntry<T> {
    T getBannerPath();

    String getIndicatorText();
}
