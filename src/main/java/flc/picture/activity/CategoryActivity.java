/*
 * Shows a paged three-column grid of pictures for the category chosen on the home screen, read
 * from CategoryHolder.selected. initView builds the grid and wires load-more to fetch the next
 * page, and initData observes the view model and requests page 1. Each loaded page is appended to
 * items before the list is handed to the adapter. Tapping a cell opens ImageDetailActivity with
 * that picture's source URL.
 */
package flc.picture.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import flc.picture.R;
import flc.picture.adapter.ImageAdapter;
import flc.picture.databinding.CategoryActivityBindingBase;
import flc.picture.model.CategoryBean;
import flc.picture.util.CategoryHolder;
import flc.picture.viewmodel.CategoryViewModel;

import java.util.ArrayList;

import lib.common.basic.activity.BaseActivity;
import lib.common.basic.viewmodel.BaseViewModel;

public class CategoryActivity extends BaseActivity
        implements OnItemClickListener {
    /**
     * Accumulates every page loaded so far; the adapter is given this list, so a position in the
     * grid is also an index into it.
     */
    public ArrayList items = new ArrayList();
    public ImageAdapter imageAdapter;
    public RecyclerView recyclerView;
    /**
     * One-based page number sent to loadCategory; only onLoadMore advances it.
     */
    public int page = 1;

    @Override
    public void initData() {// 初始化数据
        ((CategoryActivityBindingBase) mDataBinding).setActivity(this);
        //把当前界面设为绑定的生命周期持有者
        ((CategoryActivityBindingBase) mDataBinding).setLifecycleOwner(this);
        ((CategoryViewModel) mViewModel).categoryData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // A page with fewer than 20 entries is taken as the last one and ends load-more,
                // while a page of 20 or more keeps it armed for the next scroll. For example, 20
                // items leave paging open and 7 close it.
                CategoryBean bean = (CategoryBean) o;
                if (bean.getData().getList().size() < 20) {
                    imageAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    imageAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Entries are appended rather than replacing items, so earlier pages stay in the
                // grid after a later page arrives.
                for (CategoryBean.DataBean.ListBean listBean : bean.getData().getList()) {
                    items.add(listBean);
                }
                imageAdapter.setNewInstance(items);
            }
        });

        ((CategoryViewModel) mViewModel).loadCategory(page, CategoryHolder.selected.parmater);
    }

    @Override
    public void initView() {
        ((CategoryActivityBindingBase) mDataBinding).tvTitle.setText(CategoryHolder.selected.name + "~壁纸");
        recyclerView = ((CategoryActivityBindingBase) mDataBinding).recyclerView;
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(layoutManager);
        // imageAdapter is assigned only here, and both the observer in initData and the load-more
        // listener below use it.
        imageAdapter = new ImageAdapter();
        imageAdapter.setOnItemClickListener(this);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(imageAdapter);

        BaseLoadMoreModule loadMoreModule = imageAdapter.getLoadMoreModule();

        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the counter before requesting, so the first scroll to the end asks for
                // page 2.
                page++;
                Log.e("TAG", "onLoadMore: " + page);
                imageAdapter.getLoadMoreModule().setEnableLoadMore(true);
                ((CategoryViewModel) mViewModel).loadCategory(page, CategoryHolder.selected.parmater);
            }
        });

        loadMoreModule.setEnableLoadMore(true);

    }

    /**
     * Besides returning the layout, makes the status bar transparent and lets content draw beneath
     * it. On API 23 and up it also sets the light status bar flag, so the bar's icons are drawn
     * dark over light content.
     */
    @Override
    public int getLayoutId() {
        //设置状态栏全透明
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View lightDecorView = getWindow().getDecorView();
            if (lightDecorView != null) {
                lightDecorView.setSystemUiVisibility(lightDecorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        return R.layout.category_activity;
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(CategoryViewModel.class);
    }

    @Override
    public void onEvent(@Nullable Object obj) {
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads from items at the clicked position, which lines up with the grid because items is
        // the list passed to the adapter.
        CategoryBean.DataBean.ListBean bean = (CategoryBean.DataBean.ListBean) items.get(position);
        Intent intent = new Intent(this, ImageDetailActivity.class);
        intent.putExtra("url", bean.getImage_source_url());
        startActivity(intent);
    }

    //给RecycleView设置间距
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        // Each cell gets a 6 dp left gap and a 10 dp top gap, scaled by density and truncated to
        // int. At density 2.0 that is 12 px on the left and 20 px on top, with nothing on the
        // right or bottom.
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            //返回参数：左、上、右、下，需要转换为dp
            outRect.left = (int) (6 * getResources().getDisplayMetrics().density);
            outRect.top = (int) (10 * getResources().getDisplayMetrics().density);
            outRect.right = 0;
            outRect.bottom = 0;

        }
    };
}
