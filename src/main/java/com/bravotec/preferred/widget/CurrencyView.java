/*
 * Static helpers that each fill a LinearLayout with one module layout. Each helper clears the
 * target layout, inflates its module with no parent, and sizes parts of it against the screen
 * width. Where the module has a list, the helper wires up its RecyclerView and adapter. The new
 * view is added last. Because of removeAllViews, calling any helper replaces whatever an earlier
 * call put in the same layout.
 */
package com.bravotec.preferred.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.ModularOneAdapter;
import com.bravotec.preferred.adapter.ModularTwoAdapter;
import com.bravotec.preferred.utils.ScreenUtils;

import java.util.List;

public class CurrencyView {
    public static void setModularOne(Context context, LinearLayout layout, List<Integer> list){
        layout.removeAllViews();
        int width = ScreenUtils.getScreenWidth(context);
        final View view = View.inflate(context,R.layout.view_modular_one,null);
        ImageView im_view_modular_one = view.findViewById(R.id.im_view_modular_one);
        RecyclerView rv_view_modular_one = view.findViewById(R.id.rv_view_modular_one);
        ViewGroup.LayoutParams layoutParams = im_view_modular_one.getLayoutParams();
        // The image height is edited on its params object in place, before the view is attached,
        // so the first layout pass uses it. With a 1080 px width, 1080 / 5.5 = 196.36, which is
        // truncated to 196 px.
        layoutParams.height= (int) (width/5.5);

        // The integer list is shown in a two-column grid by ModularOneAdapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,2);
        rv_view_modular_one.setLayoutManager(gridLayoutManager);
        ModularOneAdapter adapter = new ModularOneAdapter(context);
        rv_view_modular_one.setAdapter(adapter);
        adapter.setDatas(list);

        layout.addView(view);
    }

    public static void setModularTwo(Context context, LinearLayout layout,List<Integer> list){
        layout.removeAllViews();
        final View view = View.inflate(context,R.layout.view_modular_two,null);
        RecyclerView rv_mt = view.findViewById(R.id.rv_mt);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // A horizontal linear manager makes the integers scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_mt.setLayoutManager(linearLayoutManager);
        ModularTwoAdapter adapter = new ModularTwoAdapter(context);
        rv_mt.setAdapter(adapter);
        adapter.setDatas(list);

        layout.addView(view);
    }

    public static void setModularThree(Context context, LinearLayout layout){
        layout.removeAllViews();
        final View view = View.inflate(context,R.layout.view_modular_three,null);

        int width = ScreenUtils.getScreenWidth(context);

        ImageView im_view_mth = view.findViewById(R.id.im_view_mth);
        LinearLayout ll_view_mth = view.findViewById(R.id.ll_view_mth);
        LinearLayout ll_view_mth2 = view.findViewById(R.id.ll_view_mth2);

        ViewGroup.LayoutParams layoutParams = im_view_mth.getLayoutParams();
        // With a 1080 px width, the heights become 1080 / 4.8 = 225 px for the image and 1080 / 2
        // = 540 px for the first inner layout. The second inner layout's width becomes 1080 / 2.5
        // = 432 px.
        layoutParams.height= (int) (width/4.8);

        ViewGroup.LayoutParams layoutParams2 = ll_view_mth.getLayoutParams();
        layoutParams2.height= width/2;

        ViewGroup.LayoutParams layoutParams3 = ll_view_mth2.getLayoutParams();
        layoutParams3.width= (int) (width/2.5);

        layout.addView(view);
    }
}
