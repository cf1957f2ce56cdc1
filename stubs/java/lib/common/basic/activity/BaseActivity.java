/*
 * Stand-in for the maker's SDK (lib.common.basic), which no registry serves: the base of the
 * picture screens that have a view model. getLayoutId() gives the layout, the binding goes to
 * mDataBinding, initViewModel() to mViewModel, then initView() and initData() run.
 */
package lib.common.basic.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.common.basic.viewmodel.BaseViewModel;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected ViewDataBinding mDataBinding;
    protected BaseViewModel mViewModel;

    public abstract int getLayoutId();

    public abstract BaseViewModel initViewModel();

    public abstract void onEvent(@Nullable Object event);

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mViewModel = initViewModel();
        initView();
        initData();
    }
}
