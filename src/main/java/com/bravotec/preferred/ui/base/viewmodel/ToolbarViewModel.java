package com.bravotec.preferred.ui.base.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bravotec.preferred.mvvm.base.BaseModel;
import com.bravotec.preferred.mvvm.base.BaseViewModel;
import com.bravotec.preferred.mvvm.binding.command.BindingAction;
import com.bravotec.preferred.mvvm.binding.command.BindingCommand;

/**
 * View model of pages with the title bar (title_view). Its layouts bind toolbarViewModel, which
 * is this object: the back button runs leftTextOnClick (finish by default), the right text
 * rightTextOnClick and the right image rightImageOnClick (both nothing by default).
 */
public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    //标题文字
    public ObservableField<String> titleText = new ObservableField<>("");
    //右边文字
    public ObservableField<String> rightText = new ObservableField<>("");
    //右边图标的显示
    public ObservableInt rightImageVisibleObservable = new ObservableInt(View.GONE);
    //兼容databinding，去泛型化
    public ToolbarViewModel toolbarViewModel;

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
        toolbarViewModel = this;
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    //返回按钮的点击事件
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            leftTextOnClick();
        }
    });

    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();
        }
    });

    public BindingCommand rightImageOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightImageOnClick();
        }
    });

    protected void leftTextOnClick() {
        finish();
    }

    protected void rightTextOnClick() {
    }

    protected void rightImageOnClick() {
    }
}
