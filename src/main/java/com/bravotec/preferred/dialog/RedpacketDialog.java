/*
 * Full-screen dialog that lists red packets in a two-column grid through DialogRedPacketAdapter.
 * It is seeded from setData and refreshed whenever a DataSynEvent is posted on RxBus. setData and
 * setFragment must be called before onCreate, since initData builds the adapter from them. The
 * RxBus subscription is added to RxSubscriptions in initData and removed in onStop, which bounds
 * the window for live updates.
 */
package com.bravotec.preferred.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.DialogRedPacketAdapter;
import com.bravotec.preferred.entity.DataSynEvent;
import com.bravotec.preferred.entity.SigninInfoEntity;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.mvvm.bus.RxSubscriptions;
import com.bravotec.preferred.ui.fragment.signin.SignInFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class RedpacketDialog extends Dialog {
    private Context context;

    private RecyclerView rv_dialog_rp;
    private DialogRedPacketAdapter dialogRedPacketAdapter;
    private ImageView im_dialog_rp_close;

    private List<SigninInfoEntity.RedPacketList> redPacketList;
    private SignInFragment fragment;
    private Disposable mSubscription;
    private RelativeLayout rl_dialog_rp;


    public RedpacketDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_redpacket);

        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Sizes the window to the display's width and height after setContentView, so the dialog
        // covers the screen.
        attributes.width = defaultDisplay.getWidth();
        attributes.height = defaultDisplay.getHeight();
        getWindow().setAttributes(attributes);

        // Outside taps are ignored. Instead, both the close image and rl_dialog_rp dismiss the
        // dialog in initEvent.
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        im_dialog_rp_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rl_dialog_rp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initData() {
        // The fragment from setFragment goes straight to the adapter and is null if setFragment
        // was never called.
        dialogRedPacketAdapter = new DialogRedPacketAdapter(context, fragment);
        rv_dialog_rp.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv_dialog_rp.setAdapter(dialogRedPacketAdapter);
        dialogRedPacketAdapter.setDatas(redPacketList);
        mSubscription = RxBus.getDefault().toObservable(DataSynEvent.class)
                .subscribe(new Consumer<DataSynEvent>() {
                    @Override
                    public void accept(DataSynEvent dataSynEvent) throws Exception {
                        // Each event replaces the grid's data with the event's list instead of
                        // merging it.
                        dialogRedPacketAdapter.setDatas(dataSynEvent.getRedPacketList());
                    }
                });

        // Registered with RxSubscriptions so that onStop can remove the same Disposable.
        RxSubscriptions.add(mSubscription);
    }

    private void initView() {
        rv_dialog_rp = findViewById(R.id.rv_dialog_rp);
        im_dialog_rp_close = findViewById(R.id.im_dialog_rp_close);
        rl_dialog_rp = findViewById(R.id.rl_dialog_rp);
    }

    public void setData(List<SigninInfoEntity.RedPacketList> redPacketList) {
        this.redPacketList = redPacketList;
    }

    public void setFragment(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only initData subscribes, so after this removal the grid no longer follows DataSynEvent
        // posts.
        RxSubscriptions.remove(mSubscription);
    }
}
