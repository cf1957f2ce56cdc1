/*
 * Fetches one page of a category as JSON over HTTP on a background thread and publishes it through
 * LiveData. loadCategory queues each request on one shared worker thread, so requests from every
 * instance run one at a time in call order. The result reaches categoryData through postValue,
 * which delivers on the main thread. A non-200 reply, a page without data or list, or an exception
 * posts nothing, so observers keep the page they had.
 */
package flc.picture.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import flc.picture.model.CategoryBean;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lib.common.basic.viewmodel.BaseViewModel;

/**
 * Loads a category's pictures from the picture server, 20 a page, into categoryData. The server
 * is the setting picture.server (a system property), else SERVER.
 */
public class CategoryViewModel extends BaseViewModel {

    public static final String SERVER = "http://api.picture.example";
    public static final int PAGE_SIZE = 20;

    /**
     * Static, so every instance shares it; its single thread keeps requests in the order they were
     * made.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * One page each time a load succeeds; a failed load posts nothing.
     */
    public final MutableLiveData<CategoryBean> categoryData = new MutableLiveData<>();

    public void loadCategory(final int page, final String parmater) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only the parameter is URL-encoded; page 3 gives "&page=3&size=20". A null
                    // parameter makes encode throw, and the catch below only prints it.
                    URL url = new URL(System.getProperty("picture.server", SERVER) + "/api/wallpaper/category?parmater="
                            + URLEncoder.encode(parmater, "UTF-8") + "&page=" + page + "&size=" + PAGE_SIZE);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        CategoryBean bean = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), "UTF-8"), CategoryBean.class);
                        // Drops a reply whose data or list is missing, so an observer never
                        // receives a bean without a list.
                        if (bean.getData() != null && bean.getData().getList() != null) {
                            categoryData.postValue(bean);
                        }
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
