/*
 * Lists favorite pictures in a three-column grid and lets the user open or delete them. onResume
 * rebuilds items from the "favorite" list in PrefsUtil and hands it to the adapter that initView
 * created. In normal mode a tap opens ImageDetailActivity with the stored path as its "url" extra.
 * In edit mode, switched by the tvEdit label, a tap toggles that picture's selection, and the
 * delete button writes back only the unselected paths.
 */
package flc.picture.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.picture.R;
import flc.picture.adapter.LikeAdapter;
import flc.picture.databinding.ActivityLikeBinding;
import flc.picture.model.LikeBean;
import flc.picture.viewmodel.LikeViewModel;

import java.util.ArrayList;

import lib.mvvm.base.activity.BaseActivity;
import lib.mvvm.base.viewmodel.BaseViewModel;
import tools.common.storage.PrefsUtil;

public class LikeActivity extends BaseActivity implements OnItemClickListener {

    /**
     * Decides what a grid tap does; it is flipped together with the tvEdit label.
     */
    public boolean editMode = false;

    public ArrayList<LikeBean> items;

    public RecyclerView recyclerView;
    public LikeAdapter adapter;

    /**
     * Spaces cells by 6dp on the left and 10dp above, converted to pixels by screen density and
     * truncated by the int cast; at density 3 that is 18 and 30 pixels.
     */
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.left = (int) (6 * getResources().getDisplayMetrics().density);
            outRect.top = (int) (10 * getResources().getDisplayMetrics().density);
            outRect.right = 0;
            outRect.bottom = 0;

        }
    };

    @Override
    public void initData() {
        ((ActivityLikeBinding) binding).setActivity(this);
    }

    @Override
    public void initView() {

        recyclerView = ((ActivityLikeBinding) binding).recyclerView;
        adapter = new LikeAdapter();
        adapter.setOnItemClickListener(this);
        // Three cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position indexes items, which matches the adapter because onResume and delete give
        // the adapter that list or a copy of it.
        if (editMode) {
            LikeBean likeBean = items.get(position);
            likeBean.setSeleted(!likeBean.isSeleted());
            // The copy holds the same bean objects, so the flipped selection shows when the
            // adapter rebinds.
            this.adapter.setNewInstance(new ArrayList<>(items));
        } else {
            Intent intent = new Intent(this, ImageDetailActivity.class);
            // The stored path goes out as "url", the key ImageDetailActivity reads.
            intent.putExtra("url", items.get(position).getPath());
            startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {

        Window window = getWindow();
        View decorView = window.getDecorView();
        //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //状态栏设为透明
        window.setStatusBarColor(Color.TRANSPARENT);

        //android 版本 6.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //获取decor view(窗口的最顶层view)

            View decorview = getWindow().getDecorView();

            if (decorview != null) {
                //设置view的系统标志(system bar)，使状态栏图标变成深色
                decorview.setSystemUiVisibility(decorview.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

        }

        return R.layout.like_activity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://关闭界面
                finish();
                break;
            case R.id.tvEdit://切换编辑模式
                editMode = !editMode;

                // The branch follows the label text rather than editMode, so the two stay in step
                // only while every press flips both.
                String text = ((ActivityLikeBinding) binding).tvEdit.getText().toString();
                if (text.equals("编辑")) {
                    ((ActivityLikeBinding) binding).tvEdit.setText("取消");
                    ((ActivityLikeBinding) binding).layoutDelete.setVisibility(View.VISIBLE);
                    for (LikeBean item : items) {
                        item.setIsEdit(true);
                    }
                } else {
                    ((ActivityLikeBinding) binding).tvEdit.setText("编辑");
                    ((ActivityLikeBinding) binding).layoutDelete.setVisibility(View.GONE);
                    for (LikeBean item : items) {
                        item.setIsEdit(false);
                    }
                }
                // Each bean's edit flag was changed in place, so the list is handed over again to
                // redraw every cell.
                adapter.setNewInstance(new ArrayList<>(items));
                break;
            case R.id.delete://删除选中的收藏
                // Kept beans and their paths are collected in the same pass, so the stored list
                // keeps grid order. Example: a (selected), b, c stores [b, c]; with nothing
                // selected, the list is rewritten unchanged and the toast still shows.
                final ArrayList<LikeBean> newItems = new ArrayList<>();
                final ArrayList<String> favorite = new ArrayList<>();
                for (LikeBean item : items) {
                    if (!item.isSeleted()) {
                        newItems.add(item);
                        favorite.add(item.getPath());
                    }
                }
                PrefsUtil.putList(context, "favorite", favorite);

                // Edit mode stays on after deleting, and the remaining beans keep their edit
                // flags.
                items = new ArrayList<>(newItems);
                adapter.setNewInstance(items);
                Toast.makeText(context, "删除成功！", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this)
                .get(LikeViewModel.class);
    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt from storage on every resume, so favorites changed in ImageDetailActivity show
        // up on return. New beans replace the old ones, so earlier selections are not carried
        // over; they take the current edit mode.
        items = new ArrayList<>();


        // A missing stored list leaves items empty, giving an empty grid.
        final ArrayList<String> favorite = PrefsUtil.getList(this, "favorite");
        if (favorite != null) {
            for (String path : favorite) {
                LikeBean item = new LikeBean(path);
                item.setIsEdit(editMode);
                items.add(item);
            }
        }

        // Relies on adapter having been created in initView.
        adapter.setNewInstance(items);

    }
}
