// Stand-in for the Kongzue dialog library: a list menu on android.app.AlertDialog that reports the tapped
// item's text and index.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

import java.util.List;

public class BottomMenu extends BaseDialog {

    public static BottomMenu show(AppCompatActivity activity, final List<String> menuTextList, final OnMenuItemClickListener listener) {
        BottomMenu bottomMenu = new BottomMenu();
        // A plain list dialog without the library's bottom sheet and cancel button.
        bottomMenu.dialog = new AlertDialog.Builder(activity)
                .setItems(menuTextList.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onClick(menuTextList.get(which), which);
                        }
                    }
                })
                .create();
        bottomMenu.dialog.show();
        return bottomMenu;
    }
}
