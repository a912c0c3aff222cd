// Stand-in for the SmartRefreshLayout library: the refresh layout type handed to the listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
