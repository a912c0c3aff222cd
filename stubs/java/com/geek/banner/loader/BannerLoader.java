// Stand-in for the geek banner library: creates a page view and fills it with an entry.
package com.geek.banner.loader;

import android.content.Context;
import android.view.View;

public abstract class BannerLoader<T, V extends View> {

    public abstract void loadView(Context context, BannerEntry<T> entry, int position, V view);

    public abstract V createView(Context context, int position);
}
