// Stand-in for the pager-bottom-tab-strip library: told when another item is selected, or the selected one again.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
