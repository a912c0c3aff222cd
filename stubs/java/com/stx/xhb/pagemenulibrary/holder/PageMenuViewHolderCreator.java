// Stand-in for the PageMenuLayout library: names the item layout and makes a holder for an inflated item.
package com.stx.xhb.pagemenulibrary.holder;

import android.view.View;

public interface PageMenuViewHolderCreator {
    int getLayoutId();

    AbstractHolder createHolder(View itemView);
}
