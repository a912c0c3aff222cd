/*
 * Hosts one fragment, named in the launching intent, inside a plain FrameLayout created in code.
 * onCreate builds the fragment through initFromIntent, and onKeyDown passes back presses on to it.
 * startContainerActivity writes the same two extras that initFromIntent reads, so other screens
 * can open another instance of this activity with a chosen page.
 */
package com.bravotec.preferred.ui.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.web.WebFragment;

/**
 * Hosts one page fragment. The intent carries the fragment's class name under FRAGMENT and its
 * arguments under BUNDLE. After a recreation the restored fragment is kept.
 */
public class ContainerActivity extends AppCompatActivity {
    /**
     * Used to find the hosted fragment again, both after recreation in onCreate and in onKeyDown.
     */
    private static final String FRAGMENT_TAG = "content_fragment_tag";
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        // The container needs a fixed id, because the add transaction and the fragment manager's
        // restore both place the fragment by this id.
        content.setId(R.id.frameLayout);
        setContentView(content);
        // After recreation the fragment manager has already restored the tagged fragment; adding
        // another would stack a second copy over it.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            Fragment fragment = initFromIntent(getIntent());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frameLayout, fragment, FRAGMENT_TAG)
                    .commit();
        }
    }

    protected Fragment initFromIntent(Intent data) {
        // The class is loaded by name through the fragment factory, so the named fragment class
        // needs a constructor that the factory can call.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), data.getStringExtra(FRAGMENT));
        // Without a BUNDLE extra this is null, and the fragment has no arguments.
        fragment.setArguments(data.getBundleExtra(BUNDLE));
        return fragment;
    }

    /**
     * The back key goes to a hosted WebFragment (page back, or close at the first page).
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (keyCode == KeyEvent.KEYCODE_BACK && fragment instanceof WebFragment) {
            ((WebFragment) fragment).onKeyDown(keyCode, event);
            // Returning true consumes the key, so super never gets the back press and the activity
            // is not closed here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /**
     * A null bundle leaves out the BUNDLE extra entirely.
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra(FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(BUNDLE, bundle);
        }
        startActivity(intent);
    }
}
