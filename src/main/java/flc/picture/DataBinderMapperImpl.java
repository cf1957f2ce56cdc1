/*
 * Turns inflated layout roots into their generated binding classes for the ten layouts of this
 * module, and maps layout tag strings back to layout resource ids. Both directions rely on two
 * static tables that must stay in step. INTERNAL_LAYOUT_ID_LOOKUP, from resource id to a local
 * constant, drives getDataBinder. LayoutTagMap.tagIds, from tag string to resource id, drives
 * getLayoutId. Layouts from the libraries are not handled here; collectDependencies returns their
 * mappers so that they can be consulted as well.
 */
package flc.picture;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.picture.databinding.ActivityHomeBinding;
import flc.picture.databinding.BzAdapterBinding;
import flc.picture.databinding.CategoryActivityBinding;
import flc.picture.databinding.EditAdapterBinding;
import flc.picture.databinding.ImageAdapterBinding;
import flc.picture.databinding.ImageDetailActivityBinding;
import flc.picture.databinding.LikeActivityBinding;
import flc.picture.databinding.LikeAdapterBinding;
import flc.picture.databinding.MakeActivityBinding;
import flc.picture.databinding.SetActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because the lookup table reports 0 for an unknown resource id, so 0
   * must never name a real layout.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_BZADAPTER = 2;

  private static final int LAYOUT_CATEGORYACTIVITY = 3;

  private static final int LAYOUT_EDITADAPTER = 4;

  private static final int LAYOUT_IMAGEADAPTER = 5;

  private static final int LAYOUT_IMAGEDETAILACTIVITY = 6;

  private static final int LAYOUT_LIKEACTIVITY = 7;

  private static final int LAYOUT_LIKEADAPTER = 8;

  private static final int LAYOUT_MAKEACTIVITY = 9;

  private static final int LAYOUT_SETACTIVITY = 10;

  /**
   * Filled once in the static block below; the capacity of 10 matches the ten entries, one per
   * layout constant.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bz_adapter, LAYOUT_BZADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_activity, LAYOUT_CATEGORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_adapter, LAYOUT_EDITADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_adapter, LAYOUT_IMAGEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_detail_activity, LAYOUT_IMAGEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.like_activity, LAYOUT_LIKEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.like_adapter, LAYOUT_LIKEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.make_activity, LAYOUT_MAKEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_activity, LAYOUT_SETACTIVITY);
  }

  /**
   * Resolves a single-root layout in three steps: the resource id becomes a local constant, the
   * root view's tag is checked against the one expected tag for that layout, and the matching
   * binding is constructed. For example, R.layout.like_adapter gives 8, so the tag must equal
   * layout/like_adapter_0 and a LikeAdapterBinding is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id is foreign to this module, so the method falls through to return
    // null and leaves the layout to the dependency mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every known layout needs its root tagged; an untagged root cannot be matched, so the call
      // fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // Each case accepts only the _0 tag of its own layout. Any other tag, such as one from a
          // different layout inflated against this id, raises IllegalArgumentException instead of
          // returning a mismatched binding.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_BZADAPTER: {
          if ("layout/bz_adapter_0".equals(tag)) {
            return new BzAdapterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bz_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYACTIVITY: {
          if ("layout/category_activity_0".equals(tag)) {
            return new CategoryActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for category_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITADAPTER: {
          if ("layout/edit_adapter_0".equals(tag)) {
            return new EditAdapterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEADAPTER: {
          if ("layout/image_adapter_0".equals(tag)) {
            return new ImageAdapterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEDETAILACTIVITY: {
          if ("layout/image_detail_activity_0".equals(tag)) {
            return new ImageDetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LIKEACTIVITY: {
          if ("layout/like_activity_0".equals(tag)) {
            return new LikeActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for like_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LIKEADAPTER: {
          if ("layout/like_adapter_0".equals(tag)) {
            return new LikeAdapterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for like_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_MAKEACTIVITY: {
          if ("layout/make_activity_0".equals(tag)) {
            return new MakeActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for make_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETACTIVITY: {
          if ("layout/set_activity_0".equals(tag)) {
            return new SetActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for set_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: it validates input the same way but builds no binding for any layout here.
   * It returns null on every path, or throws when the first view of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout resource id, with null and unknown tags both
   * giving 0. For example, layout/set_activity_0 gives R.layout.set_activity, while an unmatched
   * string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = null;
    if (tag == null) {
      return 0;
    }
    tmpVal = LayoutTagMap.tagIds.get(tag);
    return tmpVal==null?0:tmpVal;
  }

  /**
   * Returns a new list of the four library mappers on each call; the capacity of 4 matches the
   * adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> dataBinderMappers = new ArrayList<DataBinderMapper>(4);
    dataBinderMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dataBinderMappers.add(new com.chad.library.DataBinderMapperImpl());
    dataBinderMappers.add(new stark.common.basic.DataBinderMapperImpl());
    dataBinderMappers.add(new stark.common.core.DataBinderMapperImpl());
    return dataBinderMappers;
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against. Adding a layout means
   * adding it here, to the lookup table, and as a switch case.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(10);
    static {
      tagIds.put("layout/activity_home_0", R.layout.activity_home);
      tagIds.put("layout/bz_adapter_0", R.layout.bz_adapter);
      tagIds.put("layout/category_activity_0", R.layout.category_activity);
      tagIds.put("layout/edit_adapter_0", R.layout.edit_adapter);
      tagIds.put("layout/image_adapter_0", R.layout.image_adapter);
      tagIds.put("layout/image_detail_activity_0", R.layout.image_detail_activity);
      tagIds.put("layout/like_activity_0", R.layout.like_activity);
      tagIds.put("layout/like_adapter_0", R.layout.like_adapter);
      tagIds.put("layout/make_activity_0", R.layout.make_activity);
      tagIds.put("layout/set_activity_0", R.layout.set_activity);
    }
  }
}
