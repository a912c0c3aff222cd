/*
 * A custom tab for the bottom navigation strip that shows an icon over a title and swaps both when
 * the tab is selected. The three constructors all chain to the last one, which inflates item_bar
 * into this view and looks up the icon and title views. Call initialize first to set the two
 * drawable ids and the title. After that, setChecked picks either the checked or the default pair
 * of drawable and text color. The color setters only store values; they change nothing until
 * setChecked runs again.
 */
package com.bravotec.preferred.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravotec.preferred.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 底部导航Button
 */
public class BarItemView extends BaseTabItem {

    private final TextView mTitle;
    private ImageView mIcon;
    private int mDefaultDrawable;
    private int mCheckedDrawable;
    /**
     * Both colors start as the same ARGB value: black with alpha 0x56 (86 of 255, about 34%).
     * Unless a color setter is called, selecting a tab changes only its icon, not its text color.
     */
    private int mDefaultTextColor = 0x56000000;

    private int mCheckedTextColor = 0x56000000;
    public BarItemView(Context context) {
        this(context, null);
    }

    public BarItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this with attachToRoot true adds the layout's views as children of this view, so
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.item_bar, this, true);

        mIcon = findViewById(R.id.icon);
        mTitle = findViewById(R.id.title);
    }

    /**
     * 初始化
     */
    public void initialize(int defaultDrawable,int checkedDrawable,String title) {
        // Until this runs, both drawable ids stay 0, so setChecked would pass 0 to
        // setImageResource.
        mDefaultDrawable = defaultDrawable;
        mCheckedDrawable = checkedDrawable;
        mTitle.setText(title);
    }
    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            mIcon.setImageResource(mCheckedDrawable);
            mTitle.setTextColor(mCheckedTextColor);
        } else {
            mIcon.setImageResource(mDefaultDrawable);
            mTitle.setTextColor(mDefaultTextColor);
        }
    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }

    @Override
    public void setMessageNumber(int number) {
    }

    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    /**
     * These only replace the stored color; the visible text keeps its old color until setChecked
     * is called again.
     */
    public void setTextDefaultColor(int defaultColor) {
        mDefaultTextColor = defaultColor;
    }
    public void setTextCheckedColor(int checkedColor) {
        mCheckedTextColor = checkedColor;
    }
}
