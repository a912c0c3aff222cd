/*
 * Builds the withdrawal-details layout by hand in a bare AppCompatActivity, with no fragment
 * involved. It attaches a view model made by AppViewModelFactory and checks two things: that the
 * title set on the view model reaches the title TextView, and that the row adapter shows its
 * divider on the first row and hides it on the last.
 */
package com.bravotec.preferred.ui.fragment.withdrawaldetailed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.Backend;
import com.bravotec.preferred.R;
import com.bravotec.preferred.Ui;
import com.bravotec.preferred.adapter.WithdrawalDetailedAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentWithdrawalDetaileBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The withdrawal-details pieces that AppViewModelFactory and DataBinderMapperImpl name (their screen class is absent). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalDetailedTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    @Test
    public void detailsLayoutBindsItsViewModelTitleAndRows() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // setContentView both inflates the layout into the activity and returns the generated
        // binding, so the views found later belong to this binding.
        FragmentWithdrawalDetaileBinding binding = DataBindingUtil.setContentView(activity, R.layout.fragment_withdrawal_detaile);
        WithdrawalDetailedViewModel viewModel = AppViewModelFactory.getInstance(activity.getApplication())
                .create(WithdrawalDetailedViewModel.class);
        // The view model is bound under variable id 2. executePendingBindings then applies the
        // title synchronously, so the TextView can be read at once.
        binding.setVariable(2, viewModel);
        viewModel.setTitleText("提现明细");
        binding.executePendingBindings();
        assertEquals("提现明细", ((TextView) activity.findViewById(R.id.tv_view_title)).getText().toString());

        RecyclerView rows = binding.rvWithdrawalDetaile;
        // The list gets a layout manager before its adapter; without one, RecyclerView lays out no
        // rows and no view holders could be found.
        rows.setLayoutManager(new LinearLayoutManager(activity));
        WithdrawalDetailedAdapter adapter = new WithdrawalDetailedAdapter(activity);
        rows.setAdapter(adapter);
        // With three rows, the wait ends once the holder at index 2 exists. The checks show the
        // divider on the first row and hide it on the last.
        adapter.setDatas(Arrays.asList(1, 2, 3));
        Ui.await(() -> rows.findViewHolderForAdapterPosition(2) != null);
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_item_view).getVisibility());
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.view_item_view).getVisibility());
    }
}
