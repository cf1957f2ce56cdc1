/*
 * Stand-in for the maker's SDK (lib.mvvm.base), which no registry serves: the base of the
 * picture screens of this generation. getLayoutId() gives the layout, the binding goes to
 * binding, createViewModel() makes the view model, then initView() and initData() run.
 */
package lib.mvvm.base.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.mvvm.base.viewmodel.BaseViewModel;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    protected ViewDataBinding binding;

    public abstract int getLayoutId();

    public abstract BaseViewModel createViewModel();

    public abstract void onEvent(Object event);

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        createViewModel();
        initView();
        initData();
    }
}
