package com.by.yuquan.app.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

/**
 * Screens with the shared title bar: setTitleName writes its title and its back button finishes
 * the screen. Bindings are released when the screen is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, Lifeful {
    protected Unbinder unbinder;

    public void setTitleName(String name) {
        ((TextView) findViewById(R.id.titleBar_title)).setText(name);
        findViewById(R.id.titleBar_back).setOnClickListener(v -> finish());
    }

    @Override
    public boolean isAlive() {
        return !isDestroyed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
